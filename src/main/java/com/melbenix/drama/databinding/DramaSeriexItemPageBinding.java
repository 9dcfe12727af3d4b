/*
 * Keeps the episode list of one picker tab alongside the page bean and presenter it shows.
 * Subclasses implement both setters, and the getters hand back whatever was last stored, or null
 * before any set.
 */
package com.melbenix.drama.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbenix.config.tool.Presenter;
import com.melbenix.drama.base.DramaSeriesPageBean;

/**
 * Binding for drama_seriex_item_page: one tab of the episode picker, its episodes in recyclerView.
 */
public abstract class DramaSeriexItemPageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Page data for this tab, written only through a subclass's setItem.
   */
  @Bindable
  protected DramaSeriesPageBean mItem;

  @Bindable
  protected Presenter mPresenter;

  protected DramaSeriexItemPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setItem(@Nullable DramaSeriesPageBean item);

  @Nullable
  public DramaSeriesPageBean getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }
}
