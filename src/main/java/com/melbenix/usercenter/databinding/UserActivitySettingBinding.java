/*
 * Declares the settings screen's binding, with a RecyclerView and a frame container as final
 * fields and bindable SettingViewModel and Presenter variables. The setters are abstract and the
 * getters return the stored fields. The two inflate forms and bind use the default component with
 * this layout id. The one-argument inflate passes a null root and false.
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
 * Binding for R.layout.user_activity_setting: the settings list.
 */
public abstract class UserActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.FrameLayout ATContainer;

  @Bindable
  protected com.melbenix.usercenter.viewmodel.SettingViewModel mVm;

  @Bindable
  protected com.melbenix.config.tool.Presenter mPresenter;

  /**
   * The subclass passes recyclerView first, then ATContainer, taken from array indexes 1 and 2.
   */
  protected UserActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.FrameLayout ATContainer) {
    // The base class stores the root and component, and the views are assigned after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.ATContainer = ATContainer;
  }

  public abstract void setVm(@Nullable com.melbenix.usercenter.viewmodel.SettingViewModel vm);

  @Nullable
  public com.melbenix.usercenter.viewmodel.SettingViewModel getVm() {
    return mVm;
  }

  public abstract void setPresenter(@Nullable com.melbenix.config.tool.Presenter presenter);

  @Nullable
  public com.melbenix.config.tool.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static UserActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplying the type argument lets inflateInternal return this binding type without a cast.
    return ViewDataBinding.<UserActivitySettingBinding>inflateInternal(inflater, R.layout.user_activity_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view's layout_ attributes wait until the caller attaches it.
    return inflate(inflater, null, false);
  }

  public static UserActivitySettingBinding bind(@NonNull View view) {
    // The view must come from user_activity_setting for the cast to match.
    return (UserActivitySettingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.user_activity_setting);
  }
}
