/*
 * Holds the typed views and the two bindable variables, vm and presenter, of the
 * dialog_fragment_dianping layout, plus the static factories that inflate or bind it. The setters
 * are abstract: DialogFragmentDianpingBindingImpl stores the value in mVm or mPresenter, and the
 * getters read those fields back. Each overload without a component hands on
 * DataBindingUtil.getDefaultComponent(), and every path ends in inflateInternal or
 * ViewDataBinding.bind with this layout's id.
 */
package com.melbenix.businesslayerlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbenix.businesslayerlib.R;
import com.melbenix.businesslayerlib.fragment.viewmodel.DianPingDialogViewModel;
import com.melbenix.config.tool.Presenter;

/**
 * Binding for R.layout.dialog_fragment_dianping: five stars, the message, the store button, the
 * countdown and the close button.
 */
public abstract class DialogFragmentDianpingBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView ivLll;

  @NonNull
  public final ImageView ivXing1;

  @NonNull
  public final ImageView ivXing2;

  @NonNull
  public final ImageView ivXing3;

  @NonNull
  public final ImageView ivXing4;

  @NonNull
  public final ImageView ivXing5;

  @NonNull
  public final LinearLayout llXing;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDjs;

  @NonNull
  public final TextView tvGo;

  /**
   * Null until setVm or setVariable with BR.vm runs; the subclass writes it.
   */
  @Bindable
  protected DianPingDialogViewModel mVm;

  /**
   * Read at click time by the subclass's callback, so while it is null, clicks do nothing.
   */
  @Bindable
  protected Presenter mPresenter;

  /**
   * The subclass passes 0 local fields and the eleven views from its mapped bindings array;
   * ivXing1 to ivXing5 come from slots 1 to 5.
   */
  protected DialogFragmentDianpingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, ImageView ivLll, ImageView ivXing1, ImageView ivXing2, ImageView ivXing3,
      ImageView ivXing4, ImageView ivXing5, LinearLayout llXing, TextView tvContent, TextView tvDjs,
      TextView tvGo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.ivLll = ivLll;
    this.ivXing1 = ivXing1;
    this.ivXing2 = ivXing2;
    this.ivXing3 = ivXing3;
    this.ivXing4 = ivXing4;
    this.ivXing5 = ivXing5;
    this.llXing = llXing;
    this.tvContent = tvContent;
    this.tvDjs = tvDjs;
    this.tvGo = tvGo;
  }

  /**
   * Public entry for the vm variable; setVariable with BR.vm calls it too.
   */
  public abstract void setVm(@Nullable DianPingDialogViewModel vm);

  @Nullable
  public DianPingDialogViewModel getVm() {
    return mVm;
  }

  /**
   * Also reached through setVariable with BR.presenter.
   */
  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static DialogFragmentDianpingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentDianpingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, which builds the Impl for this layout id.
    return ViewDataBinding.<DialogFragmentDianpingBinding>inflateInternal(inflater, R.layout.dialog_fragment_dianping, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentDianpingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentDianpingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and gets no layout params from a
    // container.
    return ViewDataBinding.<DialogFragmentDianpingBinding>inflateInternal(inflater, R.layout.dialog_fragment_dianping, null, false, component);
  }

  public static DialogFragmentDianpingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentDianpingBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFragmentDianpingBinding)bind(component, view, R.layout.dialog_fragment_dianping);
  }
}
