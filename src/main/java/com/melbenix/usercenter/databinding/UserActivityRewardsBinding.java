/*
 * Declares the rewards screen's binding. It holds a frame container, two text views and a
 * ViewPager as final fields, plus three bindable variables: a RewardsViewModel, a Presenter and an
 * AccountBean. Each variable has an abstract setter for the concrete binding and a getter that
 * returns the stored field. inflate and bind use the default component and this layout id.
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
 * Abstract binding for R.layout.user_activity_rewards (missing in the first commit), written from what its screen
 * reads: the views and the variables it sets.
 */
public abstract class UserActivityRewardsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout ATContainer;

  @NonNull
  public final android.widget.TextView tvBonusValue;

  @NonNull
  public final android.widget.TextView viewCoinsArea;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vpRewardsContent;

  /**
   * Stays null until setVm runs. getVm returns it unchanged.
   */
  @Bindable
  protected com.melbenix.usercenter.viewmodel.RewardsViewModel mVm;

  @Bindable
  protected com.melbenix.config.tool.Presenter mPresenter;

  /**
   * The account variable is set separately from the view model, through setAc or BR.ac in
   * setVariable.
   */
  @Bindable
  protected com.melbenix.businesslayerlib.global.bean.AccountBean mAc;

  /**
   * The parameter order is ATContainer, tvBonusValue, viewCoinsArea, vpRewardsContent. The
   * subclass must pass the views in exactly this order.
   */
  protected UserActivityRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout ATContainer,
      android.widget.TextView tvBonusValue,
      android.widget.TextView viewCoinsArea,
      androidx.viewpager.widget.ViewPager vpRewardsContent) {
    // _localFieldCount tells the base class how many observable fields it may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.ATContainer = ATContainer;
    this.tvBonusValue = tvBonusValue;
    this.viewCoinsArea = viewCoinsArea;
    this.vpRewardsContent = vpRewardsContent;
  }

  public abstract void setVm(@Nullable com.melbenix.usercenter.viewmodel.RewardsViewModel Vm);

  @Nullable
  public com.melbenix.usercenter.viewmodel.RewardsViewModel getVm() {
    return mVm;
  }

  public abstract void setPresenter(@Nullable com.melbenix.config.tool.Presenter Presenter);

  @Nullable
  public com.melbenix.config.tool.Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * The subclass's override records dirty bit 0x4 for this variable.
   */
  public abstract void setAc(@Nullable com.melbenix.businesslayerlib.global.bean.AccountBean Ac);

  @Nullable
  public com.melbenix.businesslayerlib.global.bean.AccountBean getAc() {
    return mAc;
  }

  @NonNull
  public static UserActivityRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null. In that case attachToRoot has nothing to attach to, and the caller adds
    // the returned root.
    return (UserActivityRewardsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_rewards, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityRewardsBinding bind(@NonNull View view) {
    // The cast narrows the library's return to this binding. The view should come from
    // user_activity_rewards.
    return (UserActivityRewardsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.user_activity_rewards);
  }
}
