/*
 * Gives fragment_play_records a typed handle: the inflate and bind factories pass the layout id to
 * the data binding runtime and, when no component is given, DataBindingUtil's default component,
 * and they return a concrete subclass that implements the abstract setters.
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
import com.melbenix.usercenter.viewmodel.UserRecordsDramaViewModel2;

/**
 * Base type for fragment_play_records. It exposes recycleView, refresh, tvDelete and
 * tvSelectAll, plus the vm and presenter variables, whose setters are abstract.
 */
public abstract class FragmentPlayRecordsBinding extends ViewDataBinding {

  @NonNull public final androidx.recyclerview.widget.RecyclerView recycleView;
  @NonNull public final com.melbenix.commonlib.widget.refreshlayout.RefreshLayout refresh;
  @NonNull public final android.widget.TextView tvDelete;
  @NonNull public final android.widget.TextView tvSelectAll;
  /**
   * Written only by the subclass's setVm, so it is null until a model is set and getVm may return
   * null.
   */
  @Bindable protected UserRecordsDramaViewModel2 mVm;
  @Bindable protected Presenter mPresenter;

  /**
   * The subclass passes in views it has already found in the inflated tree; _localFieldCount is
   * how many observable values it may watch.
   */
  protected FragmentPlayRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recycleView,
      com.melbenix.commonlib.widget.refreshlayout.RefreshLayout refresh,
      android.widget.TextView tvDelete, android.widget.TextView tvSelectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.refresh = refresh;
    this.tvDelete = tvDelete;
    this.tvSelectAll = tvSelectAll;
  }

  /**
   * Implementations store the model and schedule a rebind of the views that read it.
   */
  public abstract void setVm(@Nullable UserRecordsDramaViewModel2 vm);

  @Nullable
  public UserRecordsDramaViewModel2 getVm() {
    return mVm;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * With attachToRoot true the new views are added to root; the binding is returned either way.
   */
  @NonNull
  public static FragmentPlayRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentPlayRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentPlayRecordsBinding>inflateInternal(inflater, R.layout.fragment_play_records, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view tree
   * itself.
   */
  @NonNull
  public static FragmentPlayRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * The component argument replaces the default binding component; null is allowed.
   */
  @NonNull
  @Deprecated
  public static FragmentPlayRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentPlayRecordsBinding>inflateInternal(inflater, R.layout.fragment_play_records, null, false, component);
  }
  /**
   * Wraps views already inflated from this layout instead of inflating new ones.
   */
  public static FragmentPlayRecordsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentPlayRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of fragment_play_records.
    return (FragmentPlayRecordsBinding)bind(component, view, R.layout.fragment_play_records);
  }
}
