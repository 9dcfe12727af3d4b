/*
 * Declares the six view handles and the bindable presenter and DramaBriefBean item for one tile of
 * the drama_item_grid2_3_item layout, with factories that inflate or bind it. The constructor only
 * stores views that the subclass resolves from its bindings array. The subclass implements the
 * setters, and the getters return the protected fields as they are. Each inflate and bind path
 * ends in ViewDataBinding.inflateInternal or bind with this layout id, and falls back to
 * DataBindingUtil's default component when none is passed.
 */
package com.melbenix.drama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbenix.drama.R;
import com.melbenix.model.drama.DramaBriefBean;

public abstract class DramaItemGrid23ItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clHorizontalListBookItem;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final ImageView ivFreeee;
    @NonNull
    public final TextView tvBookName;
    @NonNull
    public final TextView tvGoing4;
    @NonNull
    public final TextView tvUpdates4;
    /**
     * The subclass setters write this field, and getPresenter returns it.
     */
    @Bindable
    protected com.melbenix.commonlib.adapter.ItemClickPresenter mPresenter;
    /**
     * Holds the tile's DramaBriefBean, which the subclass setItem assigns and getItem returns.
     */
    @Bindable
    protected DramaBriefBean mItem;

    /**
     * The views come in the order the subclass casts them. _localFieldCount is handed to the base
     * class as the number of observable fields.
     */
    protected DramaItemGrid23ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout clHorizontalListBookItem,
        ImageView ivCover,
        ImageView ivFreeee,
        TextView tvBookName,
        TextView tvGoing4,
        TextView tvUpdates4) {
        // The superclass is set up before the final view fields, which are assigned only here.
        super(_bindingComponent, _root, _localFieldCount);
        this.clHorizontalListBookItem = clHorizontalListBookItem;
        this.ivCover = ivCover;
        this.ivFreeee = ivFreeee;
        this.tvBookName = tvBookName;
        this.tvGoing4 = tvGoing4;
        this.tvUpdates4 = tvUpdates4;
    }

    public abstract void setPresenter(@Nullable com.melbenix.commonlib.adapter.ItemClickPresenter Presenter);
    @Nullable
    public com.melbenix.commonlib.adapter.ItemClickPresenter getPresenter() {
        return mPresenter;
    }

    public abstract void setItem(@Nullable DramaBriefBean Item);
    @Nullable
    public DramaBriefBean getItem() {
        return mItem;
    }

    @NonNull
    public static DramaItemGrid23ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, which is null unless one has been
        // installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DramaItemGrid23ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the tile is added to root. When it is false, root still
        // supplies layout parameters.
        return ViewDataBinding.<DramaItemGrid23ItemBinding>inflateInternal(inflater, R.layout.drama_item_grid2_3_item, root, attachToRoot, component);
    }
    @NonNull
    public static DramaItemGrid23ItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DramaItemGrid23ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing no parent and false leaves the tile detached and without container layout
        // parameters.
        return ViewDataBinding.<DramaItemGrid23ItemBinding>inflateInternal(inflater, R.layout.drama_item_grid2_3_item, null, false, component);
    }
    @NonNull
    public static DramaItemGrid23ItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DramaItemGrid23ItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses this tile's layout id so the binding built for view matches it, then casts the
        // result to this type.
        return (DramaItemGrid23ItemBinding)bind(component, view, R.layout.drama_item_grid2_3_item);
    }
}
