/*
 * Exposes the drama_item_top9_title layout's RecyclerView with a DramaTop9Bean item and an
 * ItemClickPresenter as bindable variables. The getters return whatever the subclass setters
 * stored, and the static factories inflate or bind with the default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.melbenix.commonlib.adapter.ItemClickPresenter;
import com.melbenix.drama.R;
import com.melbenix.model.drama.DramaTop9Bean;

/**
 * Binding for R.layout.drama_item_top9_title (missing in the first commit): the ranked
 * horizontal list of a DramaTop9Bean card; DiscoverItemDecorator fills it.
 */
public abstract class DramaItemTop9TitleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvHorizontalList;

  /**
   * Read through getItem; whether setting it updates any view depends on the subclass.
   */
  @Bindable
  protected DramaTop9Bean mItem;

  @Bindable
  protected ItemClickPresenter mPresenter;

  /**
   * Only the RecyclerView is a field; the Impl passes it from slot 1 of its bindings array and
   * keeps the root separately.
   */
  protected DramaItemTop9TitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvHorizontalList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHorizontalList = rvHorizontalList;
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
  public static DramaItemTop9TitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DramaItemTop9TitleBinding>inflateInternal(inflater, R.layout.drama_item_top9_title, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DramaItemTop9TitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and attachToRoot false; the caller
    // attaches the root.
    return ViewDataBinding.<DramaItemTop9TitleBinding>inflateInternal(inflater, R.layout.drama_item_top9_title, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DramaItemTop9TitleBinding bind(@NonNull View view) {
    // Expects the root of a drama_item_top9_title layout; the cast narrows the generic result.
    return (DramaItemTop9TitleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.drama_item_top9_title);
  }
}
