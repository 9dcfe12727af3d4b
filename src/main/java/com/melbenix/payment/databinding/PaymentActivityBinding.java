/*
 * Declares the bound view and the two variables of the payment_activity layout, with static
 * factories that create or attach a binding for it. PaymentActivityBindingImpl supplies the
 * setters and the click wiring.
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
 * Binding for R.layout.payment_activity: the transparent checkout page; a tap on its root closes it once the order has a final state.
 */
public abstract class PaymentActivityBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clPaymentRoot;

  /**
   * Null until setVm stores a view model; getVm returns this field as it stands.
   */
  @Bindable
  protected com.melbenix.payment.viewmodel.PaymentViewModel mVm;

  @Bindable
  protected com.melbenix.config.tool.Presenter mPresenter;

  protected PaymentActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clPaymentRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPaymentRoot = clPaymentRoot;
  }

  public abstract void setVm(@Nullable com.melbenix.payment.viewmodel.PaymentViewModel vm);

  @Nullable
  public com.melbenix.payment.viewmodel.PaymentViewModel getVm() {
    return mVm;
  }

  public abstract void setPresenter(@Nullable com.melbenix.config.tool.Presenter presenter);

  @Nullable
  public com.melbenix.config.tool.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static PaymentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates the layout and builds its binding through the default DataBindingComponent. With
    // attachToRoot false, the view is not added to root.
    return ViewDataBinding.<PaymentActivityBinding>inflateInternal(inflater, R.layout.payment_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaymentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  public static PaymentActivityBinding bind(@NonNull View view) {
    // Builds the binding for a view already inflated from payment_activity and casts it to this
    // type.
    return (PaymentActivityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.payment_activity);
  }
}
