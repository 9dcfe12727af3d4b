/*
 * Declares the binding for the library_fragment_play_list layout: the refresh layout, the recycler
 * view and the delete and select-all text views as final fields, plus the vm and presenter binding
 * variables. The setters are abstract, so an implementing subclass records dirty state and
 * schedules rebinding, while the getters here only return the stored fields. The inflate and bind
 * overloads that take no component pass DataBindingUtil's default component to the overloads that
 * do. Those call inflateInternal or bind with this layout id.
 */
package com.melbenix.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melbenix.config.tool.Presenter;
import com.melbenix.usercenter.R;
import com.melbenix.usercenter.viewmodel.UserPlayListViewModel;

public abstract class LibraryFragmentPlayListBinding extends ViewDataBinding {

  @NonNull public final com.melbenix.commonlib.widget.refreshlayout.RefreshLayout refresh;
  @NonNull public final androidx.recyclerview.widget.RecyclerView rvLibrary;
  @NonNull public final android.widget.TextView tvDelete;
  @NonNull public final android.widget.TextView tvSelectAll;
  /**
   * Written by the subclass setters. Reading it through getVm does not trigger a rebind.
   */
  @Bindable protected UserPlayListViewModel mVm;
  @Bindable protected Presenter mPresenter;

  protected LibraryFragmentPlayListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.melbenix.commonlib.widget.refreshlayout.RefreshLayout refresh,
      androidx.recyclerview.widget.RecyclerView rvLibrary, android.widget.TextView tvDelete,
      android.widget.TextView tvSelectAll) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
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

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static LibraryFragmentPlayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root. Otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static LibraryFragmentPlayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<LibraryFragmentPlayListBinding>inflateInternal(inflater, R.layout.library_fragment_play_list, root, attachToRoot, component);
  }
  @NonNull
  public static LibraryFragmentPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static LibraryFragmentPlayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent given, the layout is inflated detached.
    return androidx.databinding.ViewDataBinding.<LibraryFragmentPlayListBinding>inflateInternal(inflater, R.layout.library_fragment_play_list, null, false, component);
  }
  public static LibraryFragmentPlayListBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static LibraryFragmentPlayListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a library_fragment_play_list layout.
    return (LibraryFragmentPlayListBinding)bind(component, view, R.layout.library_fragment_play_list);
  }
}
