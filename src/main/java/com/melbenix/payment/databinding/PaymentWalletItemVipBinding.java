/*
 * Declares the view references and the bindable item and presenter for the payment_wallet_item_vip
 * layout, plus static inflate and bind entry points that all resolve to that layout id. Overloads
 * without a component argument pass the default binding component on to the deprecated overloads.
 * Those overloads reach inflateInternal or the base bind, which return the concrete implementation
 * that fills these fields and implements the setters.
 */
package com.melbenix.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbenix.commonlib.adapter.ItemClickPresenter;
import com.melbenix.model.usercenter.VipCommodityInfoBean;
import com.melbenix.payment.R;

public abstract class PaymentWalletItemVipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvCornerTxt;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvVipDoc;

  @NonNull
  public final TextView tvVipName;

  /**
   * Typed as a plain View; the implementation uses it as the clickable, gradient-styled border of
   * the row.
   */
  @NonNull
  public final View viewBorderVipCommodity;

  /**
   * The commodity whose name, explanation, price and corner text the row shows; it is set only
   * through the subclass setter so a rebind is requested.
   */
  @Bindable
  protected VipCommodityInfoBean mItem;

  @Bindable
  protected ItemClickPresenter mPresenter;

  /**
   * Receives views already located in the hierarchy, in the order the implementation passes them;
   * _localFieldCount is the number of observed fields.
   */
  protected PaymentWalletItemVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, ImageView ivRight, TextView tvCornerTxt, TextView tvPrice, TextView tvVipDoc,
      TextView tvVipName, View viewBorderVipCommodity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvCornerTxt = tvCornerTxt;
    this.tvPrice = tvPrice;
    this.tvVipDoc = tvVipDoc;
    this.tvVipName = tvVipName;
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
   * root supplies only layout parameters unless attachToRoot is true, in which case the row is
   * also added to it.
   */
  @NonNull
  public static PaymentWalletItemVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentWalletItemVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaymentWalletItemVipBinding>inflateInternal(inflater, R.layout.payment_wallet_item_vip, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentWalletItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentWalletItemVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PaymentWalletItemVipBinding>inflateInternal(inflater, R.layout.payment_wallet_item_vip, null, false, component);
  }

  /**
   * Binds an existing view; the cast in the two-argument overload assumes it was inflated from
   * payment_wallet_item_vip.
   */
  public static PaymentWalletItemVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentWalletItemVipBinding bind(@NonNull View view, @Nullable Object component) {
    return (PaymentWalletItemVipBinding)bind(component, view, R.layout.payment_wallet_item_vip);
  }
}
