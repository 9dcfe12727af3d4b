/*
 * Abstract binding for the home activity's layout: it holds a final reference to each view with an
 * id, set once by the constructor, and the two bindable variables vm and presenter. The setters
 * are abstract and are filled in by ActivityHomeBindingImpl, which the home mapper builds when the
 * root tag matches. inflate and bind both go through the data binding library with its default
 * component rather than taking one from the caller.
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
 * Binding for R.layout.activity_home: the tab pages' container, the four bottom tabs (touch area, icon, label), the member-skin top and bottom and the ad container.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout ATContainer;

  @NonNull
  public final android.widget.FrameLayout flMain;

  @NonNull
  public final android.widget.ImageView ivTabFour;

  @NonNull
  public final android.widget.ImageView ivTabOne;

  @NonNull
  public final android.widget.ImageView ivTabThree;

  @NonNull
  public final android.widget.ImageView ivTabTwo;

  @NonNull
  public final android.widget.TextView tvTabFour;

  @NonNull
  public final android.widget.TextView tvTabOne;

  @NonNull
  public final android.widget.TextView tvTabThree;

  @NonNull
  public final android.widget.TextView tvTabTwo;

  @NonNull
  public final android.view.View vMemberSkinBottom;

  @NonNull
  public final android.view.View vMemberSkinTop;

  @NonNull
  public final android.view.View viewTabFour;

  @NonNull
  public final android.view.View viewTabOne;

  @NonNull
  public final android.view.View viewTabThree;

  @NonNull
  public final android.view.View viewTabTwo;

  /**
   * Holds what the subclass stores through setVm; getVm returns it as is, null until set.
   */
  @Bindable
  protected com.melbenix.home.viewmodel.HomeViewModel mVm;

  /**
   * Same pattern as mVm: getPresenter returns whatever setPresenter stored, null until set.
   */
  @Bindable
  protected com.melbenix.config.tool.Presenter mPresenter;

  /**
   * _localFieldCount goes to ViewDataBinding for the observable fields the subclass tracks; the
   * view arguments arrive in the same alphabetical order as the fields they fill.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout ATContainer,
      android.widget.FrameLayout flMain,
      android.widget.ImageView ivTabFour,
      android.widget.ImageView ivTabOne,
      android.widget.ImageView ivTabThree,
      android.widget.ImageView ivTabTwo,
      android.widget.TextView tvTabFour,
      android.widget.TextView tvTabOne,
      android.widget.TextView tvTabThree,
      android.widget.TextView tvTabTwo,
      android.view.View vMemberSkinBottom,
      android.view.View vMemberSkinTop,
      android.view.View viewTabFour,
      android.view.View viewTabOne,
      android.view.View viewTabThree,
      android.view.View viewTabTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ATContainer = ATContainer;
    this.flMain = flMain;
    this.ivTabFour = ivTabFour;
    this.ivTabOne = ivTabOne;
    this.ivTabThree = ivTabThree;
    this.ivTabTwo = ivTabTwo;
    this.tvTabFour = tvTabFour;
    this.tvTabOne = tvTabOne;
    this.tvTabThree = tvTabThree;
    this.tvTabTwo = tvTabTwo;
    this.vMemberSkinBottom = vMemberSkinBottom;
    this.vMemberSkinTop = vMemberSkinTop;
    this.viewTabFour = viewTabFour;
    this.viewTabOne = viewTabOne;
    this.viewTabThree = viewTabThree;
    this.viewTabTwo = viewTabTwo;
  }

  public abstract void setVm(@Nullable com.melbenix.home.viewmodel.HomeViewModel vm);

  @Nullable
  public com.melbenix.home.viewmodel.HomeViewModel getVm() {
    return mVm;
  }

  public abstract void setPresenter(@Nullable com.melbenix.config.tool.Presenter presenter);

  @Nullable
  public com.melbenix.config.tool.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates activity_home and returns the binding made for its root; attachToRoot has the usual
    // LayoutInflater meaning.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent layout params are applied and the root is not attached.
    return inflate(inflater, null, false);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    // Binds an already inflated view; a root without the activity_home tag makes the mapper throw,
    // and the cast assumes the result is this layout's binding.
    return (ActivityHomeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_home);
  }
}
