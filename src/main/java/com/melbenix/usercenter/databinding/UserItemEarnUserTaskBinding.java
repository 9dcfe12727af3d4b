/*
 * Ties the views of the user_item_earn_user_task layout to a task item and a click presenter for
 * data binding. All the inflate and bind factories resolve to that one layout id. Inflate builds
 * the layout fresh, while bind wraps a view that is already inflated. The overloads without a
 * component pass the default one from DataBindingUtil. The six view references are set once in the
 * constructor, and the item and presenter sit in bindable fields whose setters a concrete subclass
 * must supply.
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

public abstract class UserItemEarnUserTaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTaskRewards;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvTaskBtn;

  @NonNull
  public final TextView tvTaskContent;

  @NonNull
  public final TextView tvTaskRewards;

  @NonNull
  public final TextView tvTaskTitle;

  /**
   * The getters only read what setItem and setPresenter stored, so both values stay null until
   * those setters run.
   */
  @Bindable
  protected EarnRewardsTaskItemBean mItem;

  @Bindable
  protected ItemClickPresenter mPresenter;

  protected UserItemEarnUserTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTaskRewards, ImageView ivTitle, TextView tvTaskBtn, TextView tvTaskContent,
      TextView tvTaskRewards, TextView tvTaskTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTaskRewards = ivTaskRewards;
    this.ivTitle = ivTitle;
    this.tvTaskBtn = tvTaskBtn;
    this.tvTaskContent = tvTaskContent;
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
  public static UserItemEarnUserTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root only lends layout params and the caller must add the
    // returned root view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserItemEarnUserTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding's typed view fields are already filled, so callers reach the views
    // without lookups by id.
    return ViewDataBinding.<UserItemEarnUserTaskBinding>inflateInternal(inflater, R.layout.user_item_earn_user_task, root, attachToRoot, component);
  }

  @NonNull
  public static UserItemEarnUserTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserItemEarnUserTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated view detached and without parent layout params.
    return ViewDataBinding.<UserItemEarnUserTaskBinding>inflateInternal(inflater, R.layout.user_item_earn_user_task, null, false, component);
  }

  public static UserItemEarnUserTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserItemEarnUserTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, hence the cast, and the view passed in must
    // come from this same layout id.
    return (UserItemEarnUserTaskBinding)bind(component, view, R.layout.user_item_earn_user_task);
  }
}
