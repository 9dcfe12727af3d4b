/*
 * Declares the views and three variables of the payment_drama_recharge_dialog layout, with the
 * static factories for it. The subclass constructor passes one view per parameter, in parameter
 * order. This constructor stores each in a public final field, so callers reach the views directly
 * without a lookup. The three variables are @Bindable fields that stay null until the matching
 * abstract setter, supplied by a subclass, stores a value; the getters return them as they stand.
 */
package com.melbenix.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbenix.payment.R;

/**
 * Binding for R.layout.payment_drama_recharge_dialog: the episode unlock and top-up sheet: balance, coin and VIP items, watch-ad unlock.
 */
public abstract class PaymentDramaRechargeDialogBinding extends ViewDataBinding {
  /**
   * Each view field is set once by the constructor and cannot be replaced later.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clAdView;

  @NonNull
  public final android.widget.ImageView ivRechargeLoading;

  @NonNull
  public final android.widget.LinearLayout llAd2;

  @NonNull
  public final android.widget.LinearLayout llP9cb;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCommodityList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCommodityList2;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvVipList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvVipList2;

  @NonNull
  public final android.widget.TextView tvAdBg;

  @NonNull
  public final android.widget.TextView tvAdTimes;

  @NonNull
  public final android.widget.TextView tvBalance;

  @NonNull
  public final android.widget.TextView tvBuyCoinsNumber;

  @NonNull
  public final android.widget.TextView tvRecharge;

  @NonNull
  public final android.widget.TextView tvShuoMing;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.view.View vHide;

  @NonNull
  public final android.view.View viewAreaRecharge;

  @Bindable
  protected com.melbenix.payment.viewmodel.RechargeDramaDialogViewModel mVm;

  @Bindable
  protected com.melbenix.config.tool.Presenter mPresenter;

  @Bindable
  protected com.melbenix.businesslayerlib.global.bean.AccountBean mAccount;

  protected PaymentDramaRechargeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clAdView,
      android.widget.ImageView ivRechargeLoading,
      android.widget.LinearLayout llAd2,
      android.widget.LinearLayout llP9cb,
      androidx.recyclerview.widget.RecyclerView rvCommodityList,
      androidx.recyclerview.widget.RecyclerView rvCommodityList2,
      androidx.recyclerview.widget.RecyclerView rvVipList,
      androidx.recyclerview.widget.RecyclerView rvVipList2,
      android.widget.TextView tvAdBg,
      android.widget.TextView tvAdTimes,
      android.widget.TextView tvBalance,
      android.widget.TextView tvBuyCoinsNumber,
      android.widget.TextView tvRecharge,
      android.widget.TextView tvShuoMing,
      android.widget.TextView tvTitle,
      android.view.View vHide,
      android.view.View viewAreaRecharge) {
    // _localFieldCount is the number of observable fields the subclass tracks; it is passed
    // straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAdView = clAdView;
    this.ivRechargeLoading = ivRechargeLoading;
    this.llAd2 = llAd2;
    this.llP9cb = llP9cb;
    this.rvCommodityList = rvCommodityList;
    this.rvCommodityList2 = rvCommodityList2;
    this.rvVipList = rvVipList;
    this.rvVipList2 = rvVipList2;
    this.tvAdBg = tvAdBg;
    this.tvAdTimes = tvAdTimes;
    this.tvBalance = tvBalance;
    this.tvBuyCoinsNumber = tvBuyCoinsNumber;
    this.tvRecharge = tvRecharge;
    this.tvShuoMing = tvShuoMing;
    this.tvTitle = tvTitle;
    this.vHide = vHide;
    this.viewAreaRecharge = viewAreaRecharge;
  }

  public abstract void setVm(@Nullable com.melbenix.payment.viewmodel.RechargeDramaDialogViewModel vm);

  @Nullable
  public com.melbenix.payment.viewmodel.RechargeDramaDialogViewModel getVm() {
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
    // Returns null until setAccount has run, since the field has no initial value.
    return mAccount;
  }

  @NonNull
  public static PaymentDramaRechargeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates the layout with the default DataBindingComponent; the returned binding already
    // holds every view listed above.
    return ViewDataBinding.<PaymentDramaRechargeDialogBinding>inflateInternal(inflater, R.layout.payment_drama_recharge_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaymentDramaRechargeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  public static PaymentDramaRechargeDialogBinding bind(@NonNull View view) {
    // Builds the binding for a view inflated from payment_drama_recharge_dialog and casts the
    // result to this type.
    return (PaymentDramaRechargeDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.payment_drama_recharge_dialog);
  }
}
