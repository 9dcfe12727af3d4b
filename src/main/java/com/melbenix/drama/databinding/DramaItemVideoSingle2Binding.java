/*
 * Ties the drama_item_video_single2 layout to a DramaBriefBean item and an ItemClickPresenter. It
 * holds typed references to the layout's views and gives static factories that either inflate the
 * layout or wrap a view that is already inflated. The non-deprecated factories pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads hand the layout
 * id to ViewDataBinding's inflateInternal or bind. The setters are abstract, so a subclass stores
 * the values into mItem and mPresenter, and the getters read them back.
 */
package com.melbenix.drama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbenix.commonlib.adapter.ItemClickPresenter;
import com.melbenix.drama.R;
import com.melbenix.model.drama.DramaBriefBean;
import com.melbenix.widget.RoundImageView;

public abstract class DramaItemVideoSingle2Binding extends ViewDataBinding {
  /**
   * Root ConstraintLayout of the row. The constructor receives it, like each view field below,
   * already located in the inflated tree, and the field never changes after that.
   */
  @NonNull
  public final ConstraintLayout clBookItem;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RoundImageView ivCover2;

  @NonNull
  public final ImageView ivFreeee;

  @NonNull
  public final FrameLayout playerContainer1;

  @NonNull
  public final FrameLayout playerContainer2;

  @NonNull
  public final CardView playerContainer3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final ImageView volume;

  /**
   * Holds the item last passed to setItem. It stays null until a subclass assigns it, and getItem
   * returns it as stored.
   */
  @Bindable
  protected DramaBriefBean mItem;

  /**
   * Holds the click handler. It stays null until setPresenter assigns it.
   */
  @Bindable
  protected ItemClickPresenter mPresenter;

  /**
   * _localFieldCount goes straight to ViewDataBinding and counts the observable values the
   * subclass tracks. The view arguments are matched by position, so callers must keep this exact
   * parameter order.
   */
  protected DramaItemVideoSingle2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBookItem, ImageView ivCover, RoundImageView ivCover2, ImageView ivFreeee,
      FrameLayout playerContainer1, FrameLayout playerContainer2, CardView playerContainer3,
      TextView tvTitle, TextView tvTop, ImageView volume) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBookItem = clBookItem;
    this.ivCover = ivCover;
    this.ivCover2 = ivCover2;
    this.ivFreeee = ivFreeee;
    this.playerContainer1 = playerContainer1;
    this.playerContainer2 = playerContainer2;
    this.playerContainer3 = playerContainer3;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
    this.volume = volume;
  }

  /**
   * Abstract so that the implementing class can register for change notifications on the item and
   * mark the affected views for rebinding.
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

  /**
   * Uses the default component. When attachToRoot is true, the inflated row is added to root.
   */
  @NonNull
  public static DramaItemVideoSingle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DramaItemVideoSingle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DramaItemVideoSingle2Binding>inflateInternal(inflater, R.layout.drama_item_video_single2, root, attachToRoot, component);
  }

  @NonNull
  public static DramaItemVideoSingle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DramaItemVideoSingle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent means the root view's layout_* attributes have no container to resolve
    // against until the row is added to one.
    return ViewDataBinding.<DramaItemVideoSingle2Binding>inflateInternal(inflater, R.layout.drama_item_video_single2, null, false, component);
  }

  /**
   * Wraps an existing view that must have been inflated from drama_item_video_single2, instead of
   * inflating a new one.
   */
  @NonNull
  public static DramaItemVideoSingle2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DramaItemVideoSingle2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this binding type for the view.
    return (DramaItemVideoSingle2Binding)bind(component, view, R.layout.drama_item_video_single2);
  }
}
