/*
 * Base binding for a record item layout with a clickable container, a cover image, a title and a
 * selection view. It exposes those views as final fields and holds the bindable item and presenter
 * behind getters. Subclasses implement the two setters and the binding logic. The static inflate
 * and bind methods all resolve to the record_item_layout_drama2 layout.
 */
package com.melbenix.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbenix.commonlib.adapter.ItemClickPresenter;
import com.melbenix.model.usercenter.LibraryRecordItemBean;
import com.melbenix.usercenter.R;

public abstract class RecordItemLayoutDrama2Binding extends ViewDataBinding {
  public final ConstraintLayout clRecord;

  public final ImageView ivBookCover;

  public final TextView tvBookName;

  public final View viewSelect;

  @Bindable
  protected LibraryRecordItemBean mItem;

  @Bindable
  protected ItemClickPresenter mPresenter;

  /**
   * The view arguments are assigned once here and never reassigned. _localFieldCount tells the
   * base class how many observable slots the subclass will register.
   */
  protected RecordItemLayoutDrama2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRecord, ImageView ivBookCover, TextView tvBookName, View viewSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRecord = clRecord;
    this.ivBookCover = ivBookCover;
    this.tvBookName = tvBookName;
    this.viewSelect = viewSelect;
  }

  public abstract void setItem(@Nullable LibraryRecordItemBean item);

  @Nullable
  public LibraryRecordItemBean getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static RecordItemLayoutDrama2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, then continues to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecordItemLayoutDrama2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<RecordItemLayoutDrama2Binding>inflateInternal(inflater, R.layout.record_item_layout_drama2, root, attachToRoot, component);
  }

  @NonNull
  public static RecordItemLayoutDrama2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecordItemLayoutDrama2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<RecordItemLayoutDrama2Binding>inflateInternal(inflater, R.layout.record_item_layout_drama2, null, false, component);
  }

  @NonNull
  public static RecordItemLayoutDrama2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecordItemLayoutDrama2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from record_item_layout_drama2.
    return (RecordItemLayoutDrama2Binding)bind(component, view, R.layout.record_item_layout_drama2);
  }
}
