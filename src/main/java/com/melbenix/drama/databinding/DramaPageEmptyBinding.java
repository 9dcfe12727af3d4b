package com.melbenix.drama.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melbenix.commonlib.adapter.ItemClickPresenter;

/**
 * drama_page_empty: the pager adapters' page for a type with no layout; it only holds the presenter.
 */
public abstract class DramaPageEmptyBinding extends ViewDataBinding {
  @Bindable
  protected ItemClickPresenter mPresenter;

  protected DramaPageEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);
}
