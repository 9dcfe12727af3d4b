/*
 * An abstract data-binding class for the user_item_earn_user_task_more layout holds final
 * references to its two image views and four text views, plus a bindable task item and click
 * presenter. Callers create it through an inflate overload or attach it to an existing view
 * through bind. Every overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout's id. Concrete subclasses supply setItem and setPresenter.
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

public abstract class UserItemEarnUserTaskMoreBinding extends ViewDataBinding {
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
   * Read back by getItem; stays null until a concrete setItem stores a value here.
   */
  @Bindable
  protected EarnRewardsTaskItemBean mItem;

  @Bindable
  protected ItemClickPresenter mPresenter;

  /**
   * The root view and local field count go to ViewDataBinding first, then each child view is kept
   * in a final field, so these references never change after construction.
   */
  protected UserItemEarnUserTaskMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTaskRewards, ImageView ivTitle, TextView tvTaskBtn,
      TextView tvTaskContent, TextView tvTaskRewards, TextView tvTaskTitle) {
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
  public static UserItemEarnUserTaskMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserItemEarnUserTaskMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id; when attachToRoot is true the new view is added to root, and
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<UserItemEarnUserTaskMoreBinding>inflateInternal(inflater, R.layout.user_item_earn_user_task_more, root, attachToRoot, component);
  }

  @NonNull
  public static UserItemEarnUserTaskMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserItemEarnUserTaskMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<UserItemEarnUserTaskMoreBinding>inflateInternal(inflater, R.layout.user_item_earn_user_task_more, null, false, component);
  }

  public static UserItemEarnUserTaskMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserItemEarnUserTaskMoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout id; ViewDataBinding.bind picks
    // the binding class from that id.
    return (UserItemEarnUserTaskMoreBinding)bind(component, view, R.layout.user_item_earn_user_task_more);
  }
}
