/*
 * An abstract data-binding class for the user_item_earn_user_task_progress layout keeps final
 * references to its views, including a ProgressBar and a progress text view. It also holds a
 * bindable task item and a click presenter. Instances come from the inflate overloads, which
 * inflate the layout by id, or from bind, which wraps an already inflated view of that layout. The
 * item and presenter are changed only through the abstract setters, which concrete subclasses
 * implement; the getters return the stored values. Overloads that take a component argument are
 * marked @Deprecated, and the other overloads pass DataBindingUtil's default component to them.
 */
package com.melbenix.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbenix.commonlib.adapter.ItemClickPresenter;
import com.melbenix.model.usercenter.EarnRewardsTaskItemBean;
import com.melbenix.usercenter.R;

public abstract class UserItemEarnUserTaskProgressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTaskRewards;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ProgressBar pbTaskSeekbar;

  @NonNull
  public final TextView tvTaskBtn;

  @NonNull
  public final TextView tvTaskContent;

  @NonNull
  public final TextView tvTaskProgress;

  @NonNull
  public final TextView tvTaskRewards;

  @NonNull
  public final TextView tvTaskTitle;

  /**
   * Holds the task item the layout reads, null until setItem is called; getItem returns it
   * directly.
   */
  @Bindable
  protected EarnRewardsTaskItemBean mItem;

  /**
   * Holds the click handler for the item, read back by getPresenter.
   */
  @Bindable
  protected ItemClickPresenter mPresenter;

  protected UserItemEarnUserTaskProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTaskRewards, ImageView ivTitle, ProgressBar pbTaskSeekbar,
      TextView tvTaskBtn, TextView tvTaskContent, TextView tvTaskProgress, TextView tvTaskRewards,
      TextView tvTaskTitle) {
    // The superclass must be set up with the root view before any child view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTaskRewards = ivTaskRewards;
    this.ivTitle = ivTitle;
    // The progress bar and tvTaskProgress are the two views this layout has beyond the plain task
    // layout.
    this.pbTaskSeekbar = pbTaskSeekbar;
    this.tvTaskBtn = tvTaskBtn;
    this.tvTaskContent = tvTaskContent;
    this.tvTaskProgress = tvTaskProgress;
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
  public static UserItemEarnUserTaskProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, then defers to the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserItemEarnUserTaskProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated; with attachToRoot false the view is returned
    // unattached even when root is given.
    return ViewDataBinding.<UserItemEarnUserTaskProgressBinding>inflateInternal(inflater, R.layout.user_item_earn_user_task_progress, root, attachToRoot, component);
  }

  @NonNull
  public static UserItemEarnUserTaskProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserItemEarnUserTaskProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must add the returned root view to a container itself.
    return ViewDataBinding.<UserItemEarnUserTaskProgressBinding>inflateInternal(inflater, R.layout.user_item_earn_user_task_progress, null, false, component);
  }

  public static UserItemEarnUserTaskProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserItemEarnUserTaskProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for an existing view; the cast holds only if the view came from
    // user_item_earn_user_task_progress.
    return (UserItemEarnUserTaskProgressBinding)bind(component, view, R.layout.user_item_earn_user_task_progress);
  }
}
