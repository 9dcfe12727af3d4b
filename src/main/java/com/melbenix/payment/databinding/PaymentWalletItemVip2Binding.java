/*
 * Declares the typed view references and the bindable item and presenter for the
 * payment_wallet_item_vip2 layout, plus the static entry points that inflate or bind it. Every
 * inflate and bind overload ends in inflateInternal or the base bind with this layout id, which
 * returns the concrete implementation. That implementation fills the view fields through the
 * constructor and supplies the setters. Callers set an item and a presenter; the implementation
 * then updates the views and routes clicks to the presenter.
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

public abstract class PaymentWalletItemVip2Binding extends ViewDataBinding {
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
   * Holds the commodity shown by this row; it is written only through the subclass setter so the
   * change is also flagged for rebinding, and getItem reads it back.
   */
  @Bindable
  protected VipCommodityInfoBean mItem;

  /**
   * Receives row clicks; getPresenter returns whatever setPresenter last stored, including null.
   */
  @Bindable
  protected ItemClickPresenter mPresenter;

  /**
   * Takes each view already located in the inflated hierarchy; _localFieldCount tells the base
   * class how many observable fields the subclass tracks.
   */
  protected PaymentWalletItemVip2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivWeekOrMon, LinearLayout llJiaobiao, TextView tvHyMrBg, TextView tvJiaobiao,
      TextView tvMrdl, TextView tvPrice, TextView tvPrice2, TextView tvVipDoc, TextView tvVipDoc2,
      TextView tvVipName, TextView tvVipName2, TextView tvVipName2z,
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

  public abstract void setItem(@Nullable VipCommodityInfoBean item);

  @Nullable
  public VipCommodityInfoBean getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the default binding component; root supplies layout parameters and, when attachToRoot is
   * true, also receives the new view as a child.
   */
  @NonNull
  public static PaymentWalletItemVip2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentWalletItemVip2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaymentWalletItemVip2Binding>inflateInternal(inflater, R.layout.payment_wallet_item_vip2, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the new view is not attached and gets no layout parameters from
   * a container.
   */
  @NonNull
  public static PaymentWalletItemVip2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentWalletItemVip2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PaymentWalletItemVip2Binding>inflateInternal(inflater, R.layout.payment_wallet_item_vip2, null, false, component);
  }

  /**
   * Wraps a view already inflated from payment_wallet_item_vip2; the cast in the two-argument
   * overload assumes the view came from that layout.
   */
  public static PaymentWalletItemVip2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentWalletItemVip2Binding bind(@NonNull View view, @Nullable Object component) {
    return (PaymentWalletItemVip2Binding)bind(component, view, R.layout.payment_wallet_item_vip2);
  }
}
