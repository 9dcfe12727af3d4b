/*
 * Declares the binding for the payment_recharge_item_vip_empty layout. The layout has no bound
 * views and no variables, so the class holds only the factories that inflate or attach it.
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
 * Binding for R.layout.payment_recharge_item_vip_empty: the empty cell of the recharge sheet's VIP list.
 */
public abstract class PaymentRechargeItemVipEmptyBinding extends ViewDataBinding {
  protected PaymentRechargeItemVipEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PaymentRechargeItemVipEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates through the default DataBindingComponent; attachToRoot decides whether the view is
    // added to root.
    return ViewDataBinding.<PaymentRechargeItemVipEmptyBinding>inflateInternal(inflater, R.layout.payment_recharge_item_vip_empty, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaymentRechargeItemVipEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  public static PaymentRechargeItemVipEmptyBinding bind(@NonNull View view) {
    // Builds the binding for a view already inflated from this layout and casts it to this type.
    return (PaymentRechargeItemVipEmptyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.payment_recharge_item_vip_empty);
  }
}
