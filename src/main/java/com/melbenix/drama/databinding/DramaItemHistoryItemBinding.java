/*
 * Declares the binding for the drama_item_history_item layout, one card built from a
 * DramaBriefBean with an ItemClickPresenter for clicks. The card's ConstraintLayout, cover
 * ImageView and five TextViews are exposed as final fields. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.drama_item_history_item.
 * The overloads without a component argument use DataBindingUtil.getDefaultComponent(). The
 * setters are abstract, and the subclass turns each set into view updates.
 */
package com.melbenix.drama.databinding;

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
import com.melbenix.drama.R;
import com.melbenix.model.drama.DramaBriefBean;

public abstract class DramaItemHistoryItemBinding extends ViewDataBinding {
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
  public final TextView tvGoing;

  @NonNull
  public final TextView tvTotalNum;

  @Bindable
  protected DramaBriefBean mItem;

  @Bindable
  protected ItemClickPresenter mPresenter;

  protected DramaItemHistoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHorizontalTop9Item, ImageView ivCover,
      TextView tvBookName, TextView tvCurrentNum, TextView tvGang, TextView tvGoing,
      TextView tvTotalNum) {
    // The parent stores the root and the component; the view fields below are assigned only
    // afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final and set once here, so the view references stay tied to one inflated
    // layout for the life of the binding.
    this.clHorizontalTop9Item = clHorizontalTop9Item;
    this.ivCover = ivCover;
    this.tvBookName = tvBookName;
    this.tvCurrentNum = tvCurrentNum;
    this.tvGang = tvGang;
    this.tvGoing = tvGoing;
    this.tvTotalNum = tvTotalNum;
  }

  /**
   * The subclass implementation registers the bean for change callbacks, so the argument may be an
   * observable bean whose later property changes also reach the views.
   */
  public abstract void setItem(@Nullable DramaBriefBean Item);

  @Nullable
  public DramaBriefBean getItem() {
    // Null until a setter runs, or after setItem(null).
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter Presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static DramaItemHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so that every overload resolves the component the same
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.drama_item_history_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DramaItemHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated card is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DramaItemHistoryItemBinding>inflateInternal(inflater, R.layout.drama_item_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static DramaItemHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.drama_item_history_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DramaItemHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the caller attaches the returned root and supplies its layout
    // parameters.
    return ViewDataBinding.<DramaItemHistoryItemBinding>inflateInternal(inflater, R.layout.drama_item_history_item, null, false, component);
  }

  public static DramaItemHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DramaItemHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from drama_item_history_item, because the layout id selects
    // the binding class.
    return (DramaItemHistoryItemBinding)bind(component, view, R.layout.drama_item_history_item);
  }
}
