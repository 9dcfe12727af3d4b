/*
 * Declares the bound views and bindable fields of the drama_item_tui_jian_page layout and provides
 * each way to create a binding for it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind casts the result of the base bind
 * lookup. Overloads without a component pass DataBindingUtil.getDefaultComponent(). A subclass
 * implements setItem and setPresenter, which fill mItem and mPresenter for the getters.
 */
package com.melbenix.drama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbenix.commonlib.adapter.ItemClickPresenter;
import com.melbenix.drama.R;
import com.melbenix.model.drama.DramaBriefBean;

@SuppressWarnings("unchecked")
public abstract class DramaItemTuiJianPageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBookItem;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final FrameLayout playerContainer;

  @Bindable
  protected DramaBriefBean mItem;

  @Bindable
  protected ItemClickPresenter mPresenter;

  protected DramaItemTuiJianPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBookItem, ImageView ivCover, FrameLayout playerContainer) {
    // _localFieldCount sets how many observed fields the base class tracks; the three views are
    // stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBookItem = clBookItem;
    this.ivCover = ivCover;
    this.playerContainer = playerContainer;
  }

  public abstract void setItem(@Nullable DramaBriefBean item);

  @Nullable
  public DramaBriefBean getItem() {
    // Returns the last item given to setItem, or null before any is set.
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static DramaItemTuiJianPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root. With false, a non-null root still supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DramaItemTuiJianPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DramaItemTuiJianPageBinding>inflateInternal(inflater, R.layout.drama_item_tui_jian_page, root, attachToRoot, component);
  }

  @NonNull
  public static DramaItemTuiJianPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DramaItemTuiJianPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<DramaItemTuiJianPageBinding>inflateInternal(inflater, R.layout.drama_item_tui_jian_page, null, false, component);
  }

  public static DramaItemTuiJianPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DramaItemTuiJianPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a drama_item_tui_jian_page layout.
    return (DramaItemTuiJianPageBinding)bind(component, view, R.layout.drama_item_tui_jian_page);
  }
}
