/*
 * Abstract data-binding class for the preference-setting screen layout: it keeps final references
 * to the layout's views that have ids, three bindable variables (account, view model, presenter)
 * with getters, and static factories that either inflate the layout or bind an already inflated
 * view. The setters are abstract, so a concrete subclass stores the values and decides what to
 * rebind. Each factory without a component argument delegates to its overload with
 * DataBindingUtil's default component, which then calls ViewDataBinding with the layout resource
 * user_activity_preference_setting.
 */
package com.melbenix.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbenix.businesslayerlib.global.bean.AccountBean;
import com.melbenix.config.tool.Presenter;
import com.melbenix.usercenter.R;
import com.melbenix.usercenter.viewmodel.PreferenceSettingViewModel;

/**
 * Holders of this type come from the static inflate or bind methods below, not from direct
 * construction.
 */
public abstract class UserActivityPreferenceSettingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout ATContainer;

  @NonNull
  public final ImageView ivFemale;

  @NonNull
  public final ImageView ivMale;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivSelectBg;

  @NonNull
  public final View toolBarArea;

  @NonNull
  public final View viewClickAreaBack;

  @NonNull
  public final View viewStatusBar;

  /**
   * Protected so the subclass setters can write it; getAccount just returns whatever was stored,
   * null until setAccount runs.
   */
  @Bindable
  protected AccountBean mAccount;

  @Bindable
  protected PreferenceSettingViewModel mVm;

  @Bindable
  protected Presenter mPresenter;

  /**
   * The view arguments arrive already found and cast by the subclass; _localFieldCount sizes the
   * base class's table of observed fields.
   */
  protected UserActivityPreferenceSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout ATContainer, ImageView ivFemale, ImageView ivMale,
      ImageView ivSelect, ImageView ivSelectBg, View toolBarArea, View viewClickAreaBack,
      View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ATContainer = ATContainer;
    this.ivFemale = ivFemale;
    this.ivMale = ivMale;
    this.ivSelect = ivSelect;
    this.ivSelectBg = ivSelectBg;
    this.toolBarArea = toolBarArea;
    this.viewClickAreaBack = viewClickAreaBack;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Abstract so the concrete binding decides whether a new account triggers any rebinding.
   */
  public abstract void setAccount(@Nullable AccountBean account);

  @Nullable
  public AccountBean getAccount() {
    return mAccount;
  }

  public abstract void setVm(@Nullable PreferenceSettingViewModel vm);

  @Nullable
  public PreferenceSettingViewModel getVm() {
    return mVm;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * A null root with attachToRoot false yields a detached view hierarchy, which the caller must
   * add itself.
   */
  @NonNull
  public static UserActivityPreferenceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityPreferenceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed here as this class.
    return ViewDataBinding.<UserActivityPreferenceSettingBinding>inflateInternal(inflater, R.layout.user_activity_preference_setting, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityPreferenceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityPreferenceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so LayoutInflater ignores the root element's layout params until the
    // view is added somewhere.
    return ViewDataBinding.<UserActivityPreferenceSettingBinding>inflateInternal(inflater, R.layout.user_activity_preference_setting, null, false, component);
  }

  @NonNull
  public static UserActivityPreferenceSettingBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, for example one set as an activity's content
    // view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityPreferenceSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the base bind call is cast to this type, so the view must come from this same
    // layout.
    return (UserActivityPreferenceSettingBinding)bind(component, view, R.layout.user_activity_preference_setting);
  }
}
