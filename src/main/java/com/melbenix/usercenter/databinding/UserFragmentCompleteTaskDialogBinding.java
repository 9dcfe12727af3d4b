/*
 * Declares the complete-task dialog's binding. Ten views (two linear layouts, two image views and
 * six text views) are held as final fields, alongside one bindable Presenter with an abstract
 * setter and a plain getter. inflate and bind use the data-binding library's default component
 * with this layout id, and both cast the result to this type.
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
 * Abstract binding for R.layout.user_fragment_complete_task_dialog (missing in the first commit), written from what its screen
 * reads: the views and the variables it sets.
 */
public abstract class UserFragmentCompleteTaskDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout clOkAd;

  @NonNull
  public final android.widget.ImageView ivTitleBg;

  @NonNull
  public final android.widget.ImageView ivTitleBg2;

  @NonNull
  public final android.widget.LinearLayout llCancle;

  @NonNull
  public final android.widget.TextView tvOk;

  @NonNull
  public final android.widget.TextView tvOkAd;

  @NonNull
  public final android.widget.TextView tvRewardsContent;

  @NonNull
  public final android.widget.TextView tvRewardsTips;

  @NonNull
  public final android.widget.TextView tvRewardsUnit;

  @NonNull
  public final android.widget.TextView tvTimeDaoqi;

  /**
   * Null until setPresenter runs. The concrete binding reads it when a tap arrives.
   */
  @Bindable
  protected com.melbenix.config.tool.Presenter mPresenter;

  /**
   * The ten view parameters must arrive in exactly this order. The subclass takes each one from
   * its own index in the mapped array.
   */
  protected UserFragmentCompleteTaskDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout clOkAd,
      android.widget.ImageView ivTitleBg,
      android.widget.ImageView ivTitleBg2,
      android.widget.LinearLayout llCancle,
      android.widget.TextView tvOk,
      android.widget.TextView tvOkAd,
      android.widget.TextView tvRewardsContent,
      android.widget.TextView tvRewardsTips,
      android.widget.TextView tvRewardsUnit,
      android.widget.TextView tvTimeDaoqi) {
    // _localFieldCount is the number of observable fields the base class may register. The
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clOkAd = clOkAd;
    this.ivTitleBg = ivTitleBg;
    this.ivTitleBg2 = ivTitleBg2;
    this.llCancle = llCancle;
    this.tvOk = tvOk;
    this.tvOkAd = tvOkAd;
    this.tvRewardsContent = tvRewardsContent;
    this.tvRewardsTips = tvRewardsTips;
    this.tvRewardsUnit = tvRewardsUnit;
    this.tvTimeDaoqi = tvTimeDaoqi;
  }

  /**
   * The override marks dirty bit 0x1 and schedules a rebind.
   */
  public abstract void setPresenter(@Nullable com.melbenix.config.tool.Presenter Presenter);

  @Nullable
  public com.melbenix.config.tool.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static UserFragmentCompleteTaskDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // dialog's root view.
    return (UserFragmentCompleteTaskDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_fragment_complete_task_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserFragmentCompleteTaskDialogBinding bind(@NonNull View view) {
    // The view passed in should come from user_fragment_complete_task_dialog, so the fields match.
    return (UserFragmentCompleteTaskDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.user_fragment_complete_task_dialog);
  }
}
