/*
 * Abstract data-binding class for the dialog_fragment_home_coins3 layout. It exposes four of the
 * layout's views as final fields and holds a bindable Presenter that the concrete subclass sets.
 * Callers get an instance from the static inflate overloads, which inflate the layout and build
 * the binding in one step, or from bind, which wraps a view already inflated from that layout. The
 * shorter overloads pass the default binding component.
 */
package com.melbenix.drama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbenix.config.tool.Presenter;
import com.melbenix.drama.R;

/**
 * Binding for the dialog_fragment_home_coins3 layout: its views by id, the presenter.
 */
public abstract class DialogFragmentHomeCoins3Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivLqJt;

  @NonNull
  public final android.widget.TextView tvLingqu;

  @NonNull
  public final android.widget.TextView tvLqJt;

  @NonNull
  public final android.widget.TextView tvLqMt;

  @Bindable
  protected Presenter mPresenter;

  /**
   * The subclass has already located the views, so the base only stores them; _localFieldCount
   * tells ViewDataBinding how many observable slots to reserve.
   */
  protected DialogFragmentHomeCoins3Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivLqJt, android.widget.TextView tvLingqu, android.widget.TextView tvLqJt, android.widget.TextView tvLqMt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLqJt = ivLqJt;
    this.tvLingqu = tvLingqu;
    this.tvLqJt = tvLqJt;
    this.tvLqMt = tvLqMt;
  }

  /**
   * Left abstract so the subclass can mark the presenter dirty and request a rebind when it
   * changes.
   */
  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static DialogFragmentHomeCoins3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentHomeCoins3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentHomeCoins3Binding>inflateInternal(inflater, R.layout.dialog_fragment_home_coins3, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentHomeCoins3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentHomeCoins3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must add the returned binding's root
    // to a container itself.
    return ViewDataBinding.<DialogFragmentHomeCoins3Binding>inflateInternal(inflater, R.layout.dialog_fragment_home_coins3, null, false, component);
  }

  public static DialogFragmentHomeCoins3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentHomeCoins3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of a dialog_fragment_home_coins3 inflation.
    return (DialogFragmentHomeCoins3Binding)bind(component, view, R.layout.dialog_fragment_home_coins3);
  }
}
