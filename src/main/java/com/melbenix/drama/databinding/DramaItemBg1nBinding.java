/*
 * Declares the binding for the drama_item_bg1n layout: one RecyclerView handle plus two bindable
 * variables, a DramaBg1_nBean item and an ItemClickPresenter. The static inflate and bind
 * overloads fetch the default binding component when none is given and reach the
 * androidx.databinding factory with R.layout.drama_item_bg1n. The concrete subclass implements
 * both setters.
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
import androidx.recyclerview.widget.RecyclerView;

import com.melbenix.commonlib.adapter.ItemClickPresenter;
import com.melbenix.drama.R;
import com.melbenix.model.drama.DramaBg1_nBean;

public abstract class DramaItemBg1nBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvHorizontalList;

  /**
   * Written through setItem, whose implementation also starts observing the bean for changes.
   */
  @Bindable
  protected DramaBg1_nBean mItem;

  /**
   * Written through setPresenter; the concrete implementation only stores it.
   */
  @Bindable
  protected ItemClickPresenter mPresenter;

  /**
   * Stores the list view as given; the caller must supply the view found in the inflated tree.
   */
  protected DramaItemBg1nBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvHorizontalList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHorizontalList = rvHorizontalList;
  }

  public abstract void setItem(@Nullable DramaBg1_nBean item);

  @Nullable
  public DramaBg1_nBean getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static DramaItemBg1nBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DramaItemBg1nBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates drama_item_bg1n into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<DramaItemBg1nBinding>inflateInternal(inflater, R.layout.drama_item_bg1n, root, attachToRoot, component);
  }

  @NonNull
  public static DramaItemBg1nBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DramaItemBg1nBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<DramaItemBg1nBinding>inflateInternal(inflater, R.layout.drama_item_bg1n, null, false, component);
  }

  public static DramaItemBg1nBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DramaItemBg1nBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from drama_item_bg1n; the cast relies on the library returning
    // this type's subclass for that layout.
    return (DramaItemBg1nBinding)bind(component, view, R.layout.drama_item_bg1n);
  }
}
