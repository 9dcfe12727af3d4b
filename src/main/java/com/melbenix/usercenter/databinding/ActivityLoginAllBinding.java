/*
 * Holds typed references to the nineteen views of the activity_login_all layout, plus two bindable
 * values, a LoginAllViewModel and a Presenter, that the layout's expressions can read. The static
 * inflate methods build the view tree and the binding together, while the bind methods wrap a view
 * tree that already exists. All of them end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id. The setters for the two bindable values are
 * abstract, so a concrete subclass decides how a new value reaches the views.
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
import com.melbenix.usercenter.viewmodel.LoginAllViewModel;

public abstract class ActivityLoginAllBinding extends ViewDataBinding {

  @Bindable
  protected LoginAllViewModel mVm;

  @Bindable
  protected Presenter mPresenter;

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
   * Passes the binding component, the root view and the count of observed local fields to
   * ViewDataBinding, then stores each view in the field of the same name; every view field is
   * final and marked non-null.
   */
  protected ActivityLoginAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout ATContainer, EditText etInputMail, EditText etInputVerification, ImageView ivBack,
      AppCompatImageView ivInputMailClose, ImageView ivLoginLoading, TextView tvGetVerification,
      TextView tvLogin, TextView tvTitle, TextView tvXieyi, View viewAreaLogin,
      View viewAreaToolbar, View viewClickAreaBack, View viewInputMailArea,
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

  /**
   * Abstract, so the concrete binding decides how a new view model is stored and pushed into the
   * layout; null is allowed.
   */
  public abstract void setVm(@Nullable LoginAllViewModel vm);

  @Nullable
  public LoginAllViewModel getVm() {
    return mVm;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated layout is added to
   * root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityLoginAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the layout id, so a binding can only be built from
    // activity_login_all.
    return ViewDataBinding.<ActivityLoginAllBinding>inflateInternal(inflater, R.layout.activity_login_all, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the root view gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityLoginAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginAllBinding>inflateInternal(inflater, R.layout.activity_login_all, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_login_all, using the default binding
   * component.
   */
  public static ActivityLoginAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, since that call resolves the
    // binding from the layout id.
    return (ActivityLoginAllBinding)bind(component, view, R.layout.activity_login_all);
  }
}
