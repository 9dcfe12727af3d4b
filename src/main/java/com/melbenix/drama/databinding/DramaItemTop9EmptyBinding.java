/*
 * Declares a binding for the drama_item_top9_empty layout that exposes no views, only a String
 * item and an ItemClickPresenter as bindable variables. The abstract setters leave storage policy
 * to the subclass, the getters return the stored fields, and the static factories inflate or bind
 * using the default component.
 */
package com.melbenix.drama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbenix.commonlib.adapter.ItemClickPresenter;
import com.melbenix.drama.R;

/**
 * Binding for R.layout.drama_item_top9_empty (missing in the first commit): the blank column
 * before and after a horizontal list (its item is the empty string).
 */
public abstract class DramaItemTop9EmptyBinding extends ViewDataBinding {
  /**
   * Null until setItem is called; the getter returns it unchanged.
   */
  @Bindable
  protected String mItem;

  @Bindable
  protected ItemClickPresenter mPresenter;

  /**
   * No view fields: the layout's root is the only view, reachable through getRoot().
   */
  protected DramaItemTop9EmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable String Item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter Presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static DramaItemTop9EmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DramaItemTop9EmptyBinding>inflateInternal(inflater, R.layout.drama_item_top9_empty, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DramaItemTop9EmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument inflate with a null parent and attachToRoot false.
    return ViewDataBinding.<DramaItemTop9EmptyBinding>inflateInternal(inflater, R.layout.drama_item_top9_empty, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DramaItemTop9EmptyBinding bind(@NonNull View view) {
    return (DramaItemTop9EmptyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.drama_item_top9_empty);
  }
}
