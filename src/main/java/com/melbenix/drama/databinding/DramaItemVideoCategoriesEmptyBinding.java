/*
 * Declares the bindable item text and presenter of the drama_item_video_categories_empty layout,
 * which has no view fields, plus the static factories that create or attach a binding for it. The
 * inflate overloads go to ViewDataBinding.inflateInternal with that layout id, and bind uses the
 * base lookup and casts the result. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import com.melbenix.drama.R;

@SuppressWarnings("unchecked")
public abstract class DramaItemVideoCategoriesEmptyBinding extends ViewDataBinding {
  @Bindable
  protected String mItem;

  @Bindable
  protected ItemClickPresenter mPresenter;

  protected DramaItemVideoCategoriesEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The layout exposes only its root view, so nothing beyond the base state is stored.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    // Returns what setItem stored last; null until then.
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static DramaItemVideoCategoriesEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DramaItemVideoCategoriesEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DramaItemVideoCategoriesEmptyBinding>inflateInternal(inflater, R.layout.drama_item_video_categories_empty, root, attachToRoot, component);
  }

  @NonNull
  public static DramaItemVideoCategoriesEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DramaItemVideoCategoriesEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root.
    return ViewDataBinding.<DramaItemVideoCategoriesEmptyBinding>inflateInternal(inflater, R.layout.drama_item_video_categories_empty, null, false, component);
  }

  public static DramaItemVideoCategoriesEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DramaItemVideoCategoriesEmptyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a drama_item_video_categories_empty layout.
    return (DramaItemVideoCategoriesEmptyBinding)bind(component, view, R.layout.drama_item_video_categories_empty);
  }
}
