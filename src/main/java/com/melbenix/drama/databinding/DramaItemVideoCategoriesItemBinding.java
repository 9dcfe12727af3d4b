/*
 * Declares the category icon view and the bindable category and presenter of the
 * drama_item_video_categories_item layout, plus the static ways to inflate or bind it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and bind casts the
 * result of the base lookup. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass implements setItem and setPresenter and fills
 * mItem and mPresenter.
 */
package com.melbenix.drama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbenix.commonlib.adapter.ItemClickPresenter;
import com.melbenix.drama.R;
import com.melbenix.model.drama.CategoryBean;

@SuppressWarnings("unchecked")
public abstract class DramaItemVideoCategoriesItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBookstoreCategories;

  @Bindable
  protected CategoryBean mItem;

  @Bindable
  protected ItemClickPresenter mPresenter;

  protected DramaItemVideoCategoriesItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBookstoreCategories) {
    // ivBookstoreCategories is stored as passed; _localFieldCount tells the base class how many
    // fields it observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBookstoreCategories = ivBookstoreCategories;
  }

  public abstract void setItem(@Nullable CategoryBean item);

  @Nullable
  public CategoryBean getItem() {
    // Returns the last CategoryBean set, or null before any is set.
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static DramaItemVideoCategoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DramaItemVideoCategoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DramaItemVideoCategoriesItemBinding>inflateInternal(inflater, R.layout.drama_item_video_categories_item, root, attachToRoot, component);
  }

  @NonNull
  public static DramaItemVideoCategoriesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DramaItemVideoCategoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<DramaItemVideoCategoriesItemBinding>inflateInternal(inflater, R.layout.drama_item_video_categories_item, null, false, component);
  }

  public static DramaItemVideoCategoriesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DramaItemVideoCategoriesItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a drama_item_video_categories_item layout.
    return (DramaItemVideoCategoriesItemBinding)bind(component, view, R.layout.drama_item_video_categories_item);
  }
}
