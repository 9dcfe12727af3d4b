package com.melbenix.drama.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melbenix.commonlib.adapter.ItemClickPresenter;

/**
 * drama_page_item_empty: the adapters' page for an item that is not a drama; it only holds the presenter.
 */
public abstract class DramaPageItemEmptyBinding extends ViewDataBinding {
  @Bindable
  protected ItemClickPresenter mPresenter;

  protected DramaPageItemEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);
}
