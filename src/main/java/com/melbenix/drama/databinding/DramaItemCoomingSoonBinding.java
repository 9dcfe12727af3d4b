/*
 * Exposes the drama_item_cooming_soon layout to code: the tv_top text view and the
 * rv_horizontal_list recycler view become final fields, and a DramaComingSoonBean item and a click
 * presenter become bindable variables. Instances come from the static inflate and bind methods,
 * which pass this layout's id to ViewDataBinding. The concrete subclass maps the views and
 * implements both setters, so it decides what setting a variable does.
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
import com.melbenix.model.drama.DramaComingSoonBean;

/**
 * Binding for R.layout.drama_item_cooming_soon. It exposes the horizontal list and the top text view,
 * and holds a DramaComingSoonBean item and the presenter.
 */
public abstract class DramaItemCoomingSoonBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvHorizontalList;

    @NonNull
    public final TextView tvTop;

    @Bindable
    protected DramaComingSoonBean mItem;

    @Bindable
    protected ItemClickPresenter mPresenter;

    /**
     * The subclass passes in the two views it has already found in the inflated tree.
     * _localFieldCount tells the base class how many observable fields it may watch.
     */
    protected DramaItemCoomingSoonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvHorizontalList, TextView tvTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvHorizontalList = rvHorizontalList;
        this.tvTop = tvTop;
    }

    /**
     * Implemented by the subclass. getItem only returns what the last call stored, or null before
     * any call.
     */
    public abstract void setItem(@Nullable DramaComingSoonBean Item);

    @Nullable
    public DramaComingSoonBean getItem() {
        return mItem;
    }

    public abstract void setPresenter(@Nullable ItemClickPresenter Presenter);

    @Nullable
    public ItemClickPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Delegates with the default binding component. When attachToRoot is false, the parent only
     * supplies layout params, and the caller must add the view itself.
     */
    @NonNull
    public static DramaItemCoomingSoonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DramaItemCoomingSoonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DramaItemCoomingSoonBinding>inflateInternal(inflater, R.layout.drama_item_cooming_soon, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and unattached, so the layout params declared on the XML root are
     * not applied until the view is added somewhere.
     */
    @NonNull
    public static DramaItemCoomingSoonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DramaItemCoomingSoonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DramaItemCoomingSoonBinding>inflateInternal(inflater, R.layout.drama_item_cooming_soon, null, false, component);
    }

    /**
     * Wraps a view already inflated from drama_item_cooming_soon, using the default component.
     */
    public static DramaItemCoomingSoonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DramaItemCoomingSoonBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated drama_item_cooming_soon layout for the cast to hold.
        return (DramaItemCoomingSoonBinding)bind(component, view, R.layout.drama_item_cooming_soon);
    }
}
