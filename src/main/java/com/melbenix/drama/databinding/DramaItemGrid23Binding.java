/*
 * Declares the two view handles, a RecyclerView and a TextView, together with the bindable
 * presenter and DramaGrid2_3Bean item for the drama_item_grid2_3 layout. It also provides the
 * factories that inflate or bind that layout. Subclasses implement the setters, and the getters
 * just return the protected fields. Each factory ends in inflateInternal or bind with the same
 * layout id, using DataBindingUtil's default component when none is given.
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

import com.melbenix.drama.R;

public abstract class DramaItemGrid23Binding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvHorizontalList;
    @NonNull
    public final TextView tvTop;
    @Bindable
    protected com.melbenix.commonlib.adapter.ItemClickPresenter mPresenter;
    @Bindable
    protected com.melbenix.model.drama.DramaGrid2_3Bean mItem;

    /**
     * The subclass passes views it has already resolved from its bindings array. _localFieldCount
     * is the number of observable fields the base class tracks.
     */
    protected DramaItemGrid23Binding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.recyclerview.widget.RecyclerView rvHorizontalList,
        TextView tvTop) {
        // The base constructor runs first, and these final fields are set only here.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvHorizontalList = rvHorizontalList;
        this.tvTop = tvTop;
    }

    public abstract void setPresenter(@Nullable com.melbenix.commonlib.adapter.ItemClickPresenter Presenter);
    @Nullable
    public com.melbenix.commonlib.adapter.ItemClickPresenter getPresenter() {
        return mPresenter;
    }

    public abstract void setItem(@Nullable com.melbenix.model.drama.DramaGrid2_3Bean Item);
    @Nullable
    public com.melbenix.model.drama.DramaGrid2_3Bean getItem() {
        return mItem;
    }

    @NonNull
    public static DramaItemGrid23Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component, so a component installed for the whole
        // process is used without the caller naming it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DramaItemGrid23Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root supplies only layout parameters and the row is not
        // added to it.
        return ViewDataBinding.<DramaItemGrid23Binding>inflateInternal(inflater, R.layout.drama_item_grid2_3, root, attachToRoot, component);
    }
    @NonNull
    public static DramaItemGrid23Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DramaItemGrid23Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, which leaves the caller to add the
        // returned root to a container.
        return ViewDataBinding.<DramaItemGrid23Binding>inflateInternal(inflater, R.layout.drama_item_grid2_3, null, false, component);
    }
    @NonNull
    public static DramaItemGrid23Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DramaItemGrid23Binding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding to build for view, and the result is
        // cast to this type.
        return (DramaItemGrid23Binding)bind(component, view, R.layout.drama_item_grid2_3);
    }
}
