/*
 * Gives typed access to the income-and-expenditure layout. It holds two view references, which the
 * constructor sets once, and two bindable variables, a SubBalanceRecordViewModel and a Presenter,
 * whose setters a subclass must supply. Callers get an instance from inflate or bind. Both resolve
 * the binding through ViewDataBinding with the default component and
 * R.layout.user_fragment_income_and_expenditure, then cast the result to this type.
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
 * Abstract binding for R.layout.user_fragment_income_and_expenditure (missing in the first commit), written from what its screen
 * reads: the views and the variables it sets.
 */
public abstract class UserFragmentIncomeAndExpenditureBinding extends ViewDataBinding {
  @NonNull
  public final com.melbenix.commonlib.widget.refreshlayout.RefreshLayout refresh;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  /**
   * The subclass setter stores the view model here. getVm returns whatever is stored, so it is
   * null until setVm runs.
   */
  @Bindable
  protected com.melbenix.usercenter.viewmodel.SubBalanceRecordViewModel mVm;

  @Bindable
  protected com.melbenix.config.tool.Presenter mPresenter;

  /**
   * The subclass takes the view arguments from its mapped binding array. _localFieldCount goes
   * unchanged to ViewDataBinding as the number of observable fields this binding may register.
   */
  protected UserFragmentIncomeAndExpenditureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.melbenix.commonlib.widget.refreshlayout.RefreshLayout refresh,
      androidx.recyclerview.widget.RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rvList = rvList;
  }

  public abstract void setVm(@Nullable com.melbenix.usercenter.viewmodel.SubBalanceRecordViewModel Vm);

  @Nullable
  public com.melbenix.usercenter.viewmodel.SubBalanceRecordViewModel getVm() {
    return mVm;
  }

  public abstract void setPresenter(@Nullable com.melbenix.config.tool.Presenter Presenter);

  @Nullable
  public com.melbenix.config.tool.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static UserFragmentIncomeAndExpenditureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is true and root is non-null, the inflated view is added to root; the
    // binding is returned either way. The cast throws ClassCastException if the binding mapper
    // yields another class for this layout id.
    return (UserFragmentIncomeAndExpenditureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_fragment_income_and_expenditure, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserFragmentIncomeAndExpenditureBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one, and casts the
    // result in the same way as inflate.
    return (UserFragmentIncomeAndExpenditureBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.user_fragment_income_and_expenditure);
  }
}
