/*
 * Gives typed access to the views of dialog_fragment_tips and to its presenter variable. The same
 * view names as the e-mail tips binding appear here, but the constructor takes them in a different
 * order, so each binding must be built with its own argument order. inflate builds views and
 * binding at once; bind wraps an already inflated view.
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
 * Binding for R.layout.dialog_fragment_tips: a two-button prompt: its text and buttons are set by its caller.
 */
public abstract class DialogFragmentTipsBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View ivCancel;

  @NonNull
  public final android.view.View ivSubmit;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBg;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBtns;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvSubmit;

  @Bindable
  protected com.melbenix.config.tool.Presenter mPresenter;

  /**
   * Views arrive by position: ivCancel and ivSubmit share a type, as do the TextViews, so a
   * swapped argument compiles but binds the wrong view.
   */
  protected DialogFragmentTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View ivCancel,
      android.view.View ivSubmit,
      androidx.appcompat.widget.AppCompatImageView ivBg,
      android.widget.TextView tvContent,
      androidx.constraintlayout.widget.ConstraintLayout clBtns,
      android.widget.TextView tvCancel,
      android.widget.TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.ivSubmit = ivSubmit;
    this.ivBg = ivBg;
    this.tvContent = tvContent;
    this.clBtns = clBtns;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setPresenter(@Nullable com.melbenix.config.tool.Presenter presenter);

  @Nullable
  public com.melbenix.config.tool.Presenter getPresenter() {
    // Null until a presenter is assigned.
    return mPresenter;
  }

  @NonNull
  public static DialogFragmentTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root gives layout parameters; attachToRoot decides whether the view is also added to it.
    return ViewDataBinding.<DialogFragmentTipsBinding>inflateInternal(inflater, R.layout.dialog_fragment_tips, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogFragmentTipsBinding bind(@NonNull View view) {
    // Expects the root of a view inflated from dialog_fragment_tips.
    return (DialogFragmentTipsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_fragment_tips);
  }
}
