/*
 * Binds the favorites list fragment layout (library_fragment_favorite_list) to a
 * UserPlayListViewModel and a Presenter. It exposes the refresh container, the RecyclerView and
 * the delete and select-all text views as final fields. The vm and presenter values sit in
 * protected fields written by a subclass's setters and read back by the getters. The static
 * inflate and bind overloads all end in ViewDataBinding with this layout, defaulting to
 * DataBindingUtil's default component.
 */
package com.melbenix.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbenix.commonlib.widget.refreshlayout.RefreshLayout;
import com.melbenix.config.tool.Presenter;
import com.melbenix.usercenter.R;
import com.melbenix.usercenter.viewmodel.UserPlayListViewModel;

public abstract class LibraryFragmentFavoriteListBinding extends ViewDataBinding {
  @NonNull
  public final RefreshLayout refresh;

  @NonNull
  public final RecyclerView rvLibrary;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSelectAll;

  /**
   * Returned by getVm; it stays null until the subclass's setVm runs.
   */
  @Bindable
  protected UserPlayListViewModel mVm;

  @Bindable
  protected Presenter mPresenter;

  /**
   * Views arrive already located in the inflated root, so each field here is non-null once
   * construction finishes.
   */
  protected LibraryFragmentFavoriteListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RefreshLayout refresh, RecyclerView rvLibrary, TextView tvDelete,
      TextView tvSelectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rvLibrary = rvLibrary;
    this.tvDelete = tvDelete;
    this.tvSelectAll = tvSelectAll;
  }

  public abstract void setVm(@Nullable UserPlayListViewModel vm);

  @Nullable
  public UserPlayListViewModel getVm() {
    return mVm;
  }

  /**
   * The setter is abstract so the implementing binding can record the change and schedule a rebind
   * along with storing the value.
   */
  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static LibraryFragmentFavoriteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component keeps binding adapters resolved the same way as for
    // DataBindingUtil.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LibraryFragmentFavoriteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LibraryFragmentFavoriteListBinding>inflateInternal(inflater, com.melbenix.usercenter.R.layout.library_fragment_favorite_list, root, attachToRoot, component);
  }

  @NonNull
  public static LibraryFragmentFavoriteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LibraryFragmentFavoriteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root and no attaching, the returned view lacks parent layout params until a caller
    // adds it to a container.
    return ViewDataBinding.<LibraryFragmentFavoriteListBinding>inflateInternal(inflater, com.melbenix.usercenter.R.layout.library_fragment_favorite_list, null, false, component);
  }

  public static LibraryFragmentFavoriteListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LibraryFragmentFavoriteListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated library_fragment_favorite_list for the cast to
    // succeed.
    return (LibraryFragmentFavoriteListBinding)bind(component, view, com.melbenix.usercenter.R.layout.library_fragment_favorite_list);
  }
}
