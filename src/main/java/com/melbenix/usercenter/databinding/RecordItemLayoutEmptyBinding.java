/*
 * Abstract data binding for R.layout.record_item_layout_empty that exposes the single empty-state
 * view and stores a presenter and an empty-item bean. The two fields are @Bindable and protected,
 * so a concrete subclass's setters can write them. The getters only read them back and return null
 * until set. Every inflate and bind overload ends in a deprecated variant that takes an explicit
 * binding component; the non-deprecated ones supply the library default.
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

import com.melbenix.usercenter.R;

/**
 * Abstract binding for R.layout.record_item_layout_empty, written from its BindingImpl.
 */
public abstract class RecordItemLayoutEmptyBinding extends ViewDataBinding {
  @NonNull
  public final com.melbenix.commonlib.empty.EmptyItemLayout emptyRecord;

  @Bindable
  protected com.melbenix.commonlib.adapter.ItemClickPresenter mPresenter;

  @Bindable
  protected com.melbenix.model.EmptyItemBean mItem;

  protected RecordItemLayoutEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.melbenix.commonlib.empty.EmptyItemLayout emptyRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyRecord = emptyRecord;
  }

  public abstract void setPresenter(@Nullable com.melbenix.commonlib.adapter.ItemClickPresenter Presenter);

  @Nullable
  public com.melbenix.commonlib.adapter.ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setItem(@Nullable com.melbenix.model.EmptyItemBean Item);

  @Nullable
  public com.melbenix.model.EmptyItemBean getItem() {
    return mItem;
  }

  @NonNull
  public static RecordItemLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecordItemLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (RecordItemLayoutEmptyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.record_item_layout_empty, root, attachToRoot, component);
  }

  @NonNull
  public static RecordItemLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecordItemLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root to a
    // container, and the root's layout_* attributes are not applied until then.
    return (RecordItemLayoutEmptyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.record_item_layout_empty, null, false, component);
  }

  @NonNull
  public static RecordItemLayoutEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecordItemLayoutEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a record_item_layout_empty hierarchy.
    return (RecordItemLayoutEmptyBinding)bind(component, view, R.layout.record_item_layout_empty);
  }
}
