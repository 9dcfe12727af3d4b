/*
 * Abstract view binding for the user_item_earn_user_task2 layout. It exposes the layout's title
 * image plus the task button and rewards text views, alongside two bindable variables: an
 * EarnRewardsTaskItemBean item and an ItemClickPresenter. A subclass implements the setters that
 * write the item into those views. Instances come only from the static inflate and bind overloads,
 * which all resolve through ViewDataBinding with R.layout.user_item_earn_user_task2. When no
 * component is given, they use DataBindingUtil's default one.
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

public abstract class UserItemEarnUserTask2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvTaskBtn;

  @NonNull
  public final TextView tvTaskRewards;

  /**
   * Returned by getItem. Only the subclass setter assigns it, so it is null until setItem is
   * called.
   */
  @Bindable
  protected EarnRewardsTaskItemBean mItem;

  @Bindable
  protected ItemClickPresenter mPresenter;

  /**
   * The subclass supplies the located views; _localFieldCount tells the base class how many
   * observable slots it watches.
   */
  protected UserItemEarnUserTask2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTitle, TextView tvTaskBtn, TextView tvTaskRewards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitle = ivTitle;
    this.tvTaskBtn = tvTaskBtn;
    this.tvTaskRewards = tvTaskRewards;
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

  /**
   * With a parent, the root takes that parent's layout params; attachToRoot decides whether it is
   * also added to the parent.
   */
  @NonNull
  public static UserItemEarnUserTask2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserItemEarnUserTask2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserItemEarnUserTask2Binding>inflateInternal(inflater, R.layout.user_item_earn_user_task2, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, so the caller must add the returned root to a container.
   */
  @NonNull
  public static UserItemEarnUserTask2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserItemEarnUserTask2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserItemEarnUserTask2Binding>inflateInternal(inflater, R.layout.user_item_earn_user_task2, null, false, component);
  }

  /**
   * The view must come from user_item_earn_user_task2, because the lookup is keyed on that layout
   * id.
   */
  public static UserItemEarnUserTask2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserItemEarnUserTask2Binding bind(@NonNull View view, @Nullable Object component) {
    return (UserItemEarnUserTask2Binding)bind(component, view, R.layout.user_item_earn_user_task2);
  }
}
