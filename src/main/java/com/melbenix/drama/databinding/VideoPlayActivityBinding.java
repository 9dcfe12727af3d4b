/*
 * Declares the typed handle on the video_play_activity layout: five view references set once by
 * the subclass constructor, plus a presenter slot written by the subclass setter. Each inflate and
 * bind overload resolves to ViewDataBinding's internal inflation or binding for that one layout id
 * and returns the subclass built for it. Set the presenter after inflation; until then, taps on
 * the exit view are dropped.
 */
package com.melbenix.drama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbenix.config.tool.Presenter;
import com.melbenix.drama.R;

/**
 * Binding for the video_play_activity layout: its views by id, the presenter.
 */
public abstract class VideoPlayActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout ATContainer;

  @NonNull
  public final com.melbenix.commonlib.empty.EmptyItemLayout errLayout;

  @NonNull
  public final android.widget.ImageView ivExit;

  @NonNull
  public final android.widget.FrameLayout playerContainer;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Null until setPresenter runs.
   */
  @Bindable
  protected Presenter mPresenter;

  /**
   * Views arrive in the order the subclass takes them from its slot array: ATContainer from slot
   * 5, errLayout from 4, ivExit from 1, playerContainer from 2 and tvTitle from 3.
   */
  protected VideoPlayActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout ATContainer, com.melbenix.commonlib.empty.EmptyItemLayout errLayout, android.widget.ImageView ivExit, android.widget.FrameLayout playerContainer, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ATContainer = ATContainer;
    this.errLayout = errLayout;
    this.ivExit = ivExit;
    this.playerContainer = playerContainer;
    this.tvTitle = tvTitle;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static VideoPlayActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever was registered with DataBindingUtil, or null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoPlayActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoPlayActivityBinding>inflateInternal(inflater, R.layout.video_play_activity, root, attachToRoot, component);
  }

  @NonNull
  public static VideoPlayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's XML layout params wait until the view is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoPlayActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VideoPlayActivityBinding>inflateInternal(inflater, R.layout.video_play_activity, null, false, component);
  }

  public static VideoPlayActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoPlayActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by layout id; the cast fails if view is not this layout's root.
    return (VideoPlayActivityBinding)bind(component, view, R.layout.video_play_activity);
  }
}
