/*
 * Declares the public face of the recommend-list row binding: the two bindable variables, typed
 * references to the row's views, and factories that inflate or wrap the drama_item_recommend_list
 * layout. The setters are abstract, so their behaviour comes from the concrete object that
 * inflateInternal and bind return, cast to this type. Callers should go through setItem and
 * setPresenter rather than writing mItem or mPresenter, because only the setters mark views for a
 * rebind.
 */
package com.melbenix.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbenix.commonlib.adapter.ItemClickPresenter;
import com.melbenix.model.usercenter.LibraryItemBean;
import com.melbenix.usercenter.R;

public abstract class DramaItemRecommendListBinding extends ViewDataBinding {
  /**
   * Protected so a subclass setter can pair the assignment with marking the views dirty; outside
   * code reads it through getItem.
   */
  @Bindable
  protected LibraryItemBean mItem;

  @Bindable
  protected ItemClickPresenter mPresenter;

  /**
   * Every view field is final and assigned once in the constructor from the mapped view array;
   * barrier1 and ivBg receive no data while binding.
   */
  public final Barrier barrier1;

  public final ConstraintLayout clLibraryBook;

  public final ImageView ivBg;

  public final ImageView ivBookCover;

  public final ImageView ivFreeee;

  public final TextView tvBookJs;

  public final TextView tvBookName;

  public final TextView tvCurrentNum;

  public final TextView tvOnGoing;

  public final TextView tvTotalNum;

  public final TextView tvUpdates;

  /**
   * _localFieldCount is the number of observable objects the subclass tracks; the views arrive
   * already cast by the subclass from its mapped array.
   */
  protected DramaItemRecommendListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier1, ConstraintLayout clLibraryBook, ImageView ivBg, ImageView ivBookCover,
      ImageView ivFreeee, TextView tvBookJs, TextView tvBookName, TextView tvCurrentNum,
      TextView tvOnGoing, TextView tvTotalNum, TextView tvUpdates) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier1 = barrier1;
    this.clLibraryBook = clLibraryBook;
    this.ivBg = ivBg;
    this.ivBookCover = ivBookCover;
    this.ivFreeee = ivFreeee;
    this.tvBookJs = tvBookJs;
    this.tvBookName = tvBookName;
    this.tvCurrentNum = tvCurrentNum;
    this.tvOnGoing = tvOnGoing;
    this.tvTotalNum = tvTotalNum;
    this.tvUpdates = tvUpdates;
  }

  public abstract void setItem(@Nullable LibraryItemBean Item);

  @Nullable
  public LibraryItemBean getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter Presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static DramaItemRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; the deprecated overload with an explicit
    // component does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DramaItemRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because R.layout.drama_item_recommend_list maps to this binding type; any
    // other layout here would fail at the cast.
    return (DramaItemRecommendListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.drama_item_recommend_list, root, attachToRoot, component);
  }

  @NonNull
  public static DramaItemRecommendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DramaItemRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attach false, so the caller must add the returned root view to a
    // hierarchy itself.
    return (DramaItemRecommendListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.drama_item_recommend_list, null, false, component);
  }

  @NonNull
  public static DramaItemRecommendListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DramaItemRecommendListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated elsewhere; the view must come from drama_item_recommend_list
    // for the cast to succeed.
    return (DramaItemRecommendListBinding)bind(component, view, R.layout.drama_item_recommend_list);
  }
}
