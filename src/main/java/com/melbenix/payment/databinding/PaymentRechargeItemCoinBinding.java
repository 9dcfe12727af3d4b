/*
 * Base binding for a coin recharge list item layout: it holds final references to the item's text
 * views and plain views, plus three bindable variables (item, click presenter, account) whose
 * setters are abstract and whose getters return the protected fields. The static inflate and bind
 * helpers all target the same layout resource, and the overloads without a component fall back to
 * DataBindingUtil's default component.
 */
package com.melbenix.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbenix.businesslayerlib.global.bean.AccountBean;
import com.melbenix.commonlib.adapter.ItemClickPresenter;
import com.melbenix.model.usercenter.CoinCommodityInfoBean;
import com.melbenix.payment.R;

public abstract class PaymentRechargeItemCoinBinding extends ViewDataBinding {

  @Bindable
  protected CoinCommodityInfoBean mItem;
  @Bindable
  protected ItemClickPresenter mPresenter;
  @Bindable
  protected AccountBean mAccount;

  public final TextView tvCoinsUnit;

  public final TextView tvCoinsValue;

  public final TextView tvGiveCoins;

  public final TextView tvGiveCoins2;

  public final TextView tvPrice;

  public final View viewAreaExplain;

  public final View viewAreaPrice;

  public final View viewBorderCoinCommodity;

  /**
   * _localFieldCount tells the base class how many observed fields to track; the views are stored
   * exactly as passed, with no lookup or null check here.
   */
  protected PaymentRechargeItemCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCoinsUnit, TextView tvCoinsValue, TextView tvGiveCoins, TextView tvGiveCoins2,
      TextView tvPrice, View viewAreaExplain, View viewAreaPrice, View viewBorderCoinCommodity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCoinsUnit = tvCoinsUnit;
    this.tvCoinsValue = tvCoinsValue;
    this.tvGiveCoins = tvGiveCoins;
    this.tvGiveCoins2 = tvGiveCoins2;
    this.tvPrice = tvPrice;
    this.viewAreaExplain = viewAreaExplain;
    this.viewAreaPrice = viewAreaPrice;
    this.viewBorderCoinCommodity = viewBorderCoinCommodity;
  }

  public abstract void setItem(@Nullable CoinCommodityInfoBean Item);

  @Nullable
  public CoinCommodityInfoBean getItem() {
    // Returns whatever a subclass setter stored, or null before any set.
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter Presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setAccount(@Nullable AccountBean Account);

  @Nullable
  public AccountBean getAccount() {
    return mAccount;
  }

  @NonNull
  public static PaymentRechargeItemCoinBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static PaymentRechargeItemCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // With a null parent and attachToRoot false, the inflated root is not attached to anything
      // and gets no layout params from a parent.
      return ViewDataBinding.<PaymentRechargeItemCoinBinding>inflateInternal(inflater, R.layout.payment_recharge_item_coin, null, false, component);
  }
  @NonNull
  public static PaymentRechargeItemCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // Uses the default component, as the overload without root does.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static PaymentRechargeItemCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // When attachToRoot is true the inflated layout is added to root; root may be null only if
      // attachToRoot is false.
      return ViewDataBinding.<PaymentRechargeItemCoinBinding>inflateInternal(inflater, R.layout.payment_recharge_item_coin, root, attachToRoot, component);
  }
  @NonNull
  public static PaymentRechargeItemCoinBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static PaymentRechargeItemCoinBinding bind(@NonNull View view, @Nullable Object component) {
      // view must be the root of an already inflated payment_recharge_item_coin layout; the result
      // is cast to this type.
      return (PaymentRechargeItemCoinBinding)bind(component, view, R.layout.payment_recharge_item_coin);
  }
}
