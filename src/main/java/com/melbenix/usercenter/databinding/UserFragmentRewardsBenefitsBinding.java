/*
 * Gives typed access to the rewards-benefits layout. It holds three view references and three
 * bindable variables: a RewardsBenefitsViewModel, a Presenter and an AccountBean, each with a
 * setter the subclass implements. The inflate and bind overloads come in pairs. Each plain
 * overload passes DataBindingUtil.getDefaultComponent() to a deprecated overload that takes a
 * component, so every call ends in ViewDataBinding.inflateInternal or bind with this layout id.
 */
package com.melbenix.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbenix.usercenter.R;

/**
 * Abstract binding for R.layout.user_fragment_rewards_benefits, written from its BindingImpl.
 */
public abstract class UserFragmentRewardsBenefitsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvExchangeTips;

  @NonNull
  public final android.widget.ImageView viewAreaBenefitsTabs;

  /**
   * The view model stays null until setVm runs in the subclass.
   */
  @Bindable
  protected com.melbenix.usercenter.viewmodel.RewardsBenefitsViewModel mVm;

  @Bindable
  protected com.melbenix.config.tool.Presenter mPresenter;

  /**
   * The account bean is held like the other variables. getAc returns null until setAc has stored a
   * value.
   */
  @Bindable
  protected com.melbenix.businesslayerlib.global.bean.AccountBean mAc;

  /**
   * The three views must arrive in this order. Each has a distinct type here, so a misordered call
   * fails at compile time.
   */
  protected UserFragmentRewardsBenefitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView tvExchangeTips,
      android.widget.ImageView viewAreaBenefitsTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvExchangeTips = tvExchangeTips;
    this.viewAreaBenefitsTabs = viewAreaBenefitsTabs;
  }

  public abstract void setVm(@Nullable com.melbenix.usercenter.viewmodel.RewardsBenefitsViewModel Vm);

  @Nullable
  public com.melbenix.usercenter.viewmodel.RewardsBenefitsViewModel getVm() {
    return mVm;
  }

  public abstract void setPresenter(@Nullable com.melbenix.config.tool.Presenter Presenter);

  @Nullable
  public com.melbenix.config.tool.Presenter getPresenter() {
    return mPresenter;
  }

  public abstract void setAc(@Nullable com.melbenix.businesslayerlib.global.bean.AccountBean Ac);

  @Nullable
  public com.melbenix.businesslayerlib.global.bean.AccountBean getAc() {
    return mAc;
  }

  @NonNull
  public static UserFragmentRewardsBenefitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so the result matches a component-aware call that
    // passes that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFragmentRewardsBenefitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object and passed through unchanged. A null component is handed to
    // inflateInternal as null.
    return (UserFragmentRewardsBenefitsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_fragment_rewards_benefits, root, attachToRoot, component);
  }

  @NonNull
  public static UserFragmentRewardsBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFragmentRewardsBenefitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout parameters of the layout's root
    // element are not resolved against any parent. The caller must attach the view later.
    return (UserFragmentRewardsBenefitsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_fragment_rewards_benefits, null, false, component);
  }

  @NonNull
  public static UserFragmentRewardsBenefitsBinding bind(@NonNull View view) {
    // Uses the default component, the same one as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFragmentRewardsBenefitsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the mapper returns a class for this layout that does
    // not extend this type.
    return (UserFragmentRewardsBenefitsBinding)bind(component, view, R.layout.user_fragment_rewards_benefits);
  }
}
