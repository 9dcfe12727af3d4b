package com.melbenix.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbenix.commonlib.adapter.ItemClickPresenter;
import com.melbenix.model.EmptyItemBean;
import com.melbenix.usercenter.R;

/**
 * Abstract binding for R.layout.drama_item_recommend_list_empty. It exposes no views, only the
 * item and presenter variables for subclasses to bind.
 */
public abstract class DramaItemRecommendListEmptyBinding extends ViewDataBinding {
  @Bindable
  protected EmptyItemBean mItem;

  @Bindable
  protected ItemClickPresenter mPresenter;

  /**
   * The count of observed fields is passed on to ViewDataBinding as given.
   */
  protected DramaItemRecommendListEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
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
  public static DramaItemRecommendListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DramaItemRecommendListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only when this layout's generated binding is this class.
    return (DramaItemRecommendListEmptyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.drama_item_recommend_list_empty, root, attachToRoot, component);
  }

  @NonNull
  public static DramaItemRecommendListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DramaItemRecommendListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent, so any layout params from a parent are not applied.
    return (DramaItemRecommendListEmptyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.drama_item_recommend_list_empty, null, false, component);
  }

  @NonNull
  public static DramaItemRecommendListEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DramaItemRecommendListEmptyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated drama_item_recommend_list_empty layout.
    return (DramaItemRecommendListEmptyBinding)bind(component, view, R.layout.drama_item_recommend_list_empty);
  }
}
