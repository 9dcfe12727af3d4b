/*
 * Gives typed access to the views of the activity_bind_email layout and to its two binding
 * variables, a BindEmailViewModel and a Presenter. The static inflate and bind methods go through
 * ViewDataBinding, either to build the layout or to attach to an existing view, and return the
 * binding. The constructor then exposes each view as a final field. Setting the variables is left
 * to the concrete subclass through the abstract setters, while the getters read the protected
 * fields.
 */
package com.melbenix.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbenix.config.tool.Presenter;
import com.melbenix.usercenter.R;
import com.melbenix.usercenter.viewmodel.BindEmailViewModel;

public abstract class ActivityBindEmailBinding extends ViewDataBinding {
  /**
   * Each view field is marked non-null and is fixed at construction, so callers can use it without
   * checks for the binding's lifetime.
   */
  @NonNull
  public final FrameLayout ATContainer;

  @NonNull
  public final EditText etInputMail;

  @NonNull
  public final EditText etInputVerification;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivInputMailClose;

  @NonNull
  public final ImageView ivLoginLoading;

  @NonNull
  public final TextView tvGetVerification;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXieyi;

  @NonNull
  public final View viewAreaLogin;

  @NonNull
  public final View viewAreaToolbar;

  @NonNull
  public final View viewClickAreaBack;

  @NonNull
  public final View viewInputMailArea;

  @NonNull
  public final View viewInputMailBorder;

  @NonNull
  public final View viewInputMailClose;

  @NonNull
  public final View viewInputVerificationArea;

  @NonNull
  public final View viewInputVerificationBorder;

  @NonNull
  public final View viewStatusBar;

  /**
   * Backing field for the vm variable whose change id is BR.vm; nothing in this class writes it,
   * so getVm returns only what a subclass stored.
   */
  @Bindable
  protected BindEmailViewModel mVm;

  @Bindable
  protected Presenter mPresenter;

  /**
   * Receives every view already looked up by whoever builds the binding; _localFieldCount tells
   * the superclass how many observable fields it must track.
   */
  protected ActivityBindEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout ATContainer, EditText etInputMail, EditText etInputVerification,
      ImageView ivBack, AppCompatImageView ivInputMailClose, ImageView ivLoginLoading,
      TextView tvGetVerification, TextView tvLogin, TextView tvTitle, TextView tvXieyi,
      View viewAreaLogin, View viewAreaToolbar, View viewClickAreaBack, View viewInputMailArea,
      View viewInputMailBorder, View viewInputMailClose, View viewInputVerificationArea,
      View viewInputVerificationBorder, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ATContainer = ATContainer;
    this.etInputMail = etInputMail;
    this.etInputVerification = etInputVerification;
    this.ivBack = ivBack;
    this.ivInputMailClose = ivInputMailClose;
    this.ivLoginLoading = ivLoginLoading;
    this.tvGetVerification = tvGetVerification;
    this.tvLogin = tvLogin;
    this.tvTitle = tvTitle;
    this.tvXieyi = tvXieyi;
    this.viewAreaLogin = viewAreaLogin;
    this.viewAreaToolbar = viewAreaToolbar;
    this.viewClickAreaBack = viewClickAreaBack;
    this.viewInputMailArea = viewInputMailArea;
    this.viewInputMailBorder = viewInputMailBorder;
    this.viewInputMailClose = viewInputMailClose;
    this.viewInputVerificationArea = viewInputVerificationArea;
    this.viewInputVerificationBorder = viewInputVerificationBorder;
    this.viewStatusBar = viewStatusBar;
  }

  public abstract void setVm(@Nullable BindEmailViewModel vm);

  @Nullable
  public BindEmailViewModel getVm() {
    return mVm;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the default component so callers need not pass one; as with LayoutInflater, the new root
   * view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal always inflates the fixed activity_bind_email layout and returns the binding
    // typed as this class.
    return ViewDataBinding.<ActivityBindEmailBinding>inflateInternal(inflater, R.layout.activity_bind_email, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to place the returned root
   * view itself.
   */
  @NonNull
  public static ActivityBindEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBindEmailBinding>inflateInternal(inflater, R.layout.activity_bind_email, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_bind_email instead of inflating a new one.
   */
  public static ActivityBindEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The ViewDataBinding lookup is keyed by the layout id, and the result is cast to this type.
    return (ActivityBindEmailBinding)bind(component, view, R.layout.activity_bind_email);
  }
}
