/*
 * Declares the views and bindable variables of the payment_recharge_item_vip2 layout, plus static
 * ways to get a binding for it. inflate builds the view tree from the layout and bind wraps a view
 * that already exists; both go through the data binding runtime, which supplies a concrete binding
 * that implements setItem and setPresenter. The constructor fills the view fields once, and the
 * getters return whatever the setters last stored.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbenix.commonlib.adapter.ItemClickPresenter;
import com.melbenix.model.usercenter.VipCommodityInfoBean;
import com.melbenix.payment.R;

public abstract class PaymentRechargeItemVip2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWeekOrMon;

  @NonNull
  public final LinearLayout llJiaobiao;

  @NonNull
  public final TextView tvHyMrBg;

  @NonNull
  public final TextView tvJiaobiao;

  @NonNull
  public final TextView tvMrdl;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvVipDoc;

  @NonNull
  public final TextView tvVipDoc2;

  @NonNull
  public final TextView tvVipName;

  @NonNull
  public final TextView tvVipName2;

  @NonNull
  public final TextView tvVipName2z;

  @NonNull
  public final ConstraintLayout viewBorderVipCommodity;

  /**
   * The concrete binding reads this during binding and when a tap arrives; getItem returns it
   * unchanged, so it may be null.
   */
  @Bindable
  protected VipCommodityInfoBean mItem;

  @Bindable
  protected ItemClickPresenter mPresenter;

  /**
   * _localFieldCount tells the base class how many observable variables can be registered. Each
   * view argument is stored as given, so the caller must pass them in this order.
   */
  protected PaymentRechargeItemVip2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivWeekOrMon, LinearLayout llJiaobiao, TextView tvHyMrBg,
      TextView tvJiaobiao, TextView tvMrdl, TextView tvPrice, TextView tvPrice2, TextView tvVipDoc,
      TextView tvVipDoc2, TextView tvVipName, TextView tvVipName2, TextView tvVipName2z,
      ConstraintLayout viewBorderVipCommodity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWeekOrMon = ivWeekOrMon;
    this.llJiaobiao = llJiaobiao;
    this.tvHyMrBg = tvHyMrBg;
    this.tvJiaobiao = tvJiaobiao;
    this.tvMrdl = tvMrdl;
    this.tvPrice = tvPrice;
    this.tvPrice2 = tvPrice2;
    this.tvVipDoc = tvVipDoc;
    this.tvVipDoc2 = tvVipDoc2;
    this.tvVipName = tvVipName;
    this.tvVipName2 = tvVipName2;
    this.tvVipName2z = tvVipName2z;
    this.viewBorderVipCommodity = viewBorderVipCommodity;
  }

  /**
   * The implementation also marks the item dirty and schedules a rebind, so the view updates after
   * the call.
   */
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

  /**
   * Uses the default component from DataBindingUtil and builds a detached tree, because the
   * overload below passes a null root and attachToRoot false.
   */
  @NonNull
  public static PaymentRechargeItemVip2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentRechargeItemVip2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; otherwise root is used only as
   * the parent context for inflation.
   */
  @NonNull
  public static PaymentRechargeItemVip2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentRechargeItemVip2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here: inflateInternal inflates payment_recharge_item_vip2 and
    // the result is cast to this type.
    return (PaymentRechargeItemVip2Binding)ViewDataBinding.<PaymentRechargeItemVip2Binding>inflateInternal(inflater, R.layout.payment_recharge_item_vip2, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from payment_recharge_item_vip2, using the default component.
   */
  @NonNull
  public static PaymentRechargeItemVip2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentRechargeItemVip2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the runtime pick the binding that matches this layout before the cast.
    return (PaymentRechargeItemVip2Binding)bind(component, view, R.layout.payment_recharge_item_vip2);
  }
}
