/*
 * Declares the ten views and two variables of the payment_recharge_item_vip_offer layout, with the
 * factories that create or attach its binding. The constructor stores each view, in parameter
 * order, in a public final field. The item and presenter are @Bindable fields left to abstract
 * setters and read back by plain getters. Their types match the setItem and setPresenter of
 * PaymentRechargeItemVipBindingImpl, so one VipCommodityInfoBean and ItemClickPresenter fit both
 * row layouts.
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
 * Binding for R.layout.payment_recharge_item_vip_offer: a VIP item of the recharge sheet with its first-purchase offer.
 */
public abstract class PaymentRechargeItemVipOfferBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCornerTxt;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvVipAfterPrice;

  @NonNull
  public final android.widget.TextView tvVipIntroText;

  @NonNull
  public final android.widget.TextView tvVipName;

  @NonNull
  public final android.widget.TextView tvVipOldPrice;

  @NonNull
  public final android.widget.LinearLayout viewAreaExplain;

  /**
   * This is a TextView, unlike viewAreaExplain and viewBorderVipCommodity, which are
   * LinearLayouts.
   */
  @NonNull
  public final android.widget.TextView viewAreaPrice;

  @NonNull
  public final android.widget.LinearLayout viewBorderVipCommodity;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout viewVipCommodity;

  @Bindable
  protected com.melbenix.model.usercenter.VipCommodityInfoBean mItem;

  @Bindable
  protected com.melbenix.commonlib.adapter.ItemClickPresenter mPresenter;

  protected PaymentRechargeItemVipOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvCornerTxt,
      android.widget.TextView tvPrice,
      android.widget.TextView tvVipAfterPrice,
      android.widget.TextView tvVipIntroText,
      android.widget.TextView tvVipName,
      android.widget.TextView tvVipOldPrice,
      android.widget.LinearLayout viewAreaExplain,
      android.widget.TextView viewAreaPrice,
      android.widget.LinearLayout viewBorderVipCommodity,
      androidx.constraintlayout.widget.ConstraintLayout viewVipCommodity) {
    // Passes _localFieldCount to ViewDataBinding unchanged; the views are assigned only after the
    // superclass is built.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCornerTxt = tvCornerTxt;
    this.tvPrice = tvPrice;
    this.tvVipAfterPrice = tvVipAfterPrice;
    this.tvVipIntroText = tvVipIntroText;
    this.tvVipName = tvVipName;
    this.tvVipOldPrice = tvVipOldPrice;
    this.viewAreaExplain = viewAreaExplain;
    this.viewAreaPrice = viewAreaPrice;
    this.viewBorderVipCommodity = viewBorderVipCommodity;
    this.viewVipCommodity = viewVipCommodity;
  }

  public abstract void setItem(@Nullable com.melbenix.model.usercenter.VipCommodityInfoBean item);

  @Nullable
  public com.melbenix.model.usercenter.VipCommodityInfoBean getItem() {
    // Null until setItem stores an item, as the field has no initial value.
    return mItem;
  }

  public abstract void setPresenter(@Nullable com.melbenix.commonlib.adapter.ItemClickPresenter presenter);

  @Nullable
  public com.melbenix.commonlib.adapter.ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static PaymentRechargeItemVipOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates through the default DataBindingComponent; the returned binding already holds all
    // ten views.
    return ViewDataBinding.<PaymentRechargeItemVipOfferBinding>inflateInternal(inflater, R.layout.payment_recharge_item_vip_offer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaymentRechargeItemVipOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  public static PaymentRechargeItemVipOfferBinding bind(@NonNull View view) {
    // Builds the binding for a view already inflated from this layout and casts the result to this
    // type.
    return (PaymentRechargeItemVipOfferBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.payment_recharge_item_vip_offer);
  }
}
