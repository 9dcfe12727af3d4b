/*
 * Exposes the eight views of the drama_item_free_item layout: a ConstraintLayout container, two
 * ImageViews, four TextViews and an AppCompatImageView. It holds a DramaBriefBean item and an
 * ItemClickPresenter as bindable state. Every static inflate and bind overload ends in
 * R.layout.drama_item_free_item, and the two overloads without a component argument supply
 * DataBindingUtil's default. The views are assigned once in the constructor, while the concrete
 * subclass implements the setters that change the item and the presenter.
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
import com.melbenix.model.drama.DramaBriefBean;

public abstract class DramaItemFreeItemBinding extends ViewDataBinding {

    /**
     * Each view field is final and marked non-null; the constructor receives each one from the
     * inflated hierarchy, and none is reassigned.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView bgTotalNum;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clHorizontalFreeItem;

    @NonNull
    public final android.widget.ImageView ivCover;

    @NonNull
    public final android.widget.ImageView ivFreeee;

    @NonNull
    public final android.widget.TextView tvBookName;

    @NonNull
    public final android.widget.TextView tvGoing2;

    @NonNull
    public final android.widget.TextView tvTotalNum;

    @NonNull
    public final android.widget.TextView tvUpdates2;

    /**
     * Backing fields for the two bindable variables. The getters return whatever the subclass
     * setters last stored, which is null at first.
     */
    @Bindable
    protected DramaBriefBean mItem;

    @Bindable
    protected ItemClickPresenter mPresenter;

    /**
     * The views arrive in declaration order. The caller resolves each one from its bindings array,
     * and _localFieldCount sizes the observable slots.
     */
    protected DramaItemFreeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatImageView bgTotalNum, androidx.constraintlayout.widget.ConstraintLayout clHorizontalFreeItem,
        android.widget.ImageView ivCover, android.widget.ImageView ivFreeee, android.widget.TextView tvBookName,
        android.widget.TextView tvGoing2, android.widget.TextView tvTotalNum, android.widget.TextView tvUpdates2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgTotalNum = bgTotalNum;
        this.clHorizontalFreeItem = clHorizontalFreeItem;
        this.ivCover = ivCover;
        this.ivFreeee = ivFreeee;
        this.tvBookName = tvBookName;
        this.tvGoing2 = tvGoing2;
        this.tvTotalNum = tvTotalNum;
        this.tvUpdates2 = tvUpdates2;
    }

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
    public static DramaItemFreeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DramaItemFreeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // A parent with attachToRoot false gives the root proper layout parameters without adding
        // it to that parent.
        return ViewDataBinding.<DramaItemFreeItemBinding>inflateInternal(inflater, R.layout.drama_item_free_item, root, attachToRoot, component);
    }

    @NonNull
    public static DramaItemFreeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DramaItemFreeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DramaItemFreeItemBinding>inflateInternal(inflater, R.layout.drama_item_free_item, null, false, component);
    }

    public static DramaItemFreeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DramaItemFreeItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the base bind build the binding for this view, and the cast narrows
        // the result.
        return (DramaItemFreeItemBinding)bind(component, view, R.layout.drama_item_free_item);
    }
}
