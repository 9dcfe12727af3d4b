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
import com.melbenix.commonlib.widget.shadow.ShadowLayout;
import com.melbenix.drama.R;
import com.melbenix.model.drama.DramaBriefBean;

/**
 * Typed view holder for layout drama_item_video_horizontal_list_item. It holds one final field per
 * view with an id, plus two bindable variables, item and presenter. Instances come only from the
 * inflate and bind factories below.
 */
public abstract class DramaItemVideoHorizontalListItemBinding extends ViewDataBinding {

    /**
     * Argument order must match how the subclass unpacks its bindings array. The three guideline
     * Views share a type, so a swap compiles and wires the wrong view.
     */
    protected DramaItemVideoHorizontalListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clHorizontalListBookItem, View guideBookCoverBottom, View guideBookCoverEnd
        , View guideBookCoverStart, ImageView ivCover, TextView tvTitle, ShadowLayout viewBookCoverShadow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clHorizontalListBookItem = clHorizontalListBookItem;
        this.guideBookCoverBottom = guideBookCoverBottom;
        this.guideBookCoverEnd = guideBookCoverEnd;
        this.guideBookCoverStart = guideBookCoverStart;
        this.ivCover = ivCover;
        this.tvTitle = tvTitle;
        this.viewBookCoverShadow = viewBookCoverShadow;
    }

    /**
     * Null is accepted. Cover and title then bind as null, and clicks still reach the presenter
     * with a null item.
     */
    public abstract void setItem(@Nullable DramaBriefBean item);

    @Nullable
    public DramaBriefBean getItem() {
        return mItem;
    }

    /**
     * The presenter is read only when a click arrives, so setting it redraws no view.
     */
    public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

    @Nullable
    public ItemClickPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Write through setItem. Assigning this field alone registers no observer and schedules no
     * rebind.
     */
    @Bindable
    protected DramaBriefBean mItem;
    @Bindable
    protected ItemClickPresenter mPresenter;

    public final ConstraintLayout clHorizontalListBookItem;
    public final View guideBookCoverBottom;
    public final View guideBookCoverEnd;
    public final View guideBookCoverStart;
    public final ImageView ivCover;
    public final TextView tvTitle;
    public final ShadowLayout viewBookCoverShadow;

    /**
     * Inflates the view represented by this Binding.
     *
     * @param inflater        Inflater to create the view.
     * @param parent          An optional parent to be used for layout params and view configurations.
     * @param attachToParent  True to attach the inflated view to the parent (and configure the
     *                        layout params) or false to return an unattached view.
     * @param component       The data binding component.
     * @return The inflated view.
     * @deprecated Preferred to use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead of
     * {@link androidx.databinding.DataBindingComponent} argument.
     */
    @Deprecated
    public static DramaItemVideoHorizontalListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // attachToParent is ignored when parent is null, and the root's XML layout params are
        // dropped until the view joins a container.
        return ViewDataBinding.<DramaItemVideoHorizontalListItemBinding>inflateInternal(inflater, R.layout.drama_item_video_horizontal_list_item, parent, attachToParent, component);
    }

    /**
     * Inflates the view represented by this Binding.
     *
     * @param inflater        Inflater to create the view.
     * @param parent          An optional parent to be used for layout params and view configurations.
     * @param attachToParent  True to attach the inflated view to the parent (and configure the
     *                        layout params) or false to return an unattached view.
     * @return The inflated view.
     */
    public static DramaItemVideoHorizontalListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Same as the deprecated overload, using the app-wide default component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view represented by this Binding.
     *
     * @param inflater        Inflater to create the view.
     * @param component       The data binding component.
     * @return The inflated view.
     * @deprecated Preferred to use {@link #inflate(LayoutInflater)} instead of
     * {@link androidx.databinding.DataBindingComponent} argument.
     */
    @Deprecated
    public static DramaItemVideoHorizontalListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Always unattached with no parent. The caller adds the view and supplies its layout
        // params.
        return ViewDataBinding.<DramaItemVideoHorizontalListItemBinding>inflateInternal(inflater, R.layout.drama_item_video_horizontal_list_item, null, false, component);
    }

    /**
     * Inflates the view represented by this Binding.
     *
     * @param inflater        Inflater to create the view.
     * @return The inflated view.
     */
    public static DramaItemVideoHorizontalListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the incoming View.
     *
     * @param view            The root view to bind. The tag of the root view should contain a binding component.
     * @param component       The data binding component.
     * @return The bound View.
     * @deprecated Preferred to use {@link #bind(View)} instead of
     * {@link androidx.databinding.DataBindingComponent} argument.
     */
    @Deprecated
    public static DramaItemVideoHorizontalListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of drama_item_video_horizontal_list_item, or the lookup and
        // cast fail.
        return (DramaItemVideoHorizontalListItemBinding)bind(component, view, R.layout.drama_item_video_horizontal_list_item);
    }

    /**
     * Binds the incoming View.
     *
     * @param view            The root view to bind. The tag of the root view should contain a binding component.
     * @return The bound View.
     */
    public static DramaItemVideoHorizontalListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
