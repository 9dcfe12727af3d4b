/*
 * Data-binding class for the user_item_feedback_content layout: it holds final references to the
 * layout's container, four feedback image views, the reply icon views and the content text, plus
 * two bindable variables for the feedback item and a click presenter. Instances come from inflate,
 * which builds the view tree from the layout, or from bind, which wraps an existing view. Both
 * paths go through ViewDataBinding using the default binding component unless one is given.
 * setItem and setPresenter are abstract, so a concrete subclass pushes the values into the views,
 * while the getters only return the stored fields.
 */
package com.melbenix.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbenix.commonlib.adapter.ItemClickPresenter;
import com.melbenix.model.usercenter.FeedbackItemBean;
import com.melbenix.usercenter.R;

public abstract class UserItemFeedbackContentBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clFeedbackArea;
    @NonNull
    public final ImageView ivFeedbackImg1;
    @NonNull
    public final ImageView ivFeedbackImg2;
    @NonNull
    public final ImageView ivFeedbackImg3;
    @NonNull
    public final ImageView ivFeedbackImg4;
    @NonNull
    public final AppCompatImageView ivReply;
    @NonNull
    public final ImageView ivReplyIdentification;
    @NonNull
    public final ImageView ivReplyIdentificationCircle;
    @NonNull
    public final TextView tvFeedbackContent;
    /**
     * Stays null until setItem is called by the concrete subclass; getItem returns whatever was
     * last stored here.
     */
    @Bindable
    protected FeedbackItemBean mItem;
    @Bindable
    protected ItemClickPresenter mPresenter;
    /**
     * Each view reference is assigned once here and never changes; _localFieldCount goes to the
     * superclass unchanged.
     */
    protected UserItemFeedbackContentBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clFeedbackArea, ImageView ivFeedbackImg1, ImageView ivFeedbackImg2, ImageView ivFeedbackImg3, ImageView ivFeedbackImg4, AppCompatImageView ivReply, ImageView ivReplyIdentification, ImageView ivReplyIdentificationCircle, TextView tvFeedbackContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clFeedbackArea = clFeedbackArea;
        this.ivFeedbackImg1 = ivFeedbackImg1;
        this.ivFeedbackImg2 = ivFeedbackImg2;
        this.ivFeedbackImg3 = ivFeedbackImg3;
        this.ivFeedbackImg4 = ivFeedbackImg4;
        this.ivReply = ivReply;
        this.ivReplyIdentification = ivReplyIdentification;
        this.ivReplyIdentificationCircle = ivReplyIdentificationCircle;
        this.tvFeedbackContent = tvFeedbackContent;
    }
    public abstract void setItem(@Nullable FeedbackItemBean Item);
    @Nullable
    public FeedbackItemBean getItem() {
        return mItem;
    }
    public abstract void setPresenter(@Nullable ItemClickPresenter Presenter);
    @Nullable
    public ItemClickPresenter getPresenter() {
        return mPresenter;
    }
    @NonNull
    public static UserItemFeedbackContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot true the inflated root is added to
        // root right away.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserItemFeedbackContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UserItemFeedbackContentBinding>inflateInternal(inflater, R.layout.user_item_feedback_content, root, attachToRoot, component);
    }
    @NonNull
    public static UserItemFeedbackContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserItemFeedbackContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<UserItemFeedbackContentBinding>inflateInternal(inflater, R.layout.user_item_feedback_content, null, false, component);
    }

    /**
     * The view passed in is expected to be the root of user_item_feedback_content, because the
     * layout id is fixed here.
     */
    public static UserItemFeedbackContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UserItemFeedbackContentBinding bind(@NonNull View view, @Nullable Object component) {
        return (UserItemFeedbackContentBinding)bind(component, view, R.layout.user_item_feedback_content);
    }
}
