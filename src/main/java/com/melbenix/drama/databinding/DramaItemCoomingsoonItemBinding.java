/*
 * Declares the view handles and bindable variables for the drama_item_coomingsoon_item layout. A
 * subclass constructor passes in seven views, and the class also holds a DramaBriefBean item and
 * an ItemClickPresenter presenter whose setters are left abstract. Every static inflate and bind
 * overload ends in the ViewDataBinding library call for that same layout id, and the
 * non-deprecated ones fill in DataBindingUtil's default component. Callers read the views through
 * the public final fields and the current variables through getItem and getPresenter.
 */
package com.melbenix.drama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbenix.commonlib.adapter.ItemClickPresenter;
import com.melbenix.drama.R;
import com.melbenix.model.drama.DramaBriefBean;

public abstract class DramaItemCoomingsoonItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHorizontalTop9Item;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivFreeee;

  @NonNull
  public final ImageView ivReserve;

  @NonNull
  public final LinearLayout llReserve;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvReserve;

  @Bindable
  protected DramaBriefBean mItem;

  @Bindable
  protected ItemClickPresenter mPresenter;

  /**
   * _localFieldCount is handed to the library, which sizes its table of observed fields from it.
   * The views are stored exactly as passed, and because the fields are final they are set only
   * here.
   */
  protected DramaItemCoomingsoonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHorizontalTop9Item, ImageView ivCover, ImageView ivFreeee,
      ImageView ivReserve, LinearLayout llReserve, TextView tvBookName, TextView tvReserve) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHorizontalTop9Item = clHorizontalTop9Item;
    this.ivCover = ivCover;
    this.ivFreeee = ivFreeee;
    this.ivReserve = ivReserve;
    this.llReserve = llReserve;
    this.tvBookName = tvBookName;
    this.tvReserve = tvReserve;
  }

  /**
   * Left abstract so the concrete binding can register the bean for change events and schedule a
   * rebind when it is replaced.
   */
  public abstract void setItem(@Nullable DramaBriefBean item);

  @Nullable
  public DramaBriefBean getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static DramaItemCoomingsoonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DramaItemCoomingsoonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DramaItemCoomingsoonItemBinding>inflateInternal(inflater, R.layout.drama_item_coomingsoon_item, root, attachToRoot, component);
  }

  @NonNull
  public static DramaItemCoomingsoonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent-derived layout params are
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DramaItemCoomingsoonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DramaItemCoomingsoonItemBinding>inflateInternal(inflater, R.layout.drama_item_coomingsoon_item, null, false, component);
  }

  public static DramaItemCoomingsoonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DramaItemCoomingsoonItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from drama_item_coomingsoon_item, because the library
    // looks up the binding for that layout id.
    return (DramaItemCoomingsoonItemBinding)bind(component, view, R.layout.drama_item_coomingsoon_item);
  }
}
