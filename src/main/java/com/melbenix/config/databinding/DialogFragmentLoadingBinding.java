/*
 * Holds the dialog_fragment_loading layout: clRoot is its root ConstraintLayout and mPresenter is
 * the bound presenter variable. The concrete binding implements setPresenter, while getPresenter
 * returns the stored value, which is null until one is set. The inflate overloads create the
 * binding from the layout, with or without a parent, and bind wraps an existing view. Overloads
 * without a component use DataBindingUtil's default.
 */
package com.melbenix.config.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbenix.config.R;
import com.melbenix.config.tool.Presenter;

/**
 * Abstract binding for the dialog_fragment_loading layout: a spinner on a backdrop whose clicks go
 * to the presenter.
 */
public abstract class DialogFragmentLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @Bindable
  protected Presenter mPresenter;

  protected DialogFragmentLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
  }

  /**
   * Abstract so that the concrete binding can store the value, set its own dirty bit and request a
   * rebind.
   */
  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static DialogFragmentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is sized by root's layout params but not yet added; with
    // true it is added to root at once.
    return ViewDataBinding.<DialogFragmentLoadingBinding>inflateInternal(inflater, R.layout.dialog_fragment_loading, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentLoadingBinding>inflateInternal(inflater, R.layout.dialog_fragment_loading, null, false, component);
  }

  public static DialogFragmentLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFragmentLoadingBinding)bind(component, view, R.layout.dialog_fragment_loading);
  }
}
