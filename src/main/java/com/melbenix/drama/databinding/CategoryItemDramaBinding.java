/*
 * Gives typed access to the views of the category drama item layout and holds the item and its
 * click presenter as bindable variables for a subclass to apply. inflate builds the view tree from
 * the layout, with or without a parent, and bind attaches to a tree already inflated from it. Both
 * return the subclass that the binding library chooses. The setters are abstract, and the getters
 * return the protected fields, which stay null until set.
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
import com.melbenix.commonlib.widget.shadow.ShadowLayout;
import com.melbenix.drama.R;
import com.melbenix.model.drama.DramaBriefBean;

public abstract class CategoryItemDramaBinding extends ViewDataBinding {
  /**
   * The item's ConstraintLayout container, exposed so that callers can reach it directly.
   */
  @NonNull
  public final ConstraintLayout clBookItem;

  @NonNull
  public final View guideBookCoverBottom;

  @NonNull
  public final View guideBookCoverEnd;

  @NonNull
  public final View guideBookCoverStart;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShadowLayout viewBookCoverShadow;

  /**
   * The item that the subclass applies to the views, null until setItem runs.
   */
  @Bindable
  protected DramaBriefBean mItem;

  /**
   * Receives clicks for the item, and which views forward those clicks depends on the subclass.
   */
  @Bindable
  protected ItemClickPresenter mPresenter;

  /**
   * Stores the view references that the subclass found in the inflated tree. _localFieldCount is
   * the number of observable fields it watches.
   */
  protected CategoryItemDramaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBookItem, View guideBookCoverBottom, View guideBookCoverEnd,
      View guideBookCoverStart, ImageView ivCover, TextView tvAuthor, TextView tvIntroduce,
      TextView tvTitle, ShadowLayout viewBookCoverShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBookItem = clBookItem;
    this.guideBookCoverBottom = guideBookCoverBottom;
    this.guideBookCoverEnd = guideBookCoverEnd;
    this.guideBookCoverStart = guideBookCoverStart;
    this.ivCover = ivCover;
    this.tvAuthor = tvAuthor;
    this.tvIntroduce = tvIntroduce;
    this.tvTitle = tvTitle;
    this.viewBookCoverShadow = viewBookCoverShadow;
  }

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
  public static CategoryItemDramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryItemDramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root gets layout params from root but is not added to it, so
    // the caller must add the returned view itself.
    return ViewDataBinding.<CategoryItemDramaBinding>inflateInternal(inflater, R.layout.category_item_drama, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryItemDramaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryItemDramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root has no layout params from a container.
    return ViewDataBinding.<CategoryItemDramaBinding>inflateInternal(inflater, R.layout.category_item_drama, null, false, component);
  }

  public static CategoryItemDramaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryItemDramaBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view tree that was inflated from the category drama item layout.
    return (CategoryItemDramaBinding)bind(component, view, R.layout.category_item_drama);
  }
}
