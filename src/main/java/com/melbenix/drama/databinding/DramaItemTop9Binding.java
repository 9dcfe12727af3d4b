/*
 * Exposes the drama_item_top9 layout's RecyclerView and title TextView, together with two bindable
 * variables: a DramaTop9Bean item and an ItemClickPresenter. The getters return whatever the
 * subclass setters last stored. setItem and setPresenter are abstract, so the concrete binding
 * decides whether a rebind follows. Inflate or bind through the static factories, which all use
 * the default binding component.
 */
package com.melbenix.drama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbenix.commonlib.adapter.ItemClickPresenter;
import com.melbenix.drama.R;
import com.melbenix.model.drama.DramaTop9Bean;

/**
 * Binding for R.layout.drama_item_top9 (missing in the first commit): the titled horizontal list
 * of a DramaTop9Bean card; DiscoverItemDecorator fills both views.
 */
public abstract class DramaItemTop9Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvHorizontalList;

  @NonNull
  public final TextView tvTop;

  @Bindable
  protected DramaTop9Bean mItem;

  @Bindable
  protected ItemClickPresenter mPresenter;

  protected DramaItemTop9Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvHorizontalList,
      TextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    // View references are fixed at construction; the subclass passes them from its mapped bindings
    // array.
    this.rvHorizontalList = rvHorizontalList;
    this.tvTop = tvTop;
  }

  public abstract void setItem(@Nullable DramaTop9Bean Item);

  @Nullable
  public DramaTop9Bean getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter Presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static DramaItemTop9Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DramaItemTop9Binding>inflateInternal(inflater, R.layout.drama_item_top9, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DramaItemTop9Binding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DramaItemTop9Binding>inflateInternal(inflater, R.layout.drama_item_top9, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DramaItemTop9Binding bind(@NonNull View view) {
    // The view is expected to be the root of a drama_item_top9 layout; the cast narrows the result
    // of the generic bind.
    return (DramaItemTop9Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.drama_item_top9);
  }
}
