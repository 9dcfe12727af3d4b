/*
 * Abstract binding for the foot row layout: it holds the item and presenter variables as @Bindable
 * fields and offers static factories that inflate or bind the layout with the default
 * DataBindingComponent. Subclasses implement the two setters so that a change marks the binding
 * dirty, while the getters only return the stored fields.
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
 * Abstract binding for R.layout.record_item_layout_foot (missing in the first commit): the item and presenter
 * variables, and the views the screen reads.
 */
public abstract class RecordItemLayoutFootBinding extends ViewDataBinding {
  @Bindable
  protected com.melbenix.model.usercenter.LibraryRecordFootBean mItem;

  @Bindable
  protected ItemClickPresenter mPresenter;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass in this package passes 0, so
   * no observable field is registered.
   */
  protected RecordItemLayoutFootBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.melbenix.model.usercenter.LibraryRecordFootBean Item);

  @Nullable
  public com.melbenix.model.usercenter.LibraryRecordFootBean getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter Presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static RecordItemLayoutFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules, so root may be null only when attachToRoot is
    // false.
    return (RecordItemLayoutFootBinding)ViewDataBinding.inflateInternal(inflater, R.layout.record_item_layout_foot, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecordItemLayoutFootBinding bind(@NonNull View view) {
    // view is expected to be the root view inflated from record_item_layout_foot.
    return (RecordItemLayoutFootBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.record_item_layout_foot);
  }
}
