/*
 * Declares the typed view handles and the presenter variable for the
 * dialog_fragment_video_wifi_tips layout, plus the static entry points that inflate that layout or
 * attach to an already inflated tree. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() on, so every path ends in the androidx.databinding factory
 * with this one layout id. The concrete subclass implements setPresenter and fills the view fields
 * through the protected constructor.
 */
package com.melbenix.drama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbenix.config.tool.Presenter;
import com.melbenix.drama.R;

public abstract class DialogFragmentVideoWifiTipsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBtns;

  @NonNull
  public final AppCompatImageView ivAutoPlaySelect;

  @NonNull
  public final AppCompatImageView ivBg;

  /**
   * Typed as a plain View, so only View methods such as setOnClickListener can be used on it
   * without a cast.
   */
  @NonNull
  public final View ivCancel;

  @NonNull
  public final View ivSubmit;

  @NonNull
  public final LinearLayout llWifiSelect;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Read by getPresenter and at click time by the subclass; it is written only through the
   * abstract setPresenter, whose implementation also schedules a rebind.
   */
  @Bindable
  protected Presenter mPresenter;

  protected DialogFragmentVideoWifiTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBtns, AppCompatImageView ivAutoPlaySelect, AppCompatImageView ivBg,
      View ivCancel, View ivSubmit, LinearLayout llWifiSelect, TextView tvCancel,
      TextView tvContent, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBtns = clBtns;
    this.ivAutoPlaySelect = ivAutoPlaySelect;
    this.ivBg = ivBg;
    this.ivCancel = ivCancel;
    this.ivSubmit = ivSubmit;
    this.llWifiSelect = llWifiSelect;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvSubmit = tvSubmit;
  }

  /**
   * The implementation stores the presenter, marks it dirty and requests a rebind rather than
   * binding at once.
   */
  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static DialogFragmentVideoWifiTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentVideoWifiTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding object created for this layout id.
    return ViewDataBinding.<DialogFragmentVideoWifiTipsBinding>inflateInternal(inflater, R.layout.dialog_fragment_video_wifi_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentVideoWifiTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentVideoWifiTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated root gets no layout params from a parent and is
    // not attached; the caller must add it to a container itself.
    return ViewDataBinding.<DialogFragmentVideoWifiTipsBinding>inflateInternal(inflater, R.layout.dialog_fragment_video_wifi_tips, null, false, component);
  }

  public static DialogFragmentVideoWifiTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentVideoWifiTipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view tree already inflated from this layout; the cast relies on the library returning
    // this type's subclass for this layout id.
    return (DialogFragmentVideoWifiTipsBinding)bind(component, view, R.layout.dialog_fragment_video_wifi_tips);
  }
}
