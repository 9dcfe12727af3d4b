/*
 * Declares the public side of the empty-state list item binding: one mapped view, the bindable
 * item and presenter, and static factories. The factories inflate or bind the layout with the
 * default component and return the concrete subclass. The setters are abstract, so the subclass
 * decides whether a change marks anything dirty.
 */
package com.melbenix.drama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbenix.commonlib.adapter.ItemClickPresenter;
import com.melbenix.commonlib.empty.EmptyItemLayout;
import com.melbenix.drama.R;
import com.melbenix.model.EmptyItemBean;

/**
 * Binding for R.layout.drama_item_video_empty (missing in the first commit): the empty state
 * of the discover list; DiscoverItemDecorator sizes the root and wires emptyBookStore's action.
 */
public abstract class DramaItemVideoEmptyBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass mapped by id.
   */
  @NonNull
  public final EmptyItemLayout emptyBookStore;

  /**
   * Written by the subclass setter and returned unchanged by getItem.
   */
  @Bindable
  protected EmptyItemBean mItem;

  @Bindable
  protected ItemClickPresenter mPresenter;

  protected DramaItemVideoEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyItemLayout emptyBookStore) {
    // The local field count goes to the runtime; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyBookStore = emptyBookStore;
  }

  public abstract void setItem(@Nullable EmptyItemBean Item);

  @Nullable
  public EmptyItemBean getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter Presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static DramaItemVideoEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates drama_item_video_empty. When attachToRoot is true the new view is added to root;
    // when false, root only supplies layout parameters.
    return ViewDataBinding.<DramaItemVideoEmptyBinding>inflateInternal(inflater, R.layout.drama_item_video_empty, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DramaItemVideoEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<DramaItemVideoEmptyBinding>inflateInternal(inflater, R.layout.drama_item_video_empty, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DramaItemVideoEmptyBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from drama_item_video_empty.
    return (DramaItemVideoEmptyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.drama_item_video_empty);
  }
}
