/*
 * Declares the view handles and bindable variables for the drama_item_daren layout: a root
 * ConstraintLayout, cover images, three player containers, a clickable overlay view and a volume
 * image. A subclass constructor hands in all of these, and the class also holds a DramaBriefBean
 * item and an ItemClickPresenter. The item and presenter setters are abstract, and the getters
 * return the last stored value. Each static inflate and bind overload resolves to the
 * ViewDataBinding library call for the same layout id, with the non-deprecated ones supplying
 * DataBindingUtil's default component.
 */
package com.melbenix.drama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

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

public abstract class DramaItemDarenBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBookItem;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivCoverAllBg;

  @NonNull
  public final ImageView ivCoverBg;

  @NonNull
  public final FrameLayout playerContainer1;

  @NonNull
  public final FrameLayout playerContainer2;

  @NonNull
  public final CardView playerContainer3;

  @NonNull
  public final View vClickable;

  @NonNull
  public final ImageView volume;

  @Bindable
  protected DramaBriefBean mItem;

  @Bindable
  protected ItemClickPresenter mPresenter;

  /**
   * Argument order is fixed by this signature, not by where each view sits in the layout. A
   * subclass must pass every view in its matching slot, since the fields are final and set only
   * here.
   */
  protected DramaItemDarenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBookItem, ImageView ivCover, ImageView ivCoverAllBg, ImageView ivCoverBg,
      FrameLayout playerContainer1, FrameLayout playerContainer2, CardView playerContainer3,
      View vClickable, ImageView volume) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBookItem = clBookItem;
    this.ivCover = ivCover;
    this.ivCoverAllBg = ivCoverAllBg;
    this.ivCoverBg = ivCoverBg;
    this.playerContainer1 = playerContainer1;
    this.playerContainer2 = playerContainer2;
    this.playerContainer3 = playerContainer3;
    this.vClickable = vClickable;
    this.volume = volume;
  }

  /**
   * Concrete subclasses decide how replacing the item marks views for update.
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
  public static DramaItemDarenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DramaItemDarenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. False uses root only for layout params.
    return ViewDataBinding.<DramaItemDarenBinding>inflateInternal(inflater, R.layout.drama_item_daren, root, attachToRoot, component);
  }

  @NonNull
  public static DramaItemDarenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DramaItemDarenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the root view gets no parent-derived layout params.
    return ViewDataBinding.<DramaItemDarenBinding>inflateInternal(inflater, R.layout.drama_item_daren, null, false, component);
  }

  public static DramaItemDarenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DramaItemDarenBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result, so the view must have been inflated from drama_item_daren.
    return (DramaItemDarenBinding)bind(component, view, R.layout.drama_item_daren);
  }
}
