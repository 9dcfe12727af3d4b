/*
 * Declares the records screen's binding, with two frame layouts as final fields and two bindable
 * variables, a UserRecordsViewModel and a Presenter. The concrete binding supplies the setters,
 * and the getters here return the stored fields, which are null until a setter runs. The public
 * inflate and bind overloads without a component pass the data-binding library's default component
 * to the deprecated overloads that take one. Those in turn call inflateInternal or bind with this
 * layout id.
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
 * Abstract binding for R.layout.user_activity_records, written from its BindingImpl.
 */
public abstract class UserActivityRecordsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout ATContainer;

  @NonNull
  public final android.widget.FrameLayout flLibrary;

  @Bindable
  protected com.melbenix.usercenter.viewmodel.UserRecordsViewModel mVm;

  @Bindable
  protected com.melbenix.config.tool.Presenter mPresenter;

  /**
   * The views are stored in the order the subclass passes them, so ATContainer comes before
   * flLibrary.
   */
  protected UserActivityRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout ATContainer,
      android.widget.FrameLayout flLibrary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ATContainer = ATContainer;
    this.flLibrary = flLibrary;
  }

  /**
   * The setter is abstract so the concrete binding can mark its dirty bit and request a rebind,
   * beyond just storing the value.
   */
  public abstract void setVm(@Nullable com.melbenix.usercenter.viewmodel.UserRecordsViewModel Vm);

  @Nullable
  public com.melbenix.usercenter.viewmodel.UserRecordsViewModel getVm() {
    return mVm;
  }

  public abstract void setPresenter(@Nullable com.melbenix.config.tool.Presenter Presenter);

  @Nullable
  public com.melbenix.config.tool.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static UserActivityRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This overload delegates with the default component, so all three-argument inflates share one
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (UserActivityRecordsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_records, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches inflateInternal with root null and attachToRoot false. The root view's layout_
    // attributes are therefore not applied until the caller adds it to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (UserActivityRecordsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_records, null, false, component);
  }

  @NonNull
  public static UserActivityRecordsBinding bind(@NonNull View view) {
    // bind with the default component. The view has to be inflated from user_activity_records.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns its base type, and the cast narrows it to this binding.
    return (UserActivityRecordsBinding)bind(component, view, R.layout.user_activity_records);
  }
}
