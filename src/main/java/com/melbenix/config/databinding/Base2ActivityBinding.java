/*
 * Holds the views of the base2_activity layout as typed fields: the root LinearLayout llRoot, the
 * CommonToolBar and the RelativeLayout container. The static inflate overloads build it from the
 * layout, and bind wraps a view that is already inflated. Each overload without a component passes
 * DataBindingUtil's default component. A concrete subclass finds the views in the layout and hands
 * them to the protected constructor.
 */
package com.melbenix.config.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbenix.config.R;
import com.melbenix.widget.toolbar.CommonToolBar;

/**
 * Abstract binding for the base2_activity layout: the toolbar above the page container.
 */
public abstract class Base2ActivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final CommonToolBar toolBar;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the views arrive already
   * found, so the constructor only stores them.
   */
  protected Base2ActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, LinearLayout llRoot, CommonToolBar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.llRoot = llRoot;
    this.toolBar = toolBar;
  }

  @NonNull
  public static Base2ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Base2ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view takes root's layout params but is not added to it, so the
    // caller must add it.
    return ViewDataBinding.<Base2ActivityBinding>inflateInternal(inflater, R.layout.base2_activity, root, attachToRoot, component);
  }

  @NonNull
  public static Base2ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Base2ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout attributes from the XML are not applied until the view is
    // added somewhere.
    return ViewDataBinding.<Base2ActivityBinding>inflateInternal(inflater, R.layout.base2_activity, null, false, component);
  }

  public static Base2ActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Base2ActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the base2_activity binding on an existing view instead of inflating a new one.
    return (Base2ActivityBinding)bind(component, view, R.layout.base2_activity);
  }
}
