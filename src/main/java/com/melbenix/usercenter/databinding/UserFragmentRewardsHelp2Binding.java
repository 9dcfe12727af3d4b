/*
 * Gives typed access to the second rewards help layout. It holds four view references (a confirm
 * text, a button row, a title and a plain View) and one bindable Presenter, whose setter a
 * subclass implements. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to deprecated overloads that take one, so every call
 * reaches ViewDataBinding with R.layout.user_fragment_help2.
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
 * Abstract binding for R.layout.user_fragment_rewards_help2, written from its BindingImpl.
 */
public abstract class UserFragmentRewardsHelp2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnConfirm;

  @NonNull
  public final android.widget.LinearLayout btnLayout;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.view.View vLayout;

  /**
   * The presenter is the only variable this layout declares. It stays null until setPresenter runs
   * in the subclass.
   */
  @Bindable
  protected com.melbenix.config.tool.Presenter mPresenter;

  /**
   * btnConfirm and title are both TextViews, so passing them in swapped order would still compile.
   * The subclass must pass the views in this order.
   */
  protected UserFragmentRewardsHelp2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnConfirm,
      android.widget.LinearLayout btnLayout,
      android.widget.TextView title,
      android.view.View vLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnLayout = btnLayout;
    this.title = title;
    this.vLayout = vLayout;
  }

  public abstract void setPresenter(@Nullable com.melbenix.config.tool.Presenter Presenter);

  @Nullable
  public com.melbenix.config.tool.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static UserFragmentRewardsHelp2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component to the component-aware overload. The parent and attach flag are
    // forwarded unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFragmentRewardsHelp2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true and root is non-null, the inflated view is added to root. The cast
    // fails with ClassCastException if the mapped binding is not this type.
    return (UserFragmentRewardsHelp2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.user_fragment_rewards_help2, root, attachToRoot, component);
  }

  @NonNull
  public static UserFragmentRewardsHelp2Binding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form chains through the component overload, which uses a null parent and
    // no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFragmentRewardsHelp2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root element's layout parameters are not applied until the view is added
    // somewhere.
    return (UserFragmentRewardsHelp2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.user_fragment_rewards_help2, null, false, component);
  }

  @NonNull
  public static UserFragmentRewardsHelp2Binding bind(@NonNull View view) {
    // Binds an existing view with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFragmentRewardsHelp2Binding bind(@NonNull View view, @Nullable Object component) {
    // The component reaches bind untyped. The view must come from this layout for the cast to
    // hold.
    return (UserFragmentRewardsHelp2Binding)bind(component, view, R.layout.user_fragment_rewards_help2);
  }
}
