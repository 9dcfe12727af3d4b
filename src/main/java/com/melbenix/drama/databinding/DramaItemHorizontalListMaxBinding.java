/*
 * Base binding for the drama_item_horizontal_list_max layout. It holds that layout's IndicatorView
 * and ViewPager, the bindable DramaHListMaxBean item and ItemClickPresenter, and static factories
 * that inflate or bind the layout. The concrete subclass locates the views, hands them to the
 * constructor and implements the setters. The getters return whatever the subclass last stored in
 * the protected fields.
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

import com.melbenix.drama.R;

public abstract class DramaItemHorizontalListMaxBinding extends ViewDataBinding {
    @NonNull
    public final com.melbenix.drama.view.IndicatorView ivZhishiqi;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    @Bindable
    protected com.melbenix.model.drama.DramaHListMaxBean mItem;
    @Bindable
    protected com.melbenix.commonlib.adapter.ItemClickPresenter mPresenter;

    /**
     * The subclass locates the views and passes them in here. _localFieldCount is forwarded to
     * ViewDataBinding to size the observable slots.
     */
    protected DramaItemHorizontalListMaxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.melbenix.drama.view.IndicatorView ivZhishiqi
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivZhishiqi = ivZhishiqi;
        this.viewPager = viewPager;
    }
    /**
     * Abstract: whether storing a new item also triggers a rebind is left to the subclass.
     */
    public abstract void setItem(@Nullable com.melbenix.model.drama.DramaHListMaxBean Item);
    @Nullable
    public com.melbenix.model.drama.DramaHListMaxBean getItem() {
        return mItem;
    }
    public abstract void setPresenter(@Nullable com.melbenix.commonlib.adapter.ItemClickPresenter Presenter);
    @Nullable
    public com.melbenix.commonlib.adapter.ItemClickPresenter getPresenter() {
        return mPresenter;
    }

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is true the inflated view is added
   * to root; root may be null.
   */
  @NonNull
  public static DramaItemHorizontalListMaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static DramaItemHorizontalListMaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the no-parent variant below, always with
    // R.layout.drama_item_horizontal_list_max.
    return ViewDataBinding.<DramaItemHorizontalListMaxBinding>inflateInternal(inflater, R.layout.drama_item_horizontal_list_max, root, attachToRoot, component);
  }
  @NonNull
  public static DramaItemHorizontalListMaxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the inflated view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static DramaItemHorizontalListMaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DramaItemHorizontalListMaxBinding>inflateInternal(inflater, R.layout.drama_item_horizontal_list_max, null, false, component);
  }
  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static DramaItemHorizontalListMaxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static DramaItemHorizontalListMaxBinding bind(@NonNull View view, @Nullable Object component) {
    // The result from ViewDataBinding.bind is cast to this type.
    return (DramaItemHorizontalListMaxBinding)bind(component, view, R.layout.drama_item_horizontal_list_max);
  }
}
