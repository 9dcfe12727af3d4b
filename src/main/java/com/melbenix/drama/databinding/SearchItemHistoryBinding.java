/*
 * Keeps a history row's delete icon, container and text view, with the keyword string and click
 * presenter bound to it. Subclasses implement both setters, and nothing here reads the values
 * back.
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

/**
 * search_item_history: one past search (the keyword as item), clicked to search again or deleted.
 */
public abstract class SearchItemHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHistoryDelete;

  @NonNull
  public final LinearLayout layoutSearchHistory;

  @NonNull
  public final TextView tvHistoryTxt;

  /**
   * The raw keyword itself, not a bean; the subclass shows it as the row text.
   */
  @Bindable
  protected String mItem;

  @Bindable
  protected ItemClickPresenter mPresenter;

  /**
   * Order is delete icon, container, then text; subclasses must keep it to match the fields.
   */
  protected SearchItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHistoryDelete, LinearLayout layoutSearchHistory, TextView tvHistoryTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHistoryDelete = ivHistoryDelete;
    this.layoutSearchHistory = layoutSearchHistory;
    this.tvHistoryTxt = tvHistoryTxt;
  }

  public abstract void setItem(@Nullable String item);

  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);
}
