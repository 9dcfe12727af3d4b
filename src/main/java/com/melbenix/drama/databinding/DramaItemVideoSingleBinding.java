package com.melbenix.drama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.anythink.nativead.api.ATNativeView;
import com.melbenix.commonlib.adapter.ItemClickPresenter;
import com.melbenix.drama.R;
import com.melbenix.model.drama.DramaBriefBean;

/**
 * Typed view holder for layout drama_item_video_single. It holds one final field per view with an
 * id, plus the bindable item and presenter. This class only stores and returns them.
 */
public abstract class DramaItemVideoSingleBinding extends ViewDataBinding {

    /**
     * Argument order must match the subclass's unpacking of its bindings array. Many arguments
     * share a type (TextView, ImageView, FrameLayout), so a swap compiles and silently wires the
     * wrong view.
     */
    protected DramaItemVideoSingleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ATNativeView atAd, RelativeLayout bgPlay, ConstraintLayout clAd
        , ConstraintLayout clBookItem, ImageView ivCover, ImageView ivCover2
        , ImageView ivFreeee, AppCompatImageView ivPlay, FrameLayout playerContainer1
        , FrameLayout playerContainer2, CardView playerContainer3, TextView progressBar2
        , TextView tvGoing8, TextView tvIntroduce, TextView tvMName
        , TextView tvTitle, TextView tvTotalNum, TextView tvUpdates8
        , ImageView volume) {
        // The local field count sets how many observable slots a subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.atAd = atAd;
        this.bgPlay = bgPlay;
        this.clAd = clAd;
        this.clBookItem = clBookItem;
        this.ivCover = ivCover;
        this.ivCover2 = ivCover2;
        this.ivFreeee = ivFreeee;
        this.ivPlay = ivPlay;
        this.playerContainer1 = playerContainer1;
        this.playerContainer2 = playerContainer2;
        this.playerContainer3 = playerContainer3;
        this.progressBar2 = progressBar2;
        this.tvGoing8 = tvGoing8;
        this.tvIntroduce = tvIntroduce;
        this.tvMName = tvMName;
        this.tvTitle = tvTitle;
        this.tvTotalNum = tvTotalNum;
        this.tvUpdates8 = tvUpdates8;
        this.volume = volume;
    }

    /**
     * Null is accepted. How the views show a missing item is left to the subclass.
     */
    public abstract void setItem(@Nullable DramaBriefBean item);

    @Nullable
    public DramaBriefBean getItem() {
        return mItem;
    }

    /**
     * Abstract so the subclass can flag the change and schedule a rebind.
     */
    public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

    @Nullable
    public ItemClickPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Write through the setters. Assigning this field alone sends no change notification.
     */
    @Bindable
    protected DramaBriefBean mItem;
    @Bindable
    protected ItemClickPresenter mPresenter;

    public final ATNativeView atAd;
    public final RelativeLayout bgPlay;
    public final ConstraintLayout clAd;
    public final ConstraintLayout clBookItem;
    public final ImageView ivCover;
    public final ImageView ivCover2;
    public final ImageView ivFreeee;
    public final AppCompatImageView ivPlay;
    public final FrameLayout playerContainer1;
    public final FrameLayout playerContainer2;
    public final CardView playerContainer3;
    /**
     * Typed as TextView despite its name, so only text APIs apply.
     */
    public final TextView progressBar2;
    public final TextView tvGoing8;
    public final TextView tvIntroduce;
    public final TextView tvMName;
    public final TextView tvTitle;
    public final TextView tvTotalNum;
    public final TextView tvUpdates8;
    public final ImageView volume;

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
    public static DramaItemVideoSingleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // attachToParent is ignored when parent is null, and the root's XML layout params are
        // dropped until the view joins a container.
        return ViewDataBinding.<DramaItemVideoSingleBinding>inflateInternal(inflater, R.layout.drama_item_video_single, parent, attachToParent, component);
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
    public static DramaItemVideoSingleBinding inflate(@NonNull LayoutInflater inflater,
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
    public static DramaItemVideoSingleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Always unattached with no parent. The caller adds the view and supplies its layout
        // params.
        return ViewDataBinding.<DramaItemVideoSingleBinding>inflateInternal(inflater, R.layout.drama_item_video_single, null, false, component);
    }

    /**
     * Inflates the view represented by this Binding.
     *
     * @param inflater        Inflater to create the view.
     * @return The inflated view.
     */
    public static DramaItemVideoSingleBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static DramaItemVideoSingleBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of drama_item_video_single, or the binding lookup and cast
        // fail.
        return (DramaItemVideoSingleBinding)bind(component, view, R.layout.drama_item_video_single);
    }

    /**
     * Binds the incoming View.
     *
     * @param view            The root view to bind. The tag of the root view should contain a binding component.
     * @return The bound View.
     */
    public static DramaItemVideoSingleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
