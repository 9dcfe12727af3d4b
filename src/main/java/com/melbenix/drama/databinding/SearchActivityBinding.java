/*
 * Declares the binding for the search_activity layout. It holds references to the layout's named
 * views, plus two bindable variables, a SearchViewModel and a Presenter. The inflate methods run
 * ViewDataBinding.inflateInternal on R.layout.search_activity, while bind attaches to a view
 * already inflated from that layout. A concrete subclass supplies setVm and setPresenter, which
 * store into mVm and mPresenter for the getters here to read back. The views are fixed at
 * construction; only the two variables change afterwards.
 */
package com.melbenix.drama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbenix.config.tool.Presenter;
import com.melbenix.drama.R;
import com.melbenix.drama.viewmodel.SearchViewModel;

public abstract class SearchActivityBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once by the constructor and stays the same object for the
   * binding's life, so callers may keep it; the subclass chooses which inflated view fills which
   * argument.
   */
  @NonNull
  public final FrameLayout ATContainer;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flTrending;

  @NonNull
  public final ImageView ivCancleSearch;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final ImageView ivSearchHistoryDelete;

  @NonNull
  public final RecyclerView recycleViewHot;

  @NonNull
  public final RecyclerView recycleViewSearchHistory;

  @NonNull
  public final RecyclerView recycleViewSearchMatching;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final NestedScrollView slScroll;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvSearchHistory;

  @NonNull
  public final TextView tvTrending;

  @NonNull
  public final View vTopSearchBg;

  @NonNull
  public final View viewStatusBar;

  /**
   * Null until setVm runs; the subclass reads it when recomputing visibilities.
   */
  @Bindable
  protected SearchViewModel mVm;

  @Bindable
  protected Presenter mPresenter;

  /**
   * _localFieldCount sizes the table of observed fields that ViewDataBinding keeps, one slot per
   * LiveData the subclass watches.
   */
  protected SearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout ATContainer, AppCompatEditText etSearch, FrameLayout flContent,
      FrameLayout flTrending, ImageView ivCancleSearch, AppCompatImageView ivSearch,
      ImageView ivSearchHistoryDelete, RecyclerView recycleViewHot,
      RecyclerView recycleViewSearchHistory, RecyclerView recycleViewSearchMatching,
      RelativeLayout rlSearch, NestedScrollView slScroll, TextView tvCancle,
      TextView tvSearchHistory, TextView tvTrending, View vTopSearchBg, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ATContainer = ATContainer;
    this.etSearch = etSearch;
    this.flContent = flContent;
    this.flTrending = flTrending;
    this.ivCancleSearch = ivCancleSearch;
    this.ivSearch = ivSearch;
    this.ivSearchHistoryDelete = ivSearchHistoryDelete;
    this.recycleViewHot = recycleViewHot;
    this.recycleViewSearchHistory = recycleViewSearchHistory;
    this.recycleViewSearchMatching = recycleViewSearchMatching;
    this.rlSearch = rlSearch;
    this.slScroll = slScroll;
    this.tvCancle = tvCancle;
    this.tvSearchHistory = tvSearchHistory;
    this.tvTrending = tvTrending;
    this.vTopSearchBg = vTopSearchBg;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * The subclass stores the model, marks it dirty and asks for a rebind; with null, every
   * visibility derived from the model falls back to GONE.
   */
  public abstract void setVm(@Nullable SearchViewModel vm);

  @Nullable
  public SearchViewModel getVm() {
    return mVm;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot false the caller must still add
   * the returned root to a parent.
   */
  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchActivityBinding>inflateInternal(inflater, R.layout.search_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the root view.
   */
  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchActivityBinding>inflateInternal(inflater, R.layout.search_activity, null, false, component);
  }

  /**
   * Expects a view inflated from search_activity; the result of the base bind call is cast to this
   * type.
   */
  public static SearchActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static SearchActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchActivityBinding)bind(component, view, R.layout.search_activity);
  }
}
