/*
 * Ties the drama_item_history_item layout to a DramaBriefBean item and an ItemClickPresenter. It
 * has the same six view references and two bindable fields as DramaItemHistoryItem2Binding, but
 * its factories use the drama_item_history_item layout id. The non-deprecated factories pass
 * DataBindingUtil's default component to the deprecated overloads, which call ViewDataBinding's
 * inflateInternal or bind. The setters are abstract, so a subclass fills mItem and mPresenter, and
 * the getters read them.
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
import com.melbenix.model.drama.DramaBriefBean;
import com.melbenix.usercenter.R;

public abstract class DramaItemHistoryItemBinding extends ViewDataBinding {
  /**
   * Root ConstraintLayout of the row. The constructor receives it, like the other view fields,
   * already located in the inflated tree.
   */
  @NonNull
  public final ConstraintLayout clHorizontalTop9Item;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvCurrentNum;

  @NonNull
  public final TextView tvGang;

  @NonNull
  public final TextView tvTotalNum;

  /**
   * Item last stored by the subclass, or null before any set. getItem returns it as stored.
   */
  @Bindable
  protected DramaBriefBean mItem;

  @Bindable
  protected ItemClickPresenter mPresenter;

  /**
   * View arguments are matched by position. _localFieldCount goes unchanged to ViewDataBinding as
   * the number of observable values the subclass tracks.
   */
  protected DramaItemHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHorizontalTop9Item, ImageView ivCover, TextView tvBookName,
      TextView tvCurrentNum, TextView tvGang, TextView tvTotalNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHorizontalTop9Item = clHorizontalTop9Item;
    this.ivCover = ivCover;
    this.tvBookName = tvBookName;
    this.tvCurrentNum = tvCurrentNum;
    this.tvGang = tvGang;
    this.tvTotalNum = tvTotalNum;
  }

  public abstract void setItem(@Nullable DramaBriefBean item);

  @Nullable
  public DramaBriefBean getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the default component. When attachToRoot is true, the new row is added to root.
   */
  @NonNull
  public static DramaItemHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DramaItemHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DramaItemHistoryItemBinding>inflateInternal(inflater, R.layout.drama_item_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static DramaItemHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DramaItemHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_* attributes cannot resolve against a container until the
    // row is placed in one.
    return ViewDataBinding.<DramaItemHistoryItemBinding>inflateInternal(inflater, R.layout.drama_item_history_item, null, false, component);
  }

  /**
   * The view must have been inflated from drama_item_history_item for the cast in the overload
   * below to succeed.
   */
  @NonNull
  public static DramaItemHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DramaItemHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DramaItemHistoryItemBinding)bind(component, view, R.layout.drama_item_history_item);
  }
}
