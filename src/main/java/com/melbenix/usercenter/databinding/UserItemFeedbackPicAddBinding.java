/*
 * Declares the image view and two bound variables for the feedback add-picture layout: a click
 * presenter and a String item. Static factories inflate the layout or attach to an inflated view,
 * passing either the data-binding default component or an explicit one, then cast the binding the
 * framework creates. The setters are abstract, so a concrete subclass must store each value and
 * schedule the rebind. The getters return the stored fields.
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
 * Abstract binding for R.layout.user_item_feedback_pic_add, written from its BindingImpl.
 */
public abstract class UserItemFeedbackPicAddBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the views the subclass maps out of the layout.
   */
  @NonNull
  public final android.widget.ImageView ivFeedbackPicAdd;

  /**
   * Written by the subclass's setPresenter. getPresenter returns whatever was last stored, which
   * is null before any set.
   */
  @Bindable
  protected com.melbenix.commonlib.adapter.ItemClickPresenter mPresenter;

  /**
   * Same contract as mPresenter: stored by the subclass's setItem and read back by getItem.
   */
  @Bindable
  protected java.lang.String mItem;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which sizes its table of observed
   * fields from it.
   */
  protected UserItemFeedbackPicAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivFeedbackPicAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFeedbackPicAdd = ivFeedbackPicAdd;
  }

  /**
   * Abstract, so the subclass decides how storing a presenter marks the binding dirty and triggers
   * a rebind.
   */
  public abstract void setPresenter(@Nullable com.melbenix.commonlib.adapter.ItemClickPresenter Presenter);

  @Nullable
  public com.melbenix.commonlib.adapter.ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Takes a plain String as the item. A null clears the stored value, and getItem then returns
   * null.
   */
  public abstract void setItem(@Nullable java.lang.String Item);

  @Nullable
  public java.lang.String getItem() {
    return mItem;
  }

  /**
   * Same as the four-argument form, using DataBindingUtil's default component, which is null when
   * none has been set.
   */
  @NonNull
  public static UserItemFeedbackPicAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the root is added to root. With false, root only supplies layout
   * params.
   */
  @NonNull
  @Deprecated
  public static UserItemFeedbackPicAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (UserItemFeedbackPicAddBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_item_feedback_pic_add, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params until a container
   * adds it.
   */
  @NonNull
  public static UserItemFeedbackPicAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserItemFeedbackPicAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (UserItemFeedbackPicAddBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_item_feedback_pic_add, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, going through the default component like the
   * other overloads.
   */
  @NonNull
  public static UserItemFeedbackPicAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The protected bind looks up or creates the binding for this layout id on the view. The cast
   * then narrows it to this type.
   */
  @NonNull
  @Deprecated
  public static UserItemFeedbackPicAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserItemFeedbackPicAddBinding)bind(component, view, R.layout.user_item_feedback_pic_add);
  }
}
