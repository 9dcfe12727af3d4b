/*
 * Gives typed access to the feedback empty row. It holds one EmptyItemLayout view and bindable
 * ItemClickPresenter and EmptyItemBean slots, whose setters a subclass implements. The inflate and
 * bind overloads without a component pass DataBindingUtil.getDefaultComponent() to deprecated
 * overloads that take one. Every path ends in ViewDataBinding with
 * R.layout.user_item_feedback_empty and casts the result to this type.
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
 * Abstract binding for R.layout.user_item_feedback_empty, written from its BindingImpl.
 */
public abstract class UserItemFeedbackEmptyBinding extends ViewDataBinding {
  @NonNull
  public final com.melbenix.commonlib.empty.EmptyItemLayout emptyFeedback;

  /**
   * The presenter is null until the subclass's setPresenter stores it.
   */
  @Bindable
  protected com.melbenix.commonlib.adapter.ItemClickPresenter mPresenter;

  /**
   * The item is held here and returned by getItem. It is null before setItem runs.
   */
  @Bindable
  protected com.melbenix.model.EmptyItemBean mItem;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding and sets how many observables the subclass
   * may register.
   */
  protected UserItemFeedbackEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.melbenix.commonlib.empty.EmptyItemLayout emptyFeedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyFeedback = emptyFeedback;
  }

  public abstract void setPresenter(@Nullable com.melbenix.commonlib.adapter.ItemClickPresenter Presenter);

  @Nullable
  public com.melbenix.commonlib.adapter.ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setItem(@Nullable com.melbenix.model.EmptyItemBean Item);

  @Nullable
  public com.melbenix.model.EmptyItemBean getItem() {
    return mItem;
  }

  @NonNull
  public static UserItemFeedbackEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards parent and attach flag unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserItemFeedbackEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the row is also added to root. The cast throws
    // ClassCastException if the mapped class does not extend this one.
    return (UserItemFeedbackEmptyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_item_feedback_empty, root, attachToRoot, component);
  }

  @NonNull
  public static UserItemFeedbackEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the row is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserItemFeedbackEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root element's layout parameters stay unapplied until the row is added
    // to a container.
    return (UserItemFeedbackEmptyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_item_feedback_empty, null, false, component);
  }

  @NonNull
  public static UserItemFeedbackEmptyBinding bind(@NonNull View view) {
    // Attaches a binding to a row already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserItemFeedbackEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The component reaches bind untyped. A view from another layout fails at the cast.
    return (UserItemFeedbackEmptyBinding)bind(component, view, R.layout.user_item_feedback_empty);
  }
}
