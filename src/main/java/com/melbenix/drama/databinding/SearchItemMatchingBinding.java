/*
 * Declares the views and the bindable item and presenter for a search-suggestion row laid out by
 * R.layout.search_item_matching, and offers static inflate and bind factories. The setters are
 * abstract: SearchItemMatchingBindingImpl records the changes and updates the views.
 */
package com.melbenix.drama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbenix.commonlib.adapter.ItemClickPresenter;
import com.melbenix.drama.R;
import com.melbenix.model.drama.SearchMatchingItemBean;

public abstract class SearchItemMatchingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutSearchMatching;

  @NonNull
  public final TextView tvMatchingTxt;

  @Bindable
  protected SearchMatchingItemBean mItem;

  @Bindable
  protected ItemClickPresenter mPresenter;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass tracks; the
   * views arrive already cast from the mapped layout.
   */
  protected SearchItemMatchingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutSearchMatching, TextView tvMatchingTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSearchMatching = layoutSearchMatching;
    this.tvMatchingTxt = tvMatchingTxt;
  }

  public abstract void setItem(@Nullable SearchMatchingItemBean item);

  @Nullable
  public SearchMatchingItemBean getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static SearchItemMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the overload marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchItemMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchItemMatchingBinding>inflateInternal(inflater, R.layout.search_item_matching, root, attachToRoot, component);
  }

  @NonNull
  public static SearchItemMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchItemMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is returned detached and without parent layout
    // params.
    return ViewDataBinding.<SearchItemMatchingBinding>inflateInternal(inflater, R.layout.search_item_matching, null, false, component);
  }

  public static SearchItemMatchingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchItemMatchingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from search_item_matching.
    return (SearchItemMatchingBinding)bind(component, view, R.layout.search_item_matching);
  }
}
