/*
 * Binds the library list item layout (layout_item_user_library) to a LibraryItemBean and an
 * ItemClickPresenter. It keeps final references to the item's views, handed in already located
 * from the inflated root. The two bound variables live in protected fields that a subclass writes
 * through the abstract setters; the getters only return those fields. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with this layout. When no
 * component is passed, they use DataBindingUtil's default component, so callers get the concrete
 * binding without naming it.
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
import com.melbenix.model.usercenter.LibraryItemBean;
import com.melbenix.usercenter.R;

public abstract class LayoutItemUserLibraryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLibraryBook;

  @NonNull
  public final ImageView ivBookCover;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvCurrentNum;

  @NonNull
  public final TextView tvGang;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final View viewSelect;

  /**
   * Returned by getItem and written by the subclass's setItem, so getItem yields null until an
   * item has been set.
   */
  @Bindable
  protected LibraryItemBean mItem;

  @Bindable
  protected ItemClickPresenter mPresenter;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the implementing
   * class passes 1, its single slot for the item.
   */
  protected LayoutItemUserLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLibraryBook, ImageView ivBookCover, ImageView ivMore, TextView tvBookName,
      TextView tvCurrentNum, TextView tvGang, TextView tvTotalNum, View viewSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLibraryBook = clLibraryBook;
    this.ivBookCover = ivBookCover;
    this.ivMore = ivMore;
    this.tvBookName = tvBookName;
    this.tvCurrentNum = tvCurrentNum;
    this.tvGang = tvGang;
    this.tvTotalNum = tvTotalNum;
    this.viewSelect = viewSelect;
  }

  /**
   * Implementations also mark the item dirty and schedule a rebind, so views update on the next
   * frame rather than immediately.
   */
  public abstract void setItem(@Nullable LibraryItemBean item);

  @Nullable
  public LibraryItemBean getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static LayoutItemUserLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false is the usual list-adapter case: the root supplies
    // layout params while the view stays unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemUserLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemUserLibraryBinding>inflateInternal(inflater, com.melbenix.usercenter.R.layout.layout_item_user_library, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemUserLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemUserLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the view is returned without parent layout params.
    return ViewDataBinding.<LayoutItemUserLibraryBinding>inflateInternal(inflater, com.melbenix.usercenter.R.layout.layout_item_user_library, null, false, component);
  }

  public static LayoutItemUserLibraryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemUserLibraryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_item_user_library for the cast to hold.
    return (LayoutItemUserLibraryBinding)bind(component, view, com.melbenix.usercenter.R.layout.layout_item_user_library);
  }
}
