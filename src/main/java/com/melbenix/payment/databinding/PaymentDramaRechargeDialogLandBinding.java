/*
 * Declares the view fields and bindable variables of the landscape recharge dialog layout, plus
 * static entry points that inflate that layout or attach to an existing view. The constructor only
 * stores the view references it receives, and a concrete subclass decides which inflated view
 * fills each one. The account, view model and presenter setters are abstract so the subclass can
 * update its own dirty state, while the getters return the protected fields the subclass writes.
 * Both inflate and bind resolve the layout to a binding through ViewDataBinding.
 */
package com.melbenix.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbenix.businesslayerlib.global.bean.AccountBean;
import com.melbenix.config.tool.Presenter;
import com.melbenix.payment.R;
import com.melbenix.payment.viewmodel.RechargeDramaDialogViewModel;

public abstract class PaymentDramaRechargeDialogLandBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAdView;

  @NonNull
  public final ImageView ivRechargeLoading;

  @NonNull
  public final LinearLayout llAd2;

  @NonNull
  public final LinearLayout llP9cb;

  @NonNull
  public final NestedScrollView nsvRoot;

  @NonNull
  public final RecyclerView rvCommodityList;

  @NonNull
  public final RecyclerView rvCommodityList2;

  @NonNull
  public final RecyclerView rvVipList;

  @NonNull
  public final RecyclerView rvVipList2;

  @NonNull
  public final TextView tvAdBg;

  @NonNull
  public final TextView tvAdTimes;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBuyCoinsNumber;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvShuoMing;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vHide;

  @NonNull
  public final View viewAreaRecharge;

  @Bindable
  protected AccountBean mAccount;

  @Bindable
  protected RechargeDramaDialogViewModel mVm;

  @Bindable
  protected Presenter mPresenter;

  protected PaymentDramaRechargeDialogLandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAdView, ImageView ivRechargeLoading,
      LinearLayout llAd2, LinearLayout llP9cb, NestedScrollView nsvRoot,
      RecyclerView rvCommodityList, RecyclerView rvCommodityList2, RecyclerView rvVipList,
      RecyclerView rvVipList2, TextView tvAdBg, TextView tvAdTimes, TextView tvBalance,
      TextView tvBuyCoinsNumber, TextView tvRecharge, TextView tvShuoMing, TextView tvTitle,
      View vHide, View viewAreaRecharge) {
    // _localFieldCount sizes the base class's table of observed fields and must cover every local
    // id the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAdView = clAdView;
    this.ivRechargeLoading = ivRechargeLoading;
    this.llAd2 = llAd2;
    this.llP9cb = llP9cb;
    this.nsvRoot = nsvRoot;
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

  /**
   * Abstract so each implementation decides whether a new value marks views for rebinding.
   */
  public abstract void setAccount(@Nullable AccountBean Account);

  @Nullable
  public AccountBean getAccount() {
    return mAccount;
  }

  public abstract void setVm(@Nullable RechargeDramaDialogViewModel Vm);

  @Nullable
  public RechargeDramaDialogViewModel getVm() {
    return mVm;
  }

  public abstract void setPresenter(@Nullable Presenter Presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static PaymentDramaRechargeDialogLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentDramaRechargeDialogLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates payment_drama_recharge_dialog_land and returns its binding; when attachToRoot is
    // false, root only supplies layout parameters.
    return ViewDataBinding.<PaymentDramaRechargeDialogLandBinding>inflateInternal(inflater, R.layout.payment_drama_recharge_dialog_land, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentDramaRechargeDialogLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentDramaRechargeDialogLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root view is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<PaymentDramaRechargeDialogLandBinding>inflateInternal(inflater, R.layout.payment_drama_recharge_dialog_land, null, false, component);
  }

  public static PaymentDramaRechargeDialogLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentDramaRechargeDialogLandBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast only succeeds when the view came from this
    // layout.
    return (PaymentDramaRechargeDialogLandBinding)bind(component, view, R.layout.payment_drama_recharge_dialog_land);
  }
}
