/*
 * Gives typed access to the views of the ad result coin dialog layout and holds the presenter
 * variable that a subclass applies to them. Callers get an instance from inflate, which builds the
 * view tree from the layout, or from bind, which attaches to a view tree already inflated from it.
 * Both return the subclass that the binding library picks for that layout. The presenter sits in a
 * protected field so that the subclass setter and the getter here share one value.
 */
package com.melbenix.drama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbenix.config.tool.Presenter;
import com.melbenix.drama.R;

public abstract class AdResultCoinDialogFragmentBinding extends ViewDataBinding {
  /**
   * Declared as a plain View rather than an image or text view, because the implementation only
   * attaches its click listener here. Taps on this area therefore reach the presenter.
   */
  @NonNull
  public final View clClickView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final TextView tvContent;

  /**
   * Null until setPresenter runs, and getPresenter returns this same field.
   */
  @Bindable
  protected Presenter mPresenter;

  protected AdResultCoinDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View clClickView, ImageView ivBg, ImageView ivLine,
      TextView tvContent) {
    // _localFieldCount is the number of observable fields the binding watches, and the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clClickView = clClickView;
    this.ivBg = ivBg;
    this.ivLine = ivLine;
    this.tvContent = tvContent;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static AdResultCoinDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdResultCoinDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdResultCoinDialogFragmentBinding>inflateInternal(inflater, R.layout.ad_result_coin_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AdResultCoinDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and with attachToRoot false. The returned root therefore has no
    // layout params from a container, and the caller must add it to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdResultCoinDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdResultCoinDialogFragmentBinding>inflateInternal(inflater, R.layout.ad_result_coin_dialog_fragment, null, false, component);
  }

  public static AdResultCoinDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdResultCoinDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view tree that was inflated from this dialog's layout.
    return (AdResultCoinDialogFragmentBinding)bind(component, view, R.layout.ad_result_coin_dialog_fragment);
  }
}
