/*
 * Abstract binding for the about screen layout: it keeps final references to eight views taken
 * from the inflated layout, one @Bindable presenter, and static factories that inflate or bind
 * with the default DataBindingComponent. Subclasses implement setPresenter so that the change
 * marks the binding dirty; getPresenter only returns the stored field, which is null before any
 * set.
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
 * Binding for R.layout.user_activity_about: the app name, version and the three policy links.
 */
public abstract class UserActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tv1;

  @NonNull
  public final android.widget.TextView tv2;

  @NonNull
  public final android.widget.TextView tv3;

  @NonNull
  public final android.widget.ImageView ivLogo;

  @NonNull
  public final android.widget.TextView tvVersion;

  @NonNull
  public final android.widget.TextView tvCode;

  @NonNull
  public final android.widget.TextView tvCp;

  @NonNull
  public final android.widget.FrameLayout ATContainer;

  @Bindable
  protected com.melbenix.config.tool.Presenter mPresenter;

  /**
   * The view arguments come from the subclass in the order of its bindings array slots 1 to 8 and
   * are fixed once as final fields.
   */
  protected UserActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tv1,
      android.widget.TextView tv2,
      android.widget.TextView tv3,
      android.widget.ImageView ivLogo,
      android.widget.TextView tvVersion,
      android.widget.TextView tvCode,
      android.widget.TextView tvCp,
      android.widget.FrameLayout ATContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.ivLogo = ivLogo;
    this.tvVersion = tvVersion;
    this.tvCode = tvCode;
    this.tvCp = tvCp;
    this.ATContainer = ATContainer;
  }

  public abstract void setPresenter(@Nullable com.melbenix.config.tool.Presenter presenter);

  @Nullable
  public com.melbenix.config.tool.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static UserActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules, so root may be null only when attachToRoot is
    // false.
    return ViewDataBinding.<UserActivityAboutBinding>inflateInternal(inflater, R.layout.user_activity_about, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and the caller must
    // place it.
    return inflate(inflater, null, false);
  }

  public static UserActivityAboutBinding bind(@NonNull View view) {
    // view is expected to be the root view inflated from user_activity_about.
    return (UserActivityAboutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.user_activity_about);
  }
}
