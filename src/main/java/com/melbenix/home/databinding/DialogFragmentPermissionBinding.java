/*
 * Declares the consent dialog's three text views as final fields and holds a presenter for the
 * subclass setter. The static inflate and bind methods return the concrete binding the data
 * binding library builds for this layout.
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
 * Binding for R.layout.dialog_fragment_permission: the consent text with its privacy and agreement links, agree and refuse.
 */
public abstract class DialogFragmentPermissionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvAgree;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvRefuse;

  @Bindable
  protected com.melbenix.config.tool.Presenter mPresenter;

  /**
   * The superclass order is agree, content, refuse. The subclass constructor feeds slots 1, 3 and
   * 2 in that order.
   */
  protected DialogFragmentPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvAgree,
      android.widget.TextView tvContent,
      android.widget.TextView tvRefuse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvRefuse = tvRefuse;
  }

  public abstract void setPresenter(@Nullable com.melbenix.config.tool.Presenter presenter);

  @Nullable
  public com.melbenix.config.tool.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static DialogFragmentPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default component. A non-null parent with attachToRoot false only lends its layout params.
    return ViewDataBinding.<DialogFragmentPermissionBinding>inflateInternal(inflater, R.layout.dialog_fragment_permission, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  public static DialogFragmentPermissionBinding bind(@NonNull View view) {
    // Narrows the library's general binding to this type.
    return (DialogFragmentPermissionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_fragment_permission);
  }
}
