/*
 * Declares the typed view fields and bindable variables for the 3+3 grid item layout, leaving the
 * setters and all binding logic to an implementation. inflate goes through
 * ViewDataBinding.inflateInternal with this layout's id, while bind wraps a view already inflated
 * from it. Both routes return the instance the data binding mapper creates for that layout, whose
 * constructor fills the final view fields.
 */
package com.melbenix.drama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbenix.commonlib.adapter.ItemClickPresenter;
import com.melbenix.drama.R;
import com.melbenix.model.drama.DramaBriefBean;

/**
 * Binding for drama_item_grid3_3_item, one drama of the 3+3 grid: cover and title, the item and its click presenter.
 */
public abstract class DramaItemGrid33ItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clHorizontalListBookItem;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final TextView tvBookName;
    @Bindable
    protected DramaBriefBean mItem;
    @Bindable
    protected ItemClickPresenter mPresenter;

    /**
     * The three views arrive already resolved from the inflated tree. _localFieldCount is the
     * number of observable slots the subclass watches.
     */
    protected DramaItemGrid33ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clHorizontalListBookItem, ImageView ivCover, TextView tvBookName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clHorizontalListBookItem = clHorizontalListBookItem;
        this.ivCover = ivCover;
        this.tvBookName = tvBookName;
    }

    /**
     * Abstract so the implementation can register the item for change callbacks and mark it dirty.
     * The getters return the last value set, which is null until a value is set.
     */
    public abstract void setItem(@Nullable DramaBriefBean Item);

    @Nullable
    public DramaBriefBean getItem() {
        return mItem;
    }

    public abstract void setPresenter(@Nullable ItemClickPresenter Presenter);

    @Nullable
    public ItemClickPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static DramaItemGrid33ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DramaItemGrid33ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // attachToRoot has effect only when root is non-null.
        return ViewDataBinding.<DramaItemGrid33ItemBinding>inflateInternal(inflater, R.layout.drama_item_grid3_3_item, root, attachToRoot, component);
    }

    @NonNull
    public static DramaItemGrid33ItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DramaItemGrid33ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root gets no layout params from one.
        return ViewDataBinding.<DramaItemGrid33ItemBinding>inflateInternal(inflater, R.layout.drama_item_grid3_3_item, null, false, component);
    }

    public static DramaItemGrid33ItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DramaItemGrid33ItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an inflated drama_item_grid3_3_item layout.
        return (DramaItemGrid33ItemBinding)bind(component, view, R.layout.drama_item_grid3_3_item);
    }
}
