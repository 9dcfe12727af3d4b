/*
 * Declares the binding type for the history item layout. It holds seven view references, fixed
 * once from the inflated layout, and two bindable variables, a DramaBriefBean item and an
 * ItemClickPresenter, whose setters a subclass implements. The static inflate and bind methods
 * create or attach the binding through the default DataBindingComponent and cast the result to
 * this type.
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
 * Abstract binding for R.layout.drama_item_history_fragment_item (missing in the first commit): a watched drama in the Me tab's history row.
 */
public abstract class DramaItemHistoryFragmentItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clHorizontalTop9Item;

  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final android.widget.TextView tvBookName;

  @NonNull
  public final android.widget.TextView tvCurrentNum;

  @NonNull
  public final android.widget.TextView tvGang;

  @NonNull
  public final android.widget.TextView tvGoing;

  @NonNull
  public final android.widget.TextView tvTotalNum;

  /**
   * getItem and getPresenter return the last value stored here, or null before any set. Assign
   * only through the setters so the binding is marked dirty.
   */
  @Bindable
  protected com.melbenix.model.drama.DramaBriefBean mItem;

  @Bindable
  protected com.melbenix.commonlib.adapter.ItemClickPresenter mPresenter;

  /**
   * Each view argument is non-null and stored once. A subclass passes them in from its bindings
   * array.
   */
  protected DramaItemHistoryFragmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clHorizontalTop9Item,
      android.widget.ImageView ivCover,
      android.widget.TextView tvBookName,
      android.widget.TextView tvCurrentNum,
      android.widget.TextView tvGang,
      android.widget.TextView tvGoing,
      android.widget.TextView tvTotalNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHorizontalTop9Item = clHorizontalTop9Item;
    this.ivCover = ivCover;
    this.tvBookName = tvBookName;
    this.tvCurrentNum = tvCurrentNum;
    this.tvGang = tvGang;
    this.tvGoing = tvGoing;
    this.tvTotalNum = tvTotalNum;
  }

  public abstract void setItem(@Nullable com.melbenix.model.drama.DramaBriefBean Item);

  @Nullable
  public com.melbenix.model.drama.DramaBriefBean getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable com.melbenix.commonlib.adapter.ItemClickPresenter Presenter);

  @Nullable
  public com.melbenix.commonlib.adapter.ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static DramaItemHistoryFragmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater, so root may be null only when attachToRoot is
    // false.
    return (DramaItemHistoryFragmentItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.drama_item_history_fragment_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DramaItemHistoryFragmentItemBinding bind(@NonNull View view) {
    // view is expected to be the root of drama_item_history_fragment_item.
    return (DramaItemHistoryFragmentItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.drama_item_history_fragment_item);
  }
}
