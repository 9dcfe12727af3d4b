/*
 * Declares the view fields and bindable variables for the logout-tips layout and leaves the
 * variable setters abstract for a concrete binding. The static inflate and bind methods all
 * resolve to user_activity_account_logout_tips through ViewDataBinding. They either inflate a new
 * hierarchy or attach to an existing view, and they use DataBindingUtil's default component when
 * none is given. The getters return whatever the subclass setters last stored.
 */
package com.melbenix.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbenix.businesslayerlib.global.bean.AccountBean;
import com.melbenix.config.tool.Presenter;
import com.melbenix.usercenter.R;
import com.melbenix.usercenter.viewmodel.LogoutTipsViewModel;

public abstract class UserActivityAccountLogoutTipsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout ATContainer;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvNoticeDoc1;

  @NonNull
  public final TextView tvNoticeDoc2;

  @NonNull
  public final TextView tvNoticeTitle;

  @NonNull
  public final TextView tvSubDoc;

  @NonNull
  public final TextView tvSubTitle;

  @Bindable
  protected AccountBean mAccount;

  @Bindable
  protected LogoutTipsViewModel mVm;

  @Bindable
  protected Presenter mPresenter;

  /**
   * _localFieldCount is the number of observable slots the subclass will register. Each view
   * arrives already cast from the array built by mapBindings.
   */
  protected UserActivityAccountLogoutTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout ATContainer, LinearLayout llAccount, TextView tvCancel,
      TextView tvLogout, TextView tvNoticeDoc1, TextView tvNoticeDoc2, TextView tvNoticeTitle,
      TextView tvSubDoc, TextView tvSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ATContainer = ATContainer;
    this.llAccount = llAccount;
    this.tvCancel = tvCancel;
    this.tvLogout = tvLogout;
    this.tvNoticeDoc1 = tvNoticeDoc1;
    this.tvNoticeDoc2 = tvNoticeDoc2;
    this.tvNoticeTitle = tvNoticeTitle;
    this.tvSubDoc = tvSubDoc;
    this.tvSubTitle = tvSubTitle;
  }

  public abstract void setAccount(@Nullable AccountBean account);

  @Nullable
  public AccountBean getAccount() {
    return mAccount;
  }

  public abstract void setVm(@Nullable LogoutTipsViewModel vm);

  @Nullable
  public LogoutTipsViewModel getVm() {
    return mVm;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * Inflates with no parent, so the returned root view is not attached to any hierarchy.
   */
  @NonNull
  public static UserActivityAccountLogoutTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityAccountLogoutTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityAccountLogoutTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which hierarchy is inflated. The component is handed on to the binding
    // so that it can serve binding adapters.
    return ViewDataBinding.<UserActivityAccountLogoutTipsBinding>inflateInternal(inflater, R.layout.user_activity_account_logout_tips, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserActivityAccountLogoutTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserActivityAccountLogoutTipsBinding>inflateInternal(inflater, R.layout.user_activity_account_logout_tips, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of creating a new one.
   */
  public static UserActivityAccountLogoutTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityAccountLogoutTipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (UserActivityAccountLogoutTipsBinding)bind(component, view, R.layout.user_activity_account_logout_tips);
  }
}
