/*
 * Holds a search result row's cover, container and name views, with the SearchResultItemBean and
 * ItemClickPresenter bound to it. The setters are abstract and no getters are offered, so
 * subclasses control how the values reach the views.
 */
package com.melbenix.drama.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melbenix.commonlib.adapter.ItemClickPresenter;
import com.melbenix.model.drama.SearchResultItemBean;

/**
 * search_item_drama: one search result (cover and name), clicked to open its player.
 */
public abstract class SearchItemDramaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBookCover;

  @NonNull
  public final LinearLayout layoutSearchBook;

  @NonNull
  public final TextView tvBookName;

  @Bindable
  protected SearchResultItemBean mItem;

  @Bindable
  protected ItemClickPresenter mPresenter;

  /**
   * Views arrive as cover, row container, then name; subclasses must keep that order to match the
   * fields.
   */
  protected SearchItemDramaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBookCover, LinearLayout layoutSearchBook, TextView tvBookName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBookCover = ivBookCover;
    this.layoutSearchBook = layoutSearchBook;
    this.tvBookName = tvBookName;
  }

  public abstract void setItem(@Nullable SearchResultItemBean item);

  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);
}
