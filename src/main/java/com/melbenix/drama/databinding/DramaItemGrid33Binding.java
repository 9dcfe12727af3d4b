/*
 * Exposes the drama_item_grid3_3 layout to code: its tv_top text view and rv_horizontal_list
 * recycler view become final fields, and a DramaGrid3_3Bean item and a click presenter become
 * bindable variables. Instances come from the static inflate and bind methods, which hand this
 * layout's id to ViewDataBinding. The subclass implements both setters and finds the views.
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
import com.melbenix.model.drama.DramaGrid3_3Bean;

/**
 * Binding for R.layout.drama_item_grid3_3. It exposes the horizontal list and the top text view,
 * and holds a DramaGrid3_3Bean item and the presenter.
 */
public abstract class DramaItemGrid33Binding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvHorizontalList;

    @NonNull
    public final TextView tvTop;

    @Bindable
    protected DramaGrid3_3Bean mItem;

    @Bindable
    protected ItemClickPresenter mPresenter;

    /**
     * The subclass passes in the views it found in the inflated tree. They stay fixed for the life
     * of the binding.
     */
    protected DramaItemGrid33Binding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvHorizontalList, TextView tvTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvHorizontalList = rvHorizontalList;
        this.tvTop = tvTop;
    }

    /**
     * Left to the subclass. getItem returns the last stored value, or null if none was set.
     */
    public abstract void setItem(@Nullable DramaGrid3_3Bean Item);

    @Nullable
    public DramaGrid3_3Bean getItem() {
        return mItem;
    }

    public abstract void setPresenter(@Nullable ItemClickPresenter Presenter);

    @Nullable
    public ItemClickPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Delegates with the default binding component. When attachToRoot is false, the parent is used
     * only for layout params.
     */
    @NonNull
    public static DramaItemGrid33Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DramaItemGrid33Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DramaItemGrid33Binding>inflateInternal(inflater, R.layout.drama_item_grid3_3, root, attachToRoot, component);
    }

    /**
     * No parent is given, so layout params declared on the XML root are not applied at inflation.
     */
    @NonNull
    public static DramaItemGrid33Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DramaItemGrid33Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DramaItemGrid33Binding>inflateInternal(inflater, R.layout.drama_item_grid3_3, null, false, component);
    }

    /**
     * Wraps an existing view, using the default component.
     */
    public static DramaItemGrid33Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DramaItemGrid33Binding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated drama_item_grid3_3 layout for the cast to hold.
        return (DramaItemGrid33Binding)bind(component, view, R.layout.drama_item_grid3_3);
    }
}
