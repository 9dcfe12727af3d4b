/*
 * Declares the typed view fields and three bindable variables (account, vm and presenter) for the
 * user_fragment_main layout, plus static factories that inflate or bind that layout. The
 * constructor only stores the view references passed in by a subclass. The setters are abstract,
 * so reacting to a new value is left to the subclass, while the getters return whatever it last
 * stored. The inflate overloads without a component and bind(View) pass DataBindingUtil's default
 * component to the deprecated overloads that take one.
 */
package com.melbenix.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.melbenix.businesslayerlib.global.bean.AccountBean;
import com.melbenix.config.tool.Presenter;
import com.melbenix.usercenter.R;
import com.melbenix.usercenter.viewmodel.MineViewModel;
import com.melbenix.widget.viewpager.WrapContentHeightViewPager;

/**
 * Callers use this abstract type; the instance returned by inflate or bind is the concrete
 * implementation for the layout.
 */
public abstract class UserFragmentMainBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null, assigned once in the constructor from the matching
   * parameter.
   */
  @NonNull
  public final ConstraintLayout clAreaBalance;

  @NonNull
  public final ConstraintLayout clHis;

  @NonNull
  public final ConstraintLayout clMainList;

  @NonNull
  public final AppCompatImageView ivFeedbackGo;

  @NonNull
  public final ImageView ivImgEarn111;

  @NonNull
  public final TextView ivImgEarnName111;

  @NonNull
  public final AppCompatImageView ivImgEarnRight111;

  @NonNull
  public final ImageView ivImgFeedback;

  @NonNull
  public final ImageView ivImgPreference;

  @NonNull
  public final ImageView ivImgSetting;

  @NonNull
  public final ImageView ivImgViewed;

  @NonNull
  public final ImageView ivJinru1;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivNameplateVip;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final AppCompatImageView ivUserInfoGo;

  /**
   * A Lottie animation view, so animation playback is controlled through the Lottie API rather
   * than a plain ImageView.
   */
  @NonNull
  public final LottieAnimationView lavLike;

  @NonNull
  public final RecyclerView rvHorizontalList;

  @NonNull
  public final ScrollView svScroll;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvTxtFeedback;

  @NonNull
  public final TextView tvTxtPreference;

  @NonNull
  public final TextView tvTxtSetting;

  @NonNull
  public final TextView tvTxtViewed;

  @NonNull
  public final ImageView tvUserBonusExplain;

  @NonNull
  public final TextView tvUserBonusNumber;

  @NonNull
  public final ImageView tvUserCoinsExplain;

  @NonNull
  public final TextView tvUserCoinsNumber;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserIdTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserName2;

  @NonNull
  public final TextView tvWalletTitle;

  @NonNull
  public final View viewAreaEarn111;

  @NonNull
  public final View viewAreaFeedback;

  @NonNull
  public final View viewAreaPreference;

  @NonNull
  public final View viewAreaRecharge;

  @NonNull
  public final View viewAreaSetting;

  @NonNull
  public final View viewAreaUserinfo;

  @NonNull
  public final View viewAreaViewed;

  @NonNull
  public final View viewAreaViewed2;

  @NonNull
  public final View viewClickAreaBalance;

  @NonNull
  public final View viewClickWallet;

  /**
   * A WrapContentHeightViewPager from the project's widget package rather than the stock
   * ViewPager.
   */
  @NonNull
  public final WrapContentHeightViewPager viewPager;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final View viewUserNameplateArea;

  @Bindable
  protected AccountBean mAccount;

  @Bindable
  protected MineViewModel mVm;

  @Bindable
  protected Presenter mPresenter;

  /**
   * Many parameters share a type (View, TextView, ImageView), so swapping two in a subclass call
   * still compiles but wires the wrong view to a field.
   */
  protected UserFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAreaBalance, ConstraintLayout clHis, ConstraintLayout clMainList,
      AppCompatImageView ivFeedbackGo, ImageView ivImgEarn111, TextView ivImgEarnName111,
      AppCompatImageView ivImgEarnRight111, ImageView ivImgFeedback, ImageView ivImgPreference,
      ImageView ivImgSetting, ImageView ivImgViewed, ImageView ivJinru1, ImageView ivMore,
      ImageView ivNameplateVip, ImageView ivUserAvatar, AppCompatImageView ivUserInfoGo,
      LottieAnimationView lavLike, RecyclerView rvHorizontalList, ScrollView svScroll, TextView tvMore,
      TextView tvRecharge, TextView tvTop, TextView tvTxtFeedback, TextView tvTxtPreference,
      TextView tvTxtSetting, TextView tvTxtViewed, ImageView tvUserBonusExplain,
      TextView tvUserBonusNumber, ImageView tvUserCoinsExplain, TextView tvUserCoinsNumber,
      TextView tvUserId, TextView tvUserIdTitle, TextView tvUserName, TextView tvUserName2,
      TextView tvWalletTitle, View viewAreaEarn111, View viewAreaFeedback, View viewAreaPreference,
      View viewAreaRecharge, View viewAreaSetting, View viewAreaUserinfo, View viewAreaViewed,
      View viewAreaViewed2, View viewClickAreaBalance, View viewClickWallet,
      WrapContentHeightViewPager viewPager, View viewStatusBar, View viewUserNameplateArea) {
    // _localFieldCount tells the base class how many observable fields the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAreaBalance = clAreaBalance;
    this.clHis = clHis;
    this.clMainList = clMainList;
    this.ivFeedbackGo = ivFeedbackGo;
    this.ivImgEarn111 = ivImgEarn111;
    this.ivImgEarnName111 = ivImgEarnName111;
    this.ivImgEarnRight111 = ivImgEarnRight111;
    this.ivImgFeedback = ivImgFeedback;
    this.ivImgPreference = ivImgPreference;
    this.ivImgSetting = ivImgSetting;
    this.ivImgViewed = ivImgViewed;
    this.ivJinru1 = ivJinru1;
    this.ivMore = ivMore;
    this.ivNameplateVip = ivNameplateVip;
    this.ivUserAvatar = ivUserAvatar;
    this.ivUserInfoGo = ivUserInfoGo;
    this.lavLike = lavLike;
    this.rvHorizontalList = rvHorizontalList;
    this.svScroll = svScroll;
    this.tvMore = tvMore;
    this.tvRecharge = tvRecharge;
    this.tvTop = tvTop;
    this.tvTxtFeedback = tvTxtFeedback;
    this.tvTxtPreference = tvTxtPreference;
    this.tvTxtSetting = tvTxtSetting;
    this.tvTxtViewed = tvTxtViewed;
    this.tvUserBonusExplain = tvUserBonusExplain;
    this.tvUserBonusNumber = tvUserBonusNumber;
    this.tvUserCoinsExplain = tvUserCoinsExplain;
    this.tvUserCoinsNumber = tvUserCoinsNumber;
    this.tvUserId = tvUserId;
    this.tvUserIdTitle = tvUserIdTitle;
    this.tvUserName = tvUserName;
    this.tvUserName2 = tvUserName2;
    this.tvWalletTitle = tvWalletTitle;
    this.viewAreaEarn111 = viewAreaEarn111;
    this.viewAreaFeedback = viewAreaFeedback;
    this.viewAreaPreference = viewAreaPreference;
    this.viewAreaRecharge = viewAreaRecharge;
    this.viewAreaSetting = viewAreaSetting;
    this.viewAreaUserinfo = viewAreaUserinfo;
    this.viewAreaViewed = viewAreaViewed;
    this.viewAreaViewed2 = viewAreaViewed2;
    this.viewClickAreaBalance = viewClickAreaBalance;
    this.viewClickWallet = viewClickWallet;
    this.viewPager = viewPager;
    this.viewStatusBar = viewStatusBar;
    this.viewUserNameplateArea = viewUserNameplateArea;
  }

  /**
   * Null is allowed; what a null account does to the views depends on the subclass.
   */
  public abstract void setAccount(@Nullable AccountBean Account);

  @Nullable
  public AccountBean getAccount() {
    return mAccount;
  }

  public abstract void setVm(@Nullable MineViewModel Vm);

  @Nullable
  public MineViewModel getVm() {
    return mVm;
  }

  public abstract void setPresenter(@Nullable Presenter Presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static UserFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so custom binding adapters set through DataBindingUtil
    // apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_fragment_main, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static UserFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates user_fragment_main under root; attachToRoot has the same meaning as in
    // LayoutInflater, and root may be null only when attachToRoot is false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.user_fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static UserFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the new root is not attached and gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_fragment_main, null, false, component)
   */
  @Deprecated
  @NonNull
  public static UserFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The explicit type argument fixes the generic return type to this binding.
    return ViewDataBinding.<UserFragmentMainBinding>inflateInternal(inflater, R.layout.user_fragment_main, null, false, component);
  }

  /**
   * For a view already inflated from user_fragment_main; uses the default component like the
   * inflate overloads.
   */
  public static UserFragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UserFragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is user_fragment_main, the layout id passed with it.
    return (UserFragmentMainBinding)bind(component, view, R.layout.user_fragment_main);
  }
}
