/*
 * Abstract view binding for the user_item_earn_sign_task layout. It holds the five views resolved
 * from that layout and two bindable variables, an EarnRewardsSignItemBean item and an
 * ItemClickPresenter, while a subclass implements the setters that push the item into the views.
 * Every inflate and bind overload ends in ViewDataBinding with R.layout.user_item_earn_sign_task,
 * so callers receive a binding whose view fields are already filled. Overloads without a component
 * pass DataBindingUtil's default one.
 */
package com.melbenix.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbenix.commonlib.adapter.ItemClickPresenter;
import com.melbenix.model.usercenter.EarnRewardsSignItemBean;
import com.melbenix.usercenter.R;

public abstract class UserItemEarnSignTaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSignCoins;

  @NonNull
  public final ImageView ivSignCoins2;

  @NonNull
  public final TextView tvSignNumber;

  @NonNull
  public final TextView tvSignTime;

  @NonNull
  public final View viewSign;

  /**
   * Read back by getItem. Only the subclass setter assigns it, so it stays null until setItem
   * runs.
   */
  @Bindable
  protected EarnRewardsSignItemBean mItem;

  @Bindable
  protected ItemClickPresenter mPresenter;

  /**
   * The subclass calls this after it has located the views; _localFieldCount is the number of
   * observable slots the base class tracks for change callbacks.
   */
  protected UserItemEarnSignTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSignCoins, ImageView ivSignCoins2, TextView tvSignNumber, TextView tvSignTime,
      View viewSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSignCoins = ivSignCoins;
    this.ivSignCoins2 = ivSignCoins2;
    this.tvSignNumber = tvSignNumber;
    this.tvSignTime = tvSignTime;
    this.viewSign = viewSign;
  }

  public abstract void setItem(@Nullable EarnRewardsSignItemBean item);

  @Nullable
  public EarnRewardsSignItemBean getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Passing a parent lets the inflated root take layout params from it; attachToRoot decides
   * whether the view is also added to that parent.
   */
  @NonNull
  public static UserItemEarnSignTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserItemEarnSignTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserItemEarnSignTaskBinding>inflateInternal(inflater, R.layout.user_item_earn_sign_task, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the root has no parent layout params until it is
   * added somewhere.
   */
  @NonNull
  public static UserItemEarnSignTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserItemEarnSignTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserItemEarnSignTaskBinding>inflateInternal(inflater, R.layout.user_item_earn_sign_task, null, false, component);
  }

  /**
   * Expects a view inflated from user_item_earn_sign_task, since the lookup is keyed on that
   * layout id.
   */
  public static UserItemEarnSignTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserItemEarnSignTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserItemEarnSignTaskBinding)bind(component, view, R.layout.user_item_earn_sign_task);
  }
}
