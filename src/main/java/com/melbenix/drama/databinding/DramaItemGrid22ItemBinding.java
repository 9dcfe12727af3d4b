/*
 * Declares the view handles and bindable state for one book tile of the drama_item_grid2_2_item
 * layout, along with the static factories that inflate or bind that layout. The constructor only
 * stores the views that a subclass has already resolved. Setting the presenter and the
 * DramaBriefBean item is left to the subclass through the abstract setters, while the getters read
 * the protected fields directly. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * the same layout id, and passes DataBindingUtil's default component when the caller gives none.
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

public abstract class DramaItemGrid22ItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView bgTotalNum;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clHorizontalListBookItem;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final ImageView ivFreeee;
    @NonNull
    public final TextView tvBookName;
    @NonNull
    public final TextView tvGoing3;
    @NonNull
    public final TextView tvTotalNum;
    @NonNull
    public final TextView tvUpdates3;
    /**
     * This is assigned by the subclass setters and returned by getPresenter.
     */
    @Bindable
    protected com.melbenix.commonlib.adapter.ItemClickPresenter mPresenter;
    @Bindable
    protected DramaBriefBean mItem;

    /**
     * The view arguments arrive in the order the subclass casts them from its bindings array.
     * _localFieldCount tells the base class how many observable fields it tracks.
     */
    protected DramaItemGrid22ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatImageView bgTotalNum,
        androidx.constraintlayout.widget.ConstraintLayout clHorizontalListBookItem,
        ImageView ivCover,
        ImageView ivFreeee,
        TextView tvBookName,
        TextView tvGoing3,
        TextView tvTotalNum,
        TextView tvUpdates3) {
        // The base constructor has to run first. The view fields are final, so these assignments
        // are the only place they are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.bgTotalNum = bgTotalNum;
        this.clHorizontalListBookItem = clHorizontalListBookItem;
        this.ivCover = ivCover;
        this.ivFreeee = ivFreeee;
        this.tvBookName = tvBookName;
        this.tvGoing3 = tvGoing3;
        this.tvTotalNum = tvTotalNum;
        this.tvUpdates3 = tvUpdates3;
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
    public static DramaItemGrid22ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component from DataBindingUtil, which is null unless one
        // has been installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DramaItemGrid22ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tile is added to root. When it is false, root is
        // still used for the tile's layout parameters.
        return ViewDataBinding.<DramaItemGrid22ItemBinding>inflateInternal(inflater, R.layout.drama_item_grid2_2_item, root, attachToRoot, component);
    }
    @NonNull
    public static DramaItemGrid22ItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DramaItemGrid22ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the tile gets no layout parameters from a container and is not
        // attached to one.
        return ViewDataBinding.<DramaItemGrid22ItemBinding>inflateInternal(inflater, R.layout.drama_item_grid2_2_item, null, false, component);
    }
    @NonNull
    public static DramaItemGrid22ItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DramaItemGrid22ItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this tile's layout id so the base class builds the matching binding for view, and
        // then casts the result to this type.
        return (DramaItemGrid22ItemBinding)bind(component, view, R.layout.drama_item_grid2_2_item);
    }
}
