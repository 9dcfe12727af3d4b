/*
 * Holds a trending-search row's cover, container and three text views, together with its
 * SearchHotItemBean and click presenter. Subclasses implement both setters and supply the views.
 */
package com.melbenix.drama.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melbenix.commonlib.adapter.ItemClickPresenter;
import com.melbenix.model.drama.SearchHotItemBean;

/**
 * search_item_hot: one trending row (rank, cover, name, heat) with its item and click presenter.
 */
public abstract class SearchItemHotBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTopSearchVideoImg;

  @NonNull
  public final ConstraintLayout layoutHotSearch;

  @NonNull
  public final TextView tvHotSearch;

  @NonNull
  public final TextView tvTopSearchIndex;

  @NonNull
  public final TextView tvTopSearchVideoName;

  /**
   * Bean for this row, settable only through a subclass's setItem; no getter exists here.
   */
  @Bindable
  protected SearchHotItemBean mItem;

  @Bindable
  protected ItemClickPresenter mPresenter;

  /**
   * Views arrive as cover, container, then three TextViews. Those three share a type, so passing
   * them out of order would compile and silently swap the fields.
   */
  protected SearchItemHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTopSearchVideoImg, ConstraintLayout layoutHotSearch, TextView tvHotSearch,
      TextView tvTopSearchIndex, TextView tvTopSearchVideoName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTopSearchVideoImg = ivTopSearchVideoImg;
    this.layoutHotSearch = layoutHotSearch;
    this.tvHotSearch = tvHotSearch;
    this.tvTopSearchIndex = tvTopSearchIndex;
    this.tvTopSearchVideoName = tvTopSearchVideoName;
  }

  public abstract void setItem(@Nullable SearchHotItemBean item);

  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);
}
