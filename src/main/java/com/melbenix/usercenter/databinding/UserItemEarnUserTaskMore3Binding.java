/*
 * Binds the views of the user_item_earn_user_task_more3 layout to a task item and a click
 * presenter. It keeps the same item and presenter pair as the plain task row, but it holds no
 * content text view. Every factory targets only this layout id. Inflate creates the views, while
 * bind wraps existing ones, and component-less overloads fall back to DataBindingUtil's default
 * component. The view references are fixed at construction, and the abstract setters are left to a
 * concrete subclass.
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
import com.melbenix.model.usercenter.EarnRewardsTaskItemBean;
import com.melbenix.usercenter.R;

public abstract class UserItemEarnUserTaskMore3Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTaskRewards;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvTaskBtn;

  @NonNull
  public final TextView tvTaskRewards;

  @NonNull
  public final TextView tvTaskTitle;

  /**
   * These fields only change through the subclass setters, and the getters return them unchanged,
   * so a null result means no value was set yet.
   */
  @Bindable
  protected EarnRewardsTaskItemBean mItem;

  @Bindable
  protected ItemClickPresenter mPresenter;

  protected UserItemEarnUserTaskMore3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTaskRewards, ImageView ivTitle, TextView tvTaskBtn,
      TextView tvTaskRewards, TextView tvTaskTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTaskRewards = ivTaskRewards;
    this.ivTitle = ivTitle;
    this.tvTaskBtn = tvTaskBtn;
    this.tvTaskRewards = tvTaskRewards;
    this.tvTaskTitle = tvTaskTitle;
  }

  public abstract void setItem(@Nullable EarnRewardsTaskItemBean item);

  @Nullable
  public EarnRewardsTaskItemBean getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static UserItemEarnUserTaskMore3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the root view is added to the given parent, and if false the parent
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserItemEarnUserTaskMore3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserItemEarnUserTaskMore3Binding>inflateInternal(inflater, R.layout.user_item_earn_user_task_more3, root, attachToRoot, component);
  }

  @NonNull
  public static UserItemEarnUserTaskMore3Binding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so the resulting view is detached until the caller
    // adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserItemEarnUserTaskMore3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserItemEarnUserTaskMore3Binding>inflateInternal(inflater, R.layout.user_item_earn_user_task_more3, null, false, component);
  }

  public static UserItemEarnUserTaskMore3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserItemEarnUserTaskMore3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from user_item_earn_user_task_more3, and the cast narrows
    // the base binding result to this type.
    return (UserItemEarnUserTaskMore3Binding)bind(component, view, R.layout.user_item_earn_user_task_more3);
  }
}
