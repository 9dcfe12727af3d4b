/*
 * Exposes the views of the payment VIP screen layout as typed, final fields, together with three
 * bindable variables: an account, a VIP view model and a presenter. Callers obtain an instance
 * through the static inflate or bind factories, which resolve the layout resource and then hand
 * back the matching binding. Every convenience overload falls through to a deprecated overload
 * that takes an explicit binding component, using the default component when none is given. The
 * getters only read the protected fields; the setters are abstract, so a concrete subclass decides
 * how new values are stored and pushed into the views.
 */
package com.melbenix.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.melbenix.businesslayerlib.global.bean.AccountBean;
import com.melbenix.config.tool.Presenter;
import com.melbenix.payment.R;
import com.melbenix.payment.viewmodel.VipViewModel;
import com.melbenix.widget.recyclerview.ScrollChildRecyclerView;

public abstract class PaymentVipActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout ATContainer;

  @NonNull
  public final ImageView ivBuyLoading;

  @NonNull
  public final ImageView ivTopLine;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final ImageView ivUserAvatarBorder;

  @NonNull
  public final ImageView ivVip1;

  @NonNull
  public final ImageView ivVip2;

  @NonNull
  public final ImageView ivVip3;

  @NonNull
  public final ImageView ivVip4;

  @NonNull
  public final LottieAnimationView lavLike;

  @NonNull
  public final ScrollChildRecyclerView rvCommodityList;

  @NonNull
  public final NestedScrollView slScroll;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVipDoc1;

  @NonNull
  public final TextView tvVipDoc2;

  @NonNull
  public final TextView tvVipDoc3;

  @NonNull
  public final TextView tvVipDoc4;

  @NonNull
  public final TextView tvVipExpire;

  @NonNull
  public final TextView tvVipNone;

  @NonNull
  public final TextView tvVipPrivilege;

  @NonNull
  public final View viewAreaBuy;

  /**
   * Holds the account last set through setAccount; getAccount returns it, so it is null until a
   * value is supplied.
   */
  @Bindable
  protected AccountBean mAccount;

  /**
   * View model for the screen, read back by getVm and null until setVm is called.
   */
  @Bindable
  protected VipViewModel mVm;

  /**
   * Presenter read back by getPresenter; like the other two variables it stays null until its
   * setter runs.
   */
  @Bindable
  protected Presenter mPresenter;

  /**
   * Each view argument is stored as given, so the caller must pass them in this exact order, and
   * every one must be non-null to honor the NonNull fields; the root and local field count go
   * straight to ViewDataBinding.
   */
  protected PaymentVipActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout ATContainer, ImageView ivBuyLoading, ImageView ivTopLine, ImageView ivUserAvatar,
      ImageView ivUserAvatarBorder, ImageView ivVip1, ImageView ivVip2, ImageView ivVip3,
      ImageView ivVip4, LottieAnimationView lavLike, ScrollChildRecyclerView rvCommodityList,
      NestedScrollView slScroll, TextView tvBuy, TextView tvTips, TextView tvUserName,
      TextView tvVipDoc1, TextView tvVipDoc2, TextView tvVipDoc3, TextView tvVipDoc4,
      TextView tvVipExpire, TextView tvVipNone, TextView tvVipPrivilege, View viewAreaBuy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ATContainer = ATContainer;
    this.ivBuyLoading = ivBuyLoading;
    this.ivTopLine = ivTopLine;
    this.ivUserAvatar = ivUserAvatar;
    this.ivUserAvatarBorder = ivUserAvatarBorder;
    this.ivVip1 = ivVip1;
    this.ivVip2 = ivVip2;
    this.ivVip3 = ivVip3;
    this.ivVip4 = ivVip4;
    this.lavLike = lavLike;
    this.rvCommodityList = rvCommodityList;
    this.slScroll = slScroll;
    this.tvBuy = tvBuy;
    this.tvTips = tvTips;
    this.tvUserName = tvUserName;
    this.tvVipDoc1 = tvVipDoc1;
    this.tvVipDoc2 = tvVipDoc2;
    this.tvVipDoc3 = tvVipDoc3;
    this.tvVipDoc4 = tvVipDoc4;
    this.tvVipExpire = tvVipExpire;
    this.tvVipNone = tvVipNone;
    this.tvVipPrivilege = tvVipPrivilege;
    this.viewAreaBuy = viewAreaBuy;
  }

  /**
   * Abstract so the subclass can store the account and mark the dependent bindings for refresh.
   */
  public abstract void setAccount(@Nullable AccountBean account);

  @Nullable
  public AccountBean getAccount() {
    return mAccount;
  }

  public abstract void setVm(@Nullable VipViewModel vm);

  @Nullable
  public VipViewModel getVm() {
    return mVm;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static PaymentVipActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes through the one-argument component overload, which inflates with a null root and does
    // not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaymentVipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentVipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation funnels into inflateInternal with the payment_vip_activity layout id, so the
    // layout and this class must stay in step.
    return ViewDataBinding.<PaymentVipActivityBinding>inflateInternal(inflater, R.layout.payment_vip_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PaymentVipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach flag mean the returned root has no parent, and the caller must
    // add it to a container.
    return ViewDataBinding.<PaymentVipActivityBinding>inflateInternal(inflater, R.layout.payment_vip_activity, null, false, component);
  }

  public static PaymentVipActivityBinding bind(@NonNull View view) {
    // Binds views that already exist, such as a layout set on an activity, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentVipActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of the payment_vip_activity layout, since the
    // layout id passed here selects the binding that is built.
    return (PaymentVipActivityBinding)bind(component, view, R.layout.payment_vip_activity);
  }
}
