/*
 * Gives typed access to the rewards missions layout. It holds four RecyclerViews and three
 * TextViews, set once by the constructor, and bindable RewardsMissionsViewModel and Presenter
 * slots whose setters a subclass implements. inflate and bind both go through ViewDataBinding with
 * the default component and R.layout.user_fragment_rewards_missions, then cast the result to this
 * type.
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
 * Abstract binding for R.layout.user_fragment_rewards_missions (missing in the first commit), written from what its screen
 * reads: the views and the variables it sets.
 */
public abstract class UserFragmentRewardsMissionsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDayTask;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvOneTimeTask;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSignTask;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvStageTask;

  @NonNull
  public final android.widget.TextView tvDayTask;

  @NonNull
  public final android.widget.TextView tvOneTimeTask;

  @NonNull
  public final android.widget.TextView tvSignDays;

  /**
   * The view model is null until the subclass's setVm stores it; getVm only returns this field.
   */
  @Bindable
  protected com.melbenix.usercenter.viewmodel.RewardsMissionsViewModel mVm;

  /**
   * The subclass setter stores the presenter and getPresenter returns it. It is null before that
   * call.
   */
  @Bindable
  protected com.melbenix.config.tool.Presenter mPresenter;

  /**
   * All four lists share one type, as do all three text views, so the compiler cannot catch a
   * misordered call. Arguments must follow this order exactly.
   */
  protected UserFragmentRewardsMissionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvDayTask,
      androidx.recyclerview.widget.RecyclerView rvOneTimeTask,
      androidx.recyclerview.widget.RecyclerView rvSignTask,
      androidx.recyclerview.widget.RecyclerView rvStageTask,
      android.widget.TextView tvDayTask,
      android.widget.TextView tvOneTimeTask,
      android.widget.TextView tvSignDays) {
    // _localFieldCount goes straight to ViewDataBinding, which uses it as the number of observable
    // fields this binding can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDayTask = rvDayTask;
    this.rvOneTimeTask = rvOneTimeTask;
    this.rvSignTask = rvSignTask;
    this.rvStageTask = rvStageTask;
    this.tvDayTask = tvDayTask;
    this.tvOneTimeTask = tvOneTimeTask;
    this.tvSignDays = tvSignDays;
  }

  public abstract void setVm(@Nullable com.melbenix.usercenter.viewmodel.RewardsMissionsViewModel Vm);

  @Nullable
  public com.melbenix.usercenter.viewmodel.RewardsMissionsViewModel getVm() {
    return mVm;
  }

  public abstract void setPresenter(@Nullable com.melbenix.config.tool.Presenter Presenter);

  @Nullable
  public com.melbenix.config.tool.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static UserFragmentRewardsMissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is non-null and attachToRoot is true, the view is also added to root. The cast
    // throws ClassCastException if the mapper returns a class outside this hierarchy.
    return (UserFragmentRewardsMissionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_fragment_rewards_missions, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserFragmentRewardsMissionsBinding bind(@NonNull View view) {
    // Reuses a view already inflated from this layout, applying the same cast as inflate.
    return (UserFragmentRewardsMissionsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.user_fragment_rewards_missions);
  }
}
