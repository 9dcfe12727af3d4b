/*
 * Base binding for the record item layout record_item_layout_drama. It exposes the container, the
 * cover image, four text views and two plain views as final fields, and holds the bindable item
 * and presenter. The item and presenter setters are abstract, so a subclass turns the bean and
 * presenter into view state. The static inflate and bind methods differ only in whether a parent
 * is given and whether the default binding component is used.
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

public abstract class RecordItemLayoutDramaBinding extends ViewDataBinding {
  public final ConstraintLayout clRecord;

  public final ImageView ivBookCover;

  public final TextView tvCurrentNum;

  public final TextView tvGoing;

  public final TextView tvTitle;

  public final TextView tvTotalNum;

  public final View viewAddLibrary;

  public final View viewSelect;

  @Bindable
  protected LibraryRecordItemBean mItem;

  @Bindable
  protected ItemClickPresenter mPresenter;

  /**
   * Each view is assigned once here; the order of the view arguments is the order in which a
   * subclass must pass them. _localFieldCount is the number of observable slots the subclass
   * registers.
   */
  protected RecordItemLayoutDramaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRecord, ImageView ivBookCover, TextView tvCurrentNum, TextView tvGoing,
      TextView tvTitle, TextView tvTotalNum, View viewAddLibrary, View viewSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRecord = clRecord;
    this.ivBookCover = ivBookCover;
    this.tvCurrentNum = tvCurrentNum;
    this.tvGoing = tvGoing;
    this.tvTitle = tvTitle;
    this.tvTotalNum = tvTotalNum;
    this.viewAddLibrary = viewAddLibrary;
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
  public static RecordItemLayoutDramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then continues to the overload that takes an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecordItemLayoutDramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<RecordItemLayoutDramaBinding>inflateInternal(inflater, R.layout.record_item_layout_drama, root, attachToRoot, component);
  }

  @NonNull
  public static RecordItemLayoutDramaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecordItemLayoutDramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout parameters from a container.
    return ViewDataBinding.<RecordItemLayoutDramaBinding>inflateInternal(inflater, R.layout.record_item_layout_drama, null, false, component);
  }

  @NonNull
  public static RecordItemLayoutDramaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecordItemLayoutDramaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from record_item_layout_drama.
    return (RecordItemLayoutDramaBinding)bind(component, view, R.layout.record_item_layout_drama);
  }
}
