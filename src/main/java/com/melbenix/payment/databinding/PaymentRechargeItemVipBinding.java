/*
 * Declares the views and the bindable item and presenter of the payment_recharge_item_vip layout,
 * with static inflate and bind entry points. Every inflate overload ends in inflateInternal with
 * that layout id, and bind wraps a view already inflated from it. The concrete binding supplied by
 * the data binding runtime implements setItem and setPresenter, while getItem and getPresenter
 * return the stored values.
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

import com.melbenix.commonlib.adapter.ItemClickPresenter;
import com.melbenix.model.usercenter.VipCommodityInfoBean;
import com.melbenix.payment.R;

public abstract class PaymentRechargeItemVipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvVipDoc;

  @NonNull
  public final TextView tvVipName;

  @NonNull
  public final View viewAreaExplain;

  @NonNull
  public final View viewAreaPrice;

  @NonNull
  public final View viewBorderVipCommodity;

  @NonNull
  public final View viewCenter;

  /**
   * Set only through the abstract setItem; getItem returns it as stored, so it may be null.
   */
  @Bindable
  protected VipCommodityInfoBean mItem;

  @Bindable
  protected ItemClickPresenter mPresenter;

  /**
   * _localFieldCount is the number of observable variable slots in the concrete binding. Each view
   * is stored as given, so the arguments must follow this order.
   */
  protected PaymentRechargeItemVipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvPrice, TextView tvVipDoc, TextView tvVipName,
      View viewAreaExplain, View viewAreaPrice, View viewBorderVipCommodity, View viewCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPrice = tvPrice;
    this.tvVipDoc = tvVipDoc;
    this.tvVipName = tvVipName;
    this.viewAreaExplain = viewAreaExplain;
    this.viewAreaPrice = viewAreaPrice;
    this.viewBorderVipCommodity = viewBorderVipCommodity;
    this.viewCenter = viewCenter;
  }

  public abstract void setItem(@Nullable VipCommodityInfoBean Item);

  @Nullable
  public VipCommodityInfoBean getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter Presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static PaymentRechargeItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentRechargeItemVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view tree that the caller must add to
    // a parent.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static PaymentRechargeItemVipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentRechargeItemVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here; inflateInternal inflates payment_recharge_item_vip and the
    // result is cast to this type.
    return (PaymentRechargeItemVipBinding)ViewDataBinding.<PaymentRechargeItemVipBinding>inflateInternal(inflater, R.layout.payment_recharge_item_vip, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentRechargeItemVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentRechargeItemVipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the runtime pick the binding that matches this layout before the cast.
    return (PaymentRechargeItemVipBinding)bind(component, view, R.layout.payment_recharge_item_vip);
  }
}
