/*
 * Holds typed references to the views of one drama_seriex_item layout and its two bound variables,
 * a TiktokBean item and an ItemClickPresenter. Instances come from inflate, which builds the views
 * from R.layout.drama_seriex_item, or from bind, applied to views that already exist. The
 * constructor fixes the view fields once. The abstract setItem and setPresenter change the bound
 * values that getItem and getPresenter return.
 */
package com.melbenix.drama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbenix.commonlib.adapter.ItemClickPresenter;
import com.melbenix.drama.R;
import com.melbenix.drama.base.TiktokBean;

public abstract class DramaSeriexItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCurrent;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivLock2;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvCoinsValue;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewBg;

  /**
   * Null until setPresenter stores a value; getPresenter returns it unchanged.
   */
  @Bindable
  protected ItemClickPresenter mPresenter;

  /**
   * Bound item; null until setItem stores one, and getItem returns it unchanged.
   */
  @Bindable
  protected TiktokBean mItem;

  /**
   * Views arrive in field declaration order; ivLock, ivLock2 and ivPlay share a type, so swapping
   * them would still compile.
   */
  protected DramaSeriexItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCurrent, ImageView ivLock, ImageView ivLock2, ImageView ivPlay,
      TextView tvCoinsValue, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCurrent = clCurrent;
    this.ivLock = ivLock;
    this.ivLock2 = ivLock2;
    this.ivPlay = ivPlay;
    this.tvCoinsValue = tvCoinsValue;
    this.viewBg = viewBg;
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Abstract here; getItem only reads mItem, so it stays null until an implementation stores the
   * value.
   */
  public abstract void setItem(@Nullable TiktokBean item);

  @Nullable
  public TiktokBean getItem() {
    return mItem;
  }

  /**
   * With a non-null root and attachToRoot false, the row takes layout parameters from root without
   * being added to it.
   */
  @NonNull
  public static DramaSeriexItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.drama_seriex_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DramaSeriexItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DramaSeriexItemBinding>inflateInternal(inflater, R.layout.drama_seriex_item, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the row's root layout parameters stay unresolved until it is placed in
   * one.
   */
  @NonNull
  public static DramaSeriexItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.drama_seriex_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DramaSeriexItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DramaSeriexItemBinding>inflateInternal(inflater, R.layout.drama_seriex_item, null, false, component);
  }

  /**
   * Wraps a row already inflated from drama_seriex_item, using the default component.
   */
  public static DramaSeriexItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DramaSeriexItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for view under this layout id from ViewDataBinding and casts it to this
    // type.
    return (DramaSeriexItemBinding)bind(component, view, R.layout.drama_seriex_item);
  }
}
