/*
 * Exposes typed, final references to the views of the income and expenditure layout, among them a
 * ViewPager for the balance content, and holds three bindable variables: an AccountBean, a
 * BalanceRecordViewModel and a Presenter. The static factories either inflate
 * R.layout.user_activity_income_and_expenditure or bind an already inflated view, and each returns
 * the concrete subclass made for that layout. Setters are left abstract, and the getters only
 * return what that subclass has put into the protected fields.
 */
package com.melbenix.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melbenix.businesslayerlib.global.bean.AccountBean;
import com.melbenix.config.tool.Presenter;
import com.melbenix.usercenter.R;
import com.melbenix.usercenter.viewmodel.BalanceRecordViewModel;

public abstract class UserActivityIncomeAndExpenditureBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvRechargeTitle;

  @NonNull
  public final TextView tvUserBonusExplain;

  @NonNull
  public final TextView tvUserBonusNumber;

  @NonNull
  public final TextView tvUserCoinsExplain;

  @NonNull
  public final TextView tvUserCoinsNumber;

  @NonNull
  public final View viewAreaBalanceAddTitle;

  @NonNull
  public final View viewAreaBalanceReduceTitle;

  @NonNull
  public final View viewAreaBalanceReduceTitle2;

  @NonNull
  public final View viewAreaRecharge;

  @NonNull
  public final View viewBonusArea;

  @NonNull
  public final View viewCoinsArea;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager vpBalanceContent;

  /**
   * Returned by getAccount; this class never assigns it, so it is null until set elsewhere.
   */
  @Bindable
  protected AccountBean mAccount;

  @Bindable
  protected BalanceRecordViewModel mVm;

  @Bindable
  protected Presenter mPresenter;

  /**
   * Views are resolved from _root before this runs and stored once in final fields; the first
   * three arguments go straight to ViewDataBinding.
   */
  protected UserActivityIncomeAndExpenditureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvRecharge, TextView tvRechargeTitle,
      TextView tvUserBonusExplain, TextView tvUserBonusNumber, TextView tvUserCoinsExplain,
      TextView tvUserCoinsNumber, View viewAreaBalanceAddTitle, View viewAreaBalanceReduceTitle,
      View viewAreaBalanceReduceTitle2, View viewAreaRecharge, View viewBonusArea,
      View viewCoinsArea, View viewLine, ViewPager vpBalanceContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRecharge = tvRecharge;
    this.tvRechargeTitle = tvRechargeTitle;
    this.tvUserBonusExplain = tvUserBonusExplain;
    this.tvUserBonusNumber = tvUserBonusNumber;
    this.tvUserCoinsExplain = tvUserCoinsExplain;
    this.tvUserCoinsNumber = tvUserCoinsNumber;
    this.viewAreaBalanceAddTitle = viewAreaBalanceAddTitle;
    this.viewAreaBalanceReduceTitle = viewAreaBalanceReduceTitle;
    this.viewAreaBalanceReduceTitle2 = viewAreaBalanceReduceTitle2;
    this.viewAreaRecharge = viewAreaRecharge;
    this.viewBonusArea = viewBonusArea;
    this.viewCoinsArea = viewCoinsArea;
    this.viewLine = viewLine;
    this.vpBalanceContent = vpBalanceContent;
  }

  /**
   * Implemented by the subclass and independent of setVm and setPresenter; the annotation allows
   * null.
   */
  public abstract void setAccount(@Nullable AccountBean account);

  @Nullable
  public AccountBean getAccount() {
    return mAccount;
  }

  public abstract void setVm(@Nullable BalanceRecordViewModel vm);

  @Nullable
  public BalanceRecordViewModel getVm() {
    return mVm;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static UserActivityIncomeAndExpenditureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, null if none was registered, and forwards
    // to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityIncomeAndExpenditureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false keeps it detached while a non-null
    // root still provides layout parameters.
    return ViewDataBinding.<UserActivityIncomeAndExpenditureBinding>inflateInternal(inflater, R.layout.user_activity_income_and_expenditure, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityIncomeAndExpenditureBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component lookup as the three-argument form, but with no parent at all.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityIncomeAndExpenditureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<UserActivityIncomeAndExpenditureBinding>inflateInternal(inflater, R.layout.user_activity_income_and_expenditure, null, false, component);
  }

  /**
   * For a view already inflated from this layout; forwards with the default component.
   */
  public static UserActivityIncomeAndExpenditureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityIncomeAndExpenditureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed to the base bind decides which binding class is created, which is why
    // the downcast to this type holds for views of this layout.
    return (UserActivityIncomeAndExpenditureBinding)bind(component, view, R.layout.user_activity_income_and_expenditure);
  }
}
