/*
 * Declares the binding for the empty-state recommend row: a bindable EmptyItemBean and
 * ItemClickPresenter with getters, abstract setters, and factories that inflate or wrap
 * drama_item_recommend_list_empty with the default binding component. No view references are
 * exposed, so callers work only through the two variables.
 */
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
import com.melbenix.usercenter.R;

/**
 * Abstract binding for R.layout.drama_item_recommend_list_empty (missing in the first commit): the item and presenter
 * variables, and the views the screen reads.
 */
public abstract class DramaItemRecommendListEmptyBinding extends ViewDataBinding {
  @Bindable
  protected com.melbenix.model.EmptyItemBean mItem;

  @Bindable
  protected ItemClickPresenter mPresenter;

  /**
   * No views are passed in; only the observable slot count reaches the base class.
   */
  protected DramaItemRecommendListEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.melbenix.model.EmptyItemBean Item);

  @Nullable
  public com.melbenix.model.EmptyItemBean getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter Presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Only the default-component factories exist here, and each casts the result, so the layout
   * passed in must be drama_item_recommend_list_empty.
   */
  @NonNull
  public static DramaItemRecommendListEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (DramaItemRecommendListEmptyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.drama_item_recommend_list_empty, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DramaItemRecommendListEmptyBinding bind(@NonNull View view) {
    return (DramaItemRecommendListEmptyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.drama_item_recommend_list_empty);
  }
}
