/*
 * Declares the splash layout's three id-found views as final fields and holds a view model and a
 * presenter for the subclass setters to fill. The static inflate and bind methods return the
 * concrete binding that the data binding library creates for this layout.
 */
package com.melbenix.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbenix.home.R;

/**
 * Binding for R.layout.activity_splash: the start video, the logo shown over it and the open-screen ad container.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final android.widget.ImageView ivLogo;

  @NonNull
  public final android.widget.VideoView vvVideo;

  /**
   * Written by the subclass setter and read back through getVm.
   */
  @Bindable
  protected com.melbenix.home.viewmodel.SplashViewModel mVm;

  @Bindable
  protected com.melbenix.config.tool.Presenter mPresenter;

  /**
   * Called by the subclass, which passes the views it mapped from the inflated layout.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout container,
      android.widget.ImageView ivLogo,
      android.widget.VideoView vvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivLogo = ivLogo;
    this.vvVideo = vvVideo;
  }

  public abstract void setVm(@Nullable com.melbenix.home.viewmodel.SplashViewModel vm);

  @Nullable
  public com.melbenix.home.viewmodel.SplashViewModel getVm() {
    return mVm;
  }

  public abstract void setPresenter(@Nullable com.melbenix.config.tool.Presenter presenter);

  @Nullable
  public com.melbenix.config.tool.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, a non-null parent only supplies
    // layout params for the root.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root view comes back detached for the caller to place.
    return inflate(inflater, null, false);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout. The cast narrows the library's general
    // result to this type.
    return (ActivitySplashBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_splash);
  }
}
