/*
 * Holds the typed views of the feedback list screen (a container, a refresh layout and the
 * RecyclerView) plus two bindable variables, vm and presenter, whose setters a subclass
 * implements. The non-deprecated inflate and bind overloads fill in
 * DataBindingUtil.getDefaultComponent() and then delegate to the deprecated overloads that take an
 * explicit component, so every path ends in inflateInternal or bind with
 * R.layout.user_activity_feedback_list. The getters return only the protected fields, so they show
 * the last value a setter stored.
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
 * Abstract binding for R.layout.user_activity_feedback_list, written from its BindingImpl.
 */
public abstract class UserActivityFeedbackListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout ATContainer;

  @NonNull
  public final com.melbenix.commonlib.widget.refreshlayout.RefreshLayout refresh;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  /**
   * Null until setVm runs; the getter hands back this field directly.
   */
  @Bindable
  protected com.melbenix.usercenter.viewmodel.FeedbackListViewModel mVm;

  @Bindable
  protected com.melbenix.config.tool.Presenter mPresenter;

  /**
   * The three view references are assigned once here and never replaced, so code holding rvList or
   * refresh keeps working for the life of the binding.
   */
  protected UserActivityFeedbackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout ATContainer,
      com.melbenix.commonlib.widget.refreshlayout.RefreshLayout refresh,
      androidx.recyclerview.widget.RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ATContainer = ATContainer;
    this.refresh = refresh;
    this.rvList = rvList;
  }

  public abstract void setVm(@Nullable com.melbenix.usercenter.viewmodel.FeedbackListViewModel Vm);

  @Nullable
  public com.melbenix.usercenter.viewmodel.FeedbackListViewModel getVm() {
    return mVm;
  }

  public abstract void setPresenter(@Nullable com.melbenix.config.tool.Presenter Presenter);

  @Nullable
  public com.melbenix.config.tool.Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * Routes through the four-argument overload with the default component, so a custom component is
   * used only if the deprecated overload is called directly.
   */
  @NonNull
  public static UserActivityFeedbackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null component is accepted and passed on unchanged to inflateInternal, which builds the tree
   * from this layout id.
   */
  @NonNull
  @Deprecated
  public static UserActivityFeedbackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (UserActivityFeedbackListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_feedback_list, root, attachToRoot, component);
  }

  /**
   * Equivalent to inflating with no parent and attachToRoot false, so the new root is detached and
   * its layout_ attributes are not applied against a parent.
   */
  @NonNull
  public static UserActivityFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityFeedbackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (UserActivityFeedbackListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_feedback_list, null, false, component);
  }

  /**
   * Binds an already inflated view instead of creating one, again through the default component.
   */
  @NonNull
  public static UserActivityFeedbackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityFeedbackListBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserActivityFeedbackListBinding)bind(component, view, R.layout.user_activity_feedback_list);
  }
}
