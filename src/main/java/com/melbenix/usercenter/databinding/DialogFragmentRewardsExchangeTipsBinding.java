/*
 * Holds typed references to the eleven views of the dialog_fragment_rewards_exchange_tips layout
 * and one bindable Presenter that the layout's expressions can read. The static inflate methods
 * create the view tree and the binding in one step, and the bind methods wrap a view tree that
 * already exists. All of them pass the same layout id to ViewDataBinding. The Presenter setter is
 * abstract, so a concrete subclass handles how it reaches the views.
 */
package com.melbenix.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbenix.config.tool.Presenter;
import com.melbenix.usercenter.R;

public abstract class DialogFragmentRewardsExchangeTipsBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clBtns;

  @NonNull
  public final AppCompatImageView ivBg;

  /**
   * Declared as a plain View rather than an image type, so only View methods are available without
   * a cast.
   */
  @NonNull
  public final View ivCancel;

  @NonNull
  public final AppCompatImageView ivContent;

  @NonNull
  public final View ivSubmit;

  @NonNull
  public final AppCompatImageView ivTitleBgLeft;

  @NonNull
  public final AppCompatImageView ivTitleBgRight;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDoc;

  @NonNull
  public final TextView tvSubmit;

  @Bindable
  protected Presenter mPresenter;

  /**
   * Forwards the binding component, root view and observed field count to ViewDataBinding, then
   * stores each of the eleven views in its final field.
   */
  protected DialogFragmentRewardsExchangeTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBtns, AppCompatImageView ivBg, View ivCancel,
      AppCompatImageView ivContent, View ivSubmit, AppCompatImageView ivTitleBgLeft,
      AppCompatImageView ivTitleBgRight, TextView title, TextView tvCancel, TextView tvDoc,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBtns = clBtns;
    this.ivBg = ivBg;
    this.ivCancel = ivCancel;
    this.ivContent = ivContent;
    this.ivSubmit = ivSubmit;
    this.ivTitleBgLeft = ivTitleBgLeft;
    this.ivTitleBgRight = ivTitleBgRight;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvDoc = tvDoc;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Abstract, so the concrete binding decides how a new presenter, which may be null, is stored
   * and applied.
   */
  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated root is added to
   * root.
   */
  @NonNull
  public static DialogFragmentRewardsExchangeTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentRewardsExchangeTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentRewardsExchangeTipsBinding>inflateInternal(inflater, R.layout.dialog_fragment_rewards_exchange_tips, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is neither attached nor given layout parameters from a
   * container.
   */
  @NonNull
  public static DialogFragmentRewardsExchangeTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentRewardsExchangeTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentRewardsExchangeTipsBinding>inflateInternal(inflater, R.layout.dialog_fragment_rewards_exchange_tips, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from dialog_fragment_rewards_exchange_tips, using the
   * default binding component.
   */
  public static DialogFragmentRewardsExchangeTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentRewardsExchangeTipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogFragmentRewardsExchangeTipsBinding)bind(component, view, R.layout.dialog_fragment_rewards_exchange_tips);
  }
}
