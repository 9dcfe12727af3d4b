/*
 * Holds typed references to eleven views of the dialog_fragment_select layout, plus its two
 * bindable variables: a SelectDialogViewModel and a Presenter. Callers get an instance from one of
 * the static inflate or bind methods, which all resolve to R.layout.dialog_fragment_select. They
 * then supply the view model and presenter through setters that a concrete subclass implements.
 */
package com.melbenix.businesslayerlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbenix.businesslayerlib.R;
import com.melbenix.businesslayerlib.fragment.viewmodel.SelectDialogViewModel;
import com.melbenix.config.tool.Presenter;

public abstract class DialogFragmentSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final ImageView ivLll;

  @NonNull
  public final AppCompatImageView ivLoading;

  @NonNull
  public final AppCompatImageView ivTitleBgLeft;

  @NonNull
  public final AppCompatImageView ivTitleBgRight;

  @NonNull
  public final RelativeLayout rlConfirm;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvContent;

  /**
   * Read by getVm and written only by the subclass's setVm, so it stays null until a view model is
   * supplied.
   */
  @Bindable
  protected SelectDialogViewModel mVm;

  /**
   * Read by getPresenter and written by the subclass's setPresenter; null until a presenter is
   * supplied.
   */
  @Bindable
  protected Presenter mPresenter;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks. The view
   * arguments are stored unchanged in the public final fields.
   */
  protected DialogFragmentSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnConfirm, LinearLayout btnLayout, AppCompatImageView ivBg,
      ImageView ivLll, AppCompatImageView ivLoading, AppCompatImageView ivTitleBgLeft,
      AppCompatImageView ivTitleBgRight, RelativeLayout rlConfirm, TextView title,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnLayout = btnLayout;
    this.ivBg = ivBg;
    this.ivLll = ivLll;
    this.ivLoading = ivLoading;
    this.ivTitleBgLeft = ivTitleBgLeft;
    this.ivTitleBgRight = ivTitleBgRight;
    this.rlConfirm = rlConfirm;
    this.title = title;
    this.tvContent = tvContent;
  }

  /**
   * In the implementation this stores the value in mVm, marks the view model dirty and schedules a
   * rebind so the views pick up its texts.
   */
  public abstract void setVm(@Nullable SelectDialogViewModel vm);

  @Nullable
  public SelectDialogViewModel getVm() {
    return mVm;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * Inflates a fresh view hierarchy for the dialog. When attachToRoot is false, root only supplies
   * layout params and the new views are not added to it.
   */
  @NonNull
  public static DialogFragmentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes an explicit binding component; the non-deprecated overloads pass
   * DataBindingUtil.getDefaultComponent() here.
   */
  @Deprecated
  @NonNull
  public static DialogFragmentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentSelectBinding>inflateInternal(inflater, R.layout.dialog_fragment_select, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, the same as the four-argument form called with
   * null and false.
   */
  @NonNull
  public static DialogFragmentSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentSelectBinding>inflateInternal(inflater, R.layout.dialog_fragment_select, null, false, component);
  }

  /**
   * Creates a binding over an already inflated view of this layout instead of inflating a new one.
   */
  public static DialogFragmentSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call returns a general ViewDataBinding, so the result is cast to this type.
    return (DialogFragmentSelectBinding)bind(component, view, R.layout.dialog_fragment_select);
  }
}
