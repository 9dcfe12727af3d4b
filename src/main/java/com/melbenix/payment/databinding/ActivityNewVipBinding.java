/*
 * Gives typed access to the views and variables of the activity_new_vip layout. The four final
 * fields hold the layout's views that have ids. account, vm and presenter are bindable variables:
 * their setters are abstract and their getters return the stored field. inflate and bind both use
 * DataBindingUtil's default binding component.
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
 * Binding for R.layout.activity_new_vip: the VIP store of member group 1: its plans, tips, feedback and buy areas.
 */
public abstract class ActivityNewVipBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCommodityList2;

  @NonNull
  public final android.widget.TextView tvTips;

  @NonNull
  public final android.view.View viewAreaFeedback;

  @NonNull
  public final android.view.View viewAreaRecharge;

  @Bindable
  protected com.melbenix.businesslayerlib.global.bean.AccountBean mAccount;

  @Bindable
  protected com.melbenix.payment.viewmodel.NewVipViewModel mVm;

  @Bindable
  protected com.melbenix.config.tool.Presenter mPresenter;

  protected ActivityNewVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvCommodityList2,
      android.widget.TextView tvTips,
      android.view.View viewAreaFeedback,
      android.view.View viewAreaRecharge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCommodityList2 = rvCommodityList2;
    this.tvTips = tvTips;
    this.viewAreaFeedback = viewAreaFeedback;
    this.viewAreaRecharge = viewAreaRecharge;
  }

  public abstract void setAccount(@Nullable com.melbenix.businesslayerlib.global.bean.AccountBean account);

  @Nullable
  public com.melbenix.businesslayerlib.global.bean.AccountBean getAccount() {
    return mAccount;
  }

  public abstract void setVm(@Nullable com.melbenix.payment.viewmodel.NewVipViewModel vm);

  @Nullable
  public com.melbenix.payment.viewmodel.NewVipViewModel getVm() {
    return mVm;
  }

  public abstract void setPresenter(@Nullable com.melbenix.config.tool.Presenter presenter);

  @Nullable
  public com.melbenix.config.tool.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityNewVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates R.layout.activity_new_vip under root, and attaches it only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityNewVipBinding>inflateInternal(inflater, R.layout.activity_new_vip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  public static ActivityNewVipBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_new_vip and casts the result to this type.
    return (ActivityNewVipBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_new_vip);
  }
}
