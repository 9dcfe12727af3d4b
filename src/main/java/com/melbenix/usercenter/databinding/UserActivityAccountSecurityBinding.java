/*
 * Declares the views and two bindable variables, an AccountAndSecurityViewModel and a Presenter,
 * for the account-and-security layout. A concrete subclass supplies setVm and setPresenter and
 * fills the final view fields through this constructor. Every static inflate and bind overload
 * ends in ViewDataBinding with the layout user_activity_account_security, using DataBindingUtil's
 * default component when none is passed.
 */
package com.melbenix.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbenix.config.tool.Presenter;
import com.melbenix.usercenter.R;
import com.melbenix.usercenter.viewmodel.AccountAndSecurityViewModel;

public abstract class UserActivityAccountSecurityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout ATContainer;

  @NonNull
  public final ImageView ivTypeContent2;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llId;

  @NonNull
  public final LinearLayout llId2;

  @NonNull
  public final LinearLayout llLinkEmail;

  @NonNull
  public final TextView tvAccountId;

  /**
   * Typed as a Button, unlike the other tv-prefixed fields, which are TextViews.
   */
  @NonNull
  public final Button tvLoginOut;

  @NonNull
  public final TextView tvLoginType;

  @NonNull
  public final TextView tvLoginType2;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvTypeContent;

  @NonNull
  public final TextView tvTypeContent2;

  /**
   * Written by the subclass setters; the getters return the stored reference as is.
   */
  @Bindable
  protected AccountAndSecurityViewModel mVm;

  @Bindable
  protected Presenter mPresenter;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
   * The view arguments arrive already cast.
   */
  protected UserActivityAccountSecurityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout ATContainer, ImageView ivTypeContent2, View line, View line2,
      LinearLayout llId, LinearLayout llId2, LinearLayout llLinkEmail, TextView tvAccountId,
      Button tvLoginOut, TextView tvLoginType, TextView tvLoginType2, TextView tvLogout,
      TextView tvTypeContent, TextView tvTypeContent2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ATContainer = ATContainer;
    this.ivTypeContent2 = ivTypeContent2;
    this.line = line;
    this.line2 = line2;
    this.llId = llId;
    this.llId2 = llId2;
    this.llLinkEmail = llLinkEmail;
    this.tvAccountId = tvAccountId;
    this.tvLoginOut = tvLoginOut;
    this.tvLoginType = tvLoginType;
    this.tvLoginType2 = tvLoginType2;
    this.tvLogout = tvLogout;
    this.tvTypeContent = tvTypeContent;
    this.tvTypeContent2 = tvTypeContent2;
  }

  /**
   * Abstract so that the concrete binding can set its dirty bits and request a rebind when the
   * view model changes.
   */
  public abstract void setVm(@Nullable AccountAndSecurityViewModel vm);

  @Nullable
  public AccountAndSecurityViewModel getVm() {
    return mVm;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static UserActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned view stays
   * detached.
   */
  @NonNull
  public static UserActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActivityAccountSecurityBinding>inflateInternal(inflater, R.layout.user_activity_account_security, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the new hierarchy is never attached.
   */
  @NonNull
  @Deprecated
  public static UserActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserActivityAccountSecurityBinding>inflateInternal(inflater, R.layout.user_activity_account_security, null, false, component);
  }

  /**
   * Binds an existing view inflated from this layout instead of inflating a new one.
   */
  public static UserActivityAccountSecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityAccountSecurityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (UserActivityAccountSecurityBinding)bind(component, view, R.layout.user_activity_account_security);
  }
}
