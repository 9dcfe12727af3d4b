/*
 * Declares the play screen binding: eight views the activity reaches by field, a bindable
 * presenter and view model, and static factories. The constructor receives views the subclass has
 * already mapped, so the parameter order decides which slot fills which field. The public inflate
 * and bind overloads fetch the default component and delegate to deprecated overloads that take
 * the component explicitly. Those overloads call the runtime with R.layout.drama_play2_activity.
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
 * Binding for the drama_play2_activity layout: its views by id, the presenter and the view model.
 */
public abstract class DramaPlay2ActivityBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor. None is reassigned after
   * inflation.
   */
  @NonNull
  public final android.widget.FrameLayout ATContainer;

  @NonNull
  public final com.melbenix.commonlib.empty.EmptyItemLayout errLayout;

  @NonNull
  public final android.widget.FrameLayout flLoading;

  @NonNull
  public final android.widget.FrameLayout fmAd;

  @NonNull
  public final android.widget.ImageView ivExitView;

  @NonNull
  public final android.widget.ImageView ivFankui;

  @NonNull
  public final android.widget.TextView speed;

  /**
   * Typed as the custom VerticalViewPager, so the mapped slot must hold that class or the subclass
   * cast fails.
   */
  @NonNull
  public final com.melbenix.drama.tool.VerticalViewPager viewPager;

  /**
   * The subclass click callbacks read this field when a click fires, not when listeners are
   * attached.
   */
  @Bindable
  protected Presenter mPresenter;

  /**
   * setVm in the subclass only stores it; no dirty bit or rebind follows.
   */
  @Bindable
  protected com.melbenix.drama.viewmodel.DramaPlay2ViewModel mVm;

  /**
   * Parameters arrive in a fixed order that the subclass must follow. For example, ATContainer
   * comes first here but is taken from slot 7 of the mapped array.
   */
  protected DramaPlay2ActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout ATContainer, com.melbenix.commonlib.empty.EmptyItemLayout errLayout, android.widget.FrameLayout flLoading, android.widget.FrameLayout fmAd, android.widget.ImageView ivExitView, android.widget.ImageView ivFankui, android.widget.TextView speed, com.melbenix.drama.tool.VerticalViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ATContainer = ATContainer;
    this.errLayout = errLayout;
    this.flLoading = flLoading;
    this.fmAd = fmAd;
    this.ivExitView = ivExitView;
    this.ivFankui = ivFankui;
    this.speed = speed;
    this.viewPager = viewPager;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  public abstract void setVm(@Nullable com.melbenix.drama.viewmodel.DramaPlay2ViewModel vm);

  @Nullable
  public com.melbenix.drama.viewmodel.DramaPlay2ViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DramaPlay2ActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DramaPlay2ActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates drama_play2_activity with the given component. With attachToRoot true, the new view
    // is added to root.
    return ViewDataBinding.<DramaPlay2ActivityBinding>inflateInternal(inflater, R.layout.drama_play2_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DramaPlay2ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and delegates to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DramaPlay2ActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root receives no container layout parameters.
    return ViewDataBinding.<DramaPlay2ActivityBinding>inflateInternal(inflater, R.layout.drama_play2_activity, null, false, component);
  }

  public static DramaPlay2ActivityBinding bind(@NonNull View view) {
    // Uses the default component and delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DramaPlay2ActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from drama_play2_activity.
    return (DramaPlay2ActivityBinding)bind(component, view, R.layout.drama_play2_activity);
  }
}
