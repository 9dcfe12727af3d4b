/*
 * Abstract data-binding class for the profile-setting layout: it keeps final references to four
 * Switch controls, the RelativeLayout row around each, a FrameLayout container and a
 * ConstraintLayout field named refresh, plus bindable view-model and presenter variables with
 * getters. The setters are abstract, so a concrete subclass decides how a new value is stored and
 * rebound. The static factories either inflate the layout user_activity_profile_setting or bind an
 * existing view, and each overload without a component passes DataBindingUtil's default component
 * to its deprecated sibling.
 */
package com.melbenix.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbenix.config.tool.Presenter;
import com.melbenix.usercenter.R;
import com.melbenix.usercenter.viewmodel.UserProfileSettingViewModel;

/**
 * Obtain instances through inflate or bind; the constructor is protected and takes views already
 * found in the layout.
 */
public abstract class UserActivityProfileSettingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout ATContainer;

  /**
   * Each Switch here has a RelativeLayout field of the same suffix below, e.g. checkAutoPlay and
   * layoutAutoPlay.
   */
  @NonNull
  public final Switch checkAutoPlay;

  @NonNull
  public final Switch checkAutoRead;

  @NonNull
  public final Switch checkPlayAlways;

  @NonNull
  public final Switch checkReadAlways;

  /**
   * Row views are kept as fields separately from their switches, so code can reach either the row
   * or the switch inside it.
   */
  @NonNull
  public final RelativeLayout layoutAutoPlay;

  @NonNull
  public final RelativeLayout layoutAutoRead;

  @NonNull
  public final RelativeLayout layoutPlayAlways;

  @NonNull
  public final RelativeLayout layoutReadAlways;

  /**
   * A ConstraintLayout despite its name; use it as it stands.
   */
  @NonNull
  public final ConstraintLayout refresh;

  /**
   * Protected so the subclass setter can write it; getVm returns it, null until set.
   */
  @Bindable
  protected UserProfileSettingViewModel mVm;

  /**
   * Likewise null until setPresenter runs, and getPresenter returns it unchanged.
   */
  @Bindable
  protected Presenter mPresenter;

  /**
   * Argument order must match the subclass's super call, since every view is positional.
   */
  protected UserActivityProfileSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout ATContainer, Switch checkAutoPlay, Switch checkAutoRead,
      Switch checkPlayAlways, Switch checkReadAlways, RelativeLayout layoutAutoPlay,
      RelativeLayout layoutAutoRead, RelativeLayout layoutPlayAlways,
      RelativeLayout layoutReadAlways, ConstraintLayout refresh) {
    // _localFieldCount sizes the base class's table of observed fields before the view references
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ATContainer = ATContainer;
    this.checkAutoPlay = checkAutoPlay;
    this.checkAutoRead = checkAutoRead;
    this.checkPlayAlways = checkPlayAlways;
    this.checkReadAlways = checkReadAlways;
    this.layoutAutoPlay = layoutAutoPlay;
    this.layoutAutoRead = layoutAutoRead;
    this.layoutPlayAlways = layoutPlayAlways;
    this.layoutReadAlways = layoutReadAlways;
    this.refresh = refresh;
  }

  /**
   * Abstract, so what a new view model refreshes is up to the concrete binding.
   */
  public abstract void setVm(@Nullable UserProfileSettingViewModel vm);

  @Nullable
  public UserProfileSettingViewModel getVm() {
    return mVm;
  }

  /**
   * Also abstract; the concrete class decides whether a presenter change triggers a rebind.
   */
  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static UserActivityProfileSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityProfileSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed as this class.
    return ViewDataBinding.<UserActivityProfileSettingBinding>inflateInternal(inflater, R.layout.user_activity_profile_setting, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityProfileSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that passes a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityProfileSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false the view is returned detached and the root
    // element's layout params are not applied until it is added.
    return ViewDataBinding.<UserActivityProfileSettingBinding>inflateInternal(inflater, R.layout.user_activity_profile_setting, null, false, component);
  }

  @NonNull
  public static UserActivityProfileSettingBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityProfileSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast to this type, so the view must come from
    // user_activity_profile_setting.
    return (UserActivityProfileSettingBinding)bind(component, view, R.layout.user_activity_profile_setting);
  }
}
