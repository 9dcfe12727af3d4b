/*
 * Declares the binding for the drama_item_hlist_max_page layout, which holds a DramaBriefBean and
 * an ItemClickPresenter and exposes the layout's clBookItem, ivCover and ivFreeee views. Every
 * static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.drama_item_hlist_max_page. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The setters are abstract, so how item and presenter
 * changes reach the views depends on the concrete subclass. The getters read the protected fields
 * that subclass writes.
 */
package com.melbenix.drama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbenix.commonlib.adapter.ItemClickPresenter;
import com.melbenix.drama.R;
import com.melbenix.model.drama.DramaBriefBean;

public abstract class DramaItemHlistMaxPageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBookItem;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivFreeee;

  @Bindable
  protected DramaBriefBean mItem;

  @Bindable
  protected ItemClickPresenter mPresenter;

  protected DramaItemHlistMaxPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBookItem, ImageView ivCover, ImageView ivFreeee) {
    // The parent must receive the root and the field count before the final view fields are
    // assigned from the resolved layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBookItem = clBookItem;
    this.ivCover = ivCover;
    this.ivFreeee = ivFreeee;
  }

  /**
   * Abstract, so a subclass decides whether setting the item marks views dirty or schedules a
   * rebind.
   */
  public abstract void setItem(@Nullable DramaBriefBean Item);

  @Nullable
  public DramaBriefBean getItem() {
    // Null until a subclass setter has stored an item.
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter Presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static DramaItemHlistMaxPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so both three-argument and four-argument callers share
    // one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.drama_item_hlist_max_page, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DramaItemHlistMaxPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes layout
    // parameters from it.
    return ViewDataBinding.<DramaItemHlistMaxPageBinding>inflateInternal(inflater, R.layout.drama_item_hlist_max_page, root, attachToRoot, component);
  }

  @NonNull
  public static DramaItemHlistMaxPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.drama_item_hlist_max_page, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DramaItemHlistMaxPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<DramaItemHlistMaxPageBinding>inflateInternal(inflater, R.layout.drama_item_hlist_max_page, null, false, component);
  }

  public static DramaItemHlistMaxPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DramaItemHlistMaxPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from drama_item_hlist_max_page, because the layout id
    // picks the binding class.
    return (DramaItemHlistMaxPageBinding)bind(component, view, R.layout.drama_item_hlist_max_page);
  }
}
