/*
 * Binds the views and variables of the payment_wallet_activity layout for a wallet screen. It
 * holds one final reference per view, handed in by a concrete subclass, and three bindable
 * variables: an account, a WalletViewModel and a Presenter. The setters for those variables are
 * abstract, so a subclass decides how each value reaches the views. Callers first obtain an
 * instance through an inflate or bind factory, then set the variables on it.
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

import com.melbenix.businesslayerlib.global.bean.AccountBean;
import com.melbenix.config.tool.Presenter;
import com.melbenix.payment.R;
import com.melbenix.payment.viewmodel.WalletViewModel;
import com.melbenix.widget.recyclerview.ScrollChildRecyclerView;

public abstract class PaymentWalletActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout ATContainer;

  @NonNull
  public final ImageView ivRechargeLoading;

  @NonNull
  public final ScrollChildRecyclerView rvCommodityList;

  @NonNull
  public final NestedScrollView slScroll;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvFeedback2;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvRechargeTitle;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUserBonusExplain;

  @NonNull
  public final TextView tvUserBonusNumber;

  @NonNull
  public final TextView tvUserCoinsExplain;

  @NonNull
  public final TextView tvUserCoinsNumber;

  @NonNull
  public final View viewAreaFeedback;

  @NonNull
  public final View viewAreaRecharge;

  @NonNull
  public final View viewBonusArea;

  @NonNull
  public final View viewCoinsArea;

  /**
   * This class never writes the three bindable fields, so each getter returns null until the
   * subclass setter has stored a value.
   */
  @Bindable
  protected AccountBean mAccount;

  @Bindable
  protected WalletViewModel mVm;

  @Bindable
  protected Presenter mPresenter;

  /**
   * Called only by a concrete subclass, which looks up every view in the inflated layout and
   * passes it here; _localFieldCount goes straight to ViewDataBinding.
   */
  protected PaymentWalletActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout ATContainer, ImageView ivRechargeLoading,
      ScrollChildRecyclerView rvCommodityList, NestedScrollView slScroll, TextView tvFeedback,
      TextView tvFeedback2, TextView tvRecharge, TextView tvRechargeTitle, TextView tvTips,
      TextView tvUserBonusExplain, TextView tvUserBonusNumber, TextView tvUserCoinsExplain,
      TextView tvUserCoinsNumber, View viewAreaFeedback, View viewAreaRecharge, View viewBonusArea,
      View viewCoinsArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ATContainer = ATContainer;
    this.ivRechargeLoading = ivRechargeLoading;
    this.rvCommodityList = rvCommodityList;
    this.slScroll = slScroll;
    this.tvFeedback = tvFeedback;
    this.tvFeedback2 = tvFeedback2;
    this.tvRecharge = tvRecharge;
    this.tvRechargeTitle = tvRechargeTitle;
    this.tvTips = tvTips;
    this.tvUserBonusExplain = tvUserBonusExplain;
    this.tvUserBonusNumber = tvUserBonusNumber;
    this.tvUserCoinsExplain = tvUserCoinsExplain;
    this.tvUserCoinsNumber = tvUserCoinsNumber;
    this.viewAreaFeedback = viewAreaFeedback;
    this.viewAreaRecharge = viewAreaRecharge;
    this.viewBonusArea = viewBonusArea;
    this.viewCoinsArea = viewCoinsArea;
  }

  /**
   * Abstract so the subclass can store the value in mAccount and schedule the views that depend on
   * it to update; getAccount reads back that field.
   */
  public abstract void setAccount(@Nullable AccountBean account);

  @Nullable
  public AccountBean getAccount() {
    return mAccount;
  }

  public abstract void setVm(@Nullable WalletViewModel vm);

  @Nullable
  public WalletViewModel getVm() {
    return mVm;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static PaymentWalletActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil, so callers need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentWalletActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the wallet layout under root; with attachToRoot true the new view hierarchy is also
    // added to root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<PaymentWalletActivityBinding>inflateInternal(inflater, R.layout.payment_wallet_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentWalletActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentWalletActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root view is detached and the caller must attach
    // it, for example as the activity's content view.
    return ViewDataBinding.<PaymentWalletActivityBinding>inflateInternal(inflater, R.layout.payment_wallet_activity, null, false, component);
  }

  @NonNull
  public static PaymentWalletActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentWalletActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a payment_wallet_activity layout, because the cast to this type
    // depends on the layout id passed to ViewDataBinding.bind.
    return (PaymentWalletActivityBinding)bind(component, view, R.layout.payment_wallet_activity);
  }
}
