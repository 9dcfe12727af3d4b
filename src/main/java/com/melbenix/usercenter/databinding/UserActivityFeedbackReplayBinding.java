/*
 * Gives typed, final references to the views of the feedback reply layout and holds two bindable
 * variables, a FeedbackReplayViewModel and a Presenter. Every inflate and bind factory ends in a
 * ViewDataBinding call tied to R.layout.user_activity_feedback_replay and returns the concrete
 * subclass built for that layout. The setters are abstract, so the getters here only report what a
 * subclass has stored in mVm and mPresenter.
 */
package com.melbenix.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbenix.config.tool.Presenter;
import com.melbenix.usercenter.R;
import com.melbenix.usercenter.viewmodel.FeedbackReplayViewModel;
import com.melbenix.widget.recyclerview.ScrollChildRecyclerView;

public abstract class UserActivityFeedbackReplayBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout ATContainer;

  @NonNull
  public final ConstraintLayout refresh;

  @NonNull
  public final ScrollChildRecyclerView rvFeedbackImgList;

  @NonNull
  public final ScrollChildRecyclerView rvReplyImgList;

  @NonNull
  public final TextView tvFeedbackContent;

  @NonNull
  public final TextView tvFeedbackTime;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvReplyContent;

  @NonNull
  public final TextView tvReplyNone;

  @NonNull
  public final TextView tvReplyTime;

  @NonNull
  public final TextView tvReplyTitle;

  @NonNull
  public final View viewSeparator;

  /**
   * Read by getVm and null until assigned; nothing in this class writes it.
   */
  @Bindable
  protected FeedbackReplayViewModel mVm;

  @Bindable
  protected Presenter mPresenter;

  /**
   * Each view arrives already looked up from _root, so the final fields point at the same views
   * for the life of the binding.
   */
  protected UserActivityFeedbackReplayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout ATContainer, ConstraintLayout refresh,
      ScrollChildRecyclerView rvFeedbackImgList, ScrollChildRecyclerView rvReplyImgList,
      TextView tvFeedbackContent, TextView tvFeedbackTime, TextView tvReply,
      TextView tvReplyContent, TextView tvReplyNone, TextView tvReplyTime,
      TextView tvReplyTitle, View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ATContainer = ATContainer;
    this.refresh = refresh;
    this.rvFeedbackImgList = rvFeedbackImgList;
    this.rvReplyImgList = rvReplyImgList;
    this.tvFeedbackContent = tvFeedbackContent;
    this.tvFeedbackTime = tvFeedbackTime;
    this.tvReply = tvReply;
    this.tvReplyContent = tvReplyContent;
    this.tvReplyNone = tvReplyNone;
    this.tvReplyTime = tvReplyTime;
    this.tvReplyTitle = tvReplyTitle;
    this.viewSeparator = viewSeparator;
  }

  /**
   * Implemented by the subclass; the annotation allows null.
   */
  public abstract void setVm(@Nullable FeedbackReplayViewModel vm);

  @Nullable
  public FeedbackReplayViewModel getVm() {
    return mVm;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static UserActivityFeedbackReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil.getDefaultComponent(), which is
    // null unless a default component was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityFeedbackReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, a non-null root still
    // supplies the view's layout parameters.
    return ViewDataBinding.<UserActivityFeedbackReplayBinding>inflateInternal(inflater, R.layout.user_activity_feedback_replay, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityFeedbackReplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityFeedbackReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view is left detached with no parent layout
    // parameters.
    return ViewDataBinding.<UserActivityFeedbackReplayBinding>inflateInternal(inflater, R.layout.user_activity_feedback_replay, null, false, component);
  }

  public static UserActivityFeedbackReplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityFeedbackReplayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, and the layout id selects which binding is built, so
    // the cast holds for a view inflated from this layout.
    return (UserActivityFeedbackReplayBinding)bind(component, view, R.layout.user_activity_feedback_replay);
  }
}
