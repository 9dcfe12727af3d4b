/*
 * Declares the bonus dialog's four id-found views as final fields and holds a presenter for the
 * subclass setter. The static inflate and bind methods return the concrete binding the data
 * binding library builds for this layout. The presenter is its only variable.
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
 * Binding for R.layout.dialog_fragment_home_coins2: today's and tomorrow's member bonus and the claim button.
 */
public abstract class DialogFragmentHomeCoins2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivLqJt;

  @NonNull
  public final android.widget.TextView tvLingqu;

  @NonNull
  public final android.widget.TextView tvLqJt;

  @NonNull
  public final android.widget.TextView tvLqMt;

  @Bindable
  protected com.melbenix.config.tool.Presenter mPresenter;

  /**
   * The parameter order must match the casts in the subclass constructor, which takes tvLingqu
   * from slot 4.
   */
  protected DialogFragmentHomeCoins2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivLqJt,
      android.widget.TextView tvLingqu,
      android.widget.TextView tvLqJt,
      android.widget.TextView tvLqMt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLqJt = ivLqJt;
    this.tvLingqu = tvLingqu;
    this.tvLqJt = tvLqJt;
    this.tvLqMt = tvLqMt;
  }

  public abstract void setPresenter(@Nullable com.melbenix.config.tool.Presenter presenter);

  @Nullable
  public com.melbenix.config.tool.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static DialogFragmentHomeCoins2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default component. With attachToRoot false, a given parent only supplies layout params.
    return ViewDataBinding.<DialogFragmentHomeCoins2Binding>inflateInternal(inflater, R.layout.dialog_fragment_home_coins2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentHomeCoins2Binding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  public static DialogFragmentHomeCoins2Binding bind(@NonNull View view) {
    // Narrows the library's result to this type for a view inflated from this layout.
    return (DialogFragmentHomeCoins2Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_fragment_home_coins2);
  }
}
