/*
 * Declares the binding for the search_drama_fragment layout. It exposes that layout's RecyclerView
 * and RefreshLayout, plus two bindable variables, a SearchDramaViewModel and a Presenter. The
 * inflate overloads call ViewDataBinding.inflateInternal on R.layout.search_drama_fragment, and
 * bind wraps a view already inflated from it. A subclass implements setVm and setPresenter to
 * store into mVm and mPresenter, which the getters return.
 */
package com.melbenix.drama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbenix.commonlib.widget.refreshlayout.RefreshLayout;
import com.melbenix.config.tool.Presenter;
import com.melbenix.drama.R;
import com.melbenix.drama.viewmodel.SearchDramaViewModel;

public abstract class SearchDramaFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleViewBookList;

  @NonNull
  public final RefreshLayout refresh;

  @Bindable
  protected SearchDramaViewModel mVm;

  @Bindable
  protected Presenter mPresenter;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks; both
   * views are fixed here for the binding's life.
   */
  protected SearchDramaFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleViewBookList, RefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleViewBookList = recycleViewBookList;
    this.refresh = refresh;
  }

  public abstract void setVm(@Nullable SearchDramaViewModel vm);

  @Nullable
  public SearchDramaViewModel getVm() {
    return mVm;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * Falls back to DataBindingUtil's default component; the deprecated overloads take the component
   * as a plain Object.
   */
  @NonNull
  public static SearchDramaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static SearchDramaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchDramaFragmentBinding>inflateInternal(inflater, R.layout.search_drama_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add the root to a
   * parent itself.
   */
  @NonNull
  public static SearchDramaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static SearchDramaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchDramaFragmentBinding>inflateInternal(inflater, R.layout.search_drama_fragment, null, false, component);
  }

  /**
   * Expects a view inflated from search_drama_fragment; the result of the base bind call is cast
   * to this type.
   */
  public static SearchDramaFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static SearchDramaFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchDramaFragmentBinding)bind(component, view, R.layout.search_drama_fragment);
  }
}
