/*
 * Declares the five views of a settings row (clickable container, name, right-hand text, red point
 * and check box) and its UserInstallOptionBean item and presenter variables. It offers inflate and
 * bind factories that use the default component. The concrete subclass fills the views from the
 * item and routes taps on the container to the presenter. The getters return the last stored
 * values.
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
 * Binding for R.layout.user_item_install: one settings row: its name, its right-hand text, a red point and, for the member skin, its check.
 */
public abstract class UserItemInstallBinding extends ViewDataBinding {
  /**
   * The view the subclass gives the click listener that calls the presenter.
   */
  @NonNull
  public final android.widget.RelativeLayout layoutClick;

  /**
   * Filled from the item whenever the item bit is dirty and the item is non-null.
   */
  @NonNull
  public final android.widget.TextView tvName;

  /**
   * Shows the item's right-hand text and is refreshed under the same condition as tvName.
   */
  @NonNull
  public final android.widget.TextView tvRight;

  /**
   * Visible or GONE according to the item's red-point flag.
   */
  @NonNull
  public final android.widget.ImageView ivRedPoint;

  /**
   * Visible only for items whose id is 10. Its checked state is set from the item on each item
   * refresh, even while hidden.
   */
  @NonNull
  public final android.widget.CheckBox cbChecked;

  /**
   * Read by the subclass to fill the row and passed to the presenter on a tap.
   */
  @Bindable
  protected com.melbenix.model.usercenter.UserInstallOptionBean mItem;

  @Bindable
  protected com.melbenix.commonlib.adapter.ItemClickPresenter mPresenter;

  /**
   * Views are stored once here in layout order. _localFieldCount is forwarded to ViewDataBinding.
   */
  protected UserItemInstallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout layoutClick,
      android.widget.TextView tvName,
      android.widget.TextView tvRight,
      android.widget.ImageView ivRedPoint,
      android.widget.CheckBox cbChecked) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutClick = layoutClick;
    this.tvName = tvName;
    this.tvRight = tvRight;
    this.ivRedPoint = ivRedPoint;
    this.cbChecked = cbChecked;
  }

  /**
   * Abstract: the subclass stores the item and marks the bit that refreshes the row's texts, red
   * point and check box.
   */
  public abstract void setItem(@Nullable com.melbenix.model.usercenter.UserInstallOptionBean item);

  @Nullable
  public com.melbenix.model.usercenter.UserInstallOptionBean getItem() {
    return mItem;
  }

  /**
   * Abstract. In the subclass a new presenter changes no view; it is read when the row is tapped.
   */
  public abstract void setPresenter(@Nullable com.melbenix.commonlib.adapter.ItemClickPresenter presenter);

  @Nullable
  public com.melbenix.commonlib.adapter.ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static UserItemInstallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The type argument on inflateInternal returns the binding already typed, so no cast is needed
    // here.
    return ViewDataBinding.<UserItemInstallBinding>inflateInternal(inflater, R.layout.user_item_install, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserItemInstallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root gets no layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  /**
   * Casts whatever binding the framework finds or creates for this layout on the view.
   */
  public static UserItemInstallBinding bind(@NonNull View view) {
    return (UserItemInstallBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.user_item_install);
  }
}
