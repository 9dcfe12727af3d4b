/*
 * Declares the typed view handle for the account-deletion layout: nine view fields set once by the
 * constructor, and three bindable variables (vm, presenter, account) that a concrete subclass
 * writes through the abstract setters. Callers get an instance from inflate, which builds a new
 * view tree from R.layout.user_activity_account_logout, or from bind, which wraps a view already
 * inflated from that layout. Both go through the default binding component. The getters return
 * only what the protected fields hold, so they show the last value a setter stored.
 */
package com.melbenix.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbenix.usercenter.R;

/**
 * Binding for R.layout.user_activity_account_logout: account deletion: the account, the code field (e-mail) or the provider (Google, Facebook), and the delete button.
 */
public abstract class UserActivityAccountLogoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout ATContainer;

  @NonNull
  public final android.widget.EditText etInputVerification;

  @NonNull
  public final android.widget.ImageView ivLoginByGoogle;

  @NonNull
  public final android.widget.TextView tvAccount;

  @NonNull
  public final android.widget.TextView tvGetVerification;

  @NonNull
  public final android.widget.TextView tvLogout;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.view.View viewAccount;

  @NonNull
  public final android.view.View viewContent;

  @Bindable
  protected com.melbenix.usercenter.viewmodel.LogoutViewModel mVm;

  @Bindable
  protected com.melbenix.config.tool.Presenter mPresenter;

  @Bindable
  protected com.melbenix.businesslayerlib.global.bean.AccountBean mAccount;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The view arguments
   * arrive already looked up from the inflated tree and are stored as they are, so each view field
   * is final for the life of this binding.
   */
  protected UserActivityAccountLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout ATContainer,
      android.widget.EditText etInputVerification,
      android.widget.ImageView ivLoginByGoogle,
      android.widget.TextView tvAccount,
      android.widget.TextView tvGetVerification,
      android.widget.TextView tvLogout,
      android.widget.TextView tvName,
      android.view.View viewAccount,
      android.view.View viewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ATContainer = ATContainer;
    this.etInputVerification = etInputVerification;
    this.ivLoginByGoogle = ivLoginByGoogle;
    this.tvAccount = tvAccount;
    this.tvGetVerification = tvGetVerification;
    this.tvLogout = tvLogout;
    this.tvName = tvName;
    this.viewAccount = viewAccount;
    this.viewContent = viewContent;
  }

  public abstract void setVm(@Nullable com.melbenix.usercenter.viewmodel.LogoutViewModel vm);

  @Nullable
  public com.melbenix.usercenter.viewmodel.LogoutViewModel getVm() {
    return mVm;
  }

  public abstract void setPresenter(@Nullable com.melbenix.config.tool.Presenter presenter);

  @Nullable
  public com.melbenix.config.tool.Presenter getPresenter() {
    return mPresenter;
  }

  public abstract void setAccount(@Nullable com.melbenix.businesslayerlib.global.bean.AccountBean account);

  @Nullable
  public com.melbenix.businesslayerlib.global.bean.AccountBean getAccount() {
    return mAccount;
  }

  /**
   * When root is given and attachToRoot is false, root only supplies layout parameters for the new
   * root view; with attachToRoot true the new tree is also added to root.
   */
  @NonNull
  public static UserActivityAccountLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<UserActivityAccountLogoutBinding>inflateInternal(inflater, R.layout.user_activity_account_logout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as inflate(inflater, null, false): the tree is built detached, and the root's layout_
   * attributes are not resolved against any parent.
   */
  @NonNull
  public static UserActivityAccountLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Wraps views that already exist instead of creating new ones; the cast relies on the default
   * component mapping this layout id to this binding type.
   */
  public static UserActivityAccountLogoutBinding bind(@NonNull View view) {
    return (UserActivityAccountLogoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.user_activity_account_logout);
  }
}
