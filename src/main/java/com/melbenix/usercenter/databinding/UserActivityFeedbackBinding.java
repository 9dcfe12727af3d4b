/*
 * Declares typed view fields, bindable variables and the inflate and bind entry points for the
 * feedback screen layout. The setters are left to a concrete subclass. The protected constructor
 * receives 22 views that are already located and stores each in a final field, so callers reach
 * them directly. The account, vm and presenter values live in protected @Bindable fields that
 * subclass setters write and the public getters read. Each inflate and bind overload calls the
 * library with R.layout.user_activity_feedback, using either the default component or one supplied
 * by the caller.
 */
package com.melbenix.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbenix.businesslayerlib.global.bean.AccountBean;
import com.melbenix.config.tool.Presenter;
import com.melbenix.usercenter.R;
import com.melbenix.usercenter.viewmodel.FeedbackViewModel;

public abstract class UserActivityFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout ATContainer;
    @NonNull
    public final ConstraintLayout clView;
    @NonNull
    public final EditText etFeedbackContent;
    @NonNull
    public final EditText etFeedbackMail;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivSubmitLoading;
    @NonNull
    public final RecyclerView rvPicList;
    @NonNull
    public final TextView tvAccountId;
    @NonNull
    public final TextView tvFeedbackContentExplain;
    @NonNull
    public final TextView tvFeedbackImgExplain;
    @NonNull
    public final TextView tvFeedbackImgExplain2;
    @NonNull
    public final TextView tvFeedbackRecord;
    @NonNull
    public final TextView tvQuestionAndAnswer;
    @NonNull
    public final TextView tvShauxin;
    @NonNull
    public final TextView tvSubmitFeedback;
    @NonNull
    public final View viewAreaToolbar;
    @NonNull
    public final View viewClickAreaBack;
    @NonNull
    public final View viewClickAreaRecord;
    @NonNull
    public final View viewFeedbackContentBorder;
    @NonNull
    public final View viewFeedbackMailBorder;
    @NonNull
    public final View viewStatusBar;
    @NonNull
    public final View viewSubmitFeedback;
    /**
     * These three fields stay null until the subclass setters write them; the getters below return
     * whatever was last stored.
     */
    @Bindable
    protected AccountBean mAccount;
    @Bindable
    protected FeedbackViewModel mVm;
    @Bindable
    protected Presenter mPresenter;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
     * subclass tracks; the view parameter order must match the subclass's casts from its bindings
     * array.
     */
    protected UserActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout ATContainer, ConstraintLayout clView, EditText etFeedbackContent,
        EditText etFeedbackMail, ImageView ivBack, ImageView ivSubmitLoading,
        RecyclerView rvPicList, TextView tvAccountId, TextView tvFeedbackContentExplain,
        TextView tvFeedbackImgExplain, TextView tvFeedbackImgExplain2, TextView tvFeedbackRecord,
        TextView tvQuestionAndAnswer, TextView tvShauxin, TextView tvSubmitFeedback,
        View viewAreaToolbar, View viewClickAreaBack, View viewClickAreaRecord,
        View viewFeedbackContentBorder, View viewFeedbackMailBorder, View viewStatusBar,
        View viewSubmitFeedback) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ATContainer = ATContainer;
        this.clView = clView;
        this.etFeedbackContent = etFeedbackContent;
        this.etFeedbackMail = etFeedbackMail;
        this.ivBack = ivBack;
        this.ivSubmitLoading = ivSubmitLoading;
        this.rvPicList = rvPicList;
        this.tvAccountId = tvAccountId;
        this.tvFeedbackContentExplain = tvFeedbackContentExplain;
        this.tvFeedbackImgExplain = tvFeedbackImgExplain;
        this.tvFeedbackImgExplain2 = tvFeedbackImgExplain2;
        this.tvFeedbackRecord = tvFeedbackRecord;
        this.tvQuestionAndAnswer = tvQuestionAndAnswer;
        this.tvShauxin = tvShauxin;
        this.tvSubmitFeedback = tvSubmitFeedback;
        this.viewAreaToolbar = viewAreaToolbar;
        this.viewClickAreaBack = viewClickAreaBack;
        this.viewClickAreaRecord = viewClickAreaRecord;
        this.viewFeedbackContentBorder = viewFeedbackContentBorder;
        this.viewFeedbackMailBorder = viewFeedbackMailBorder;
        this.viewStatusBar = viewStatusBar;
        this.viewSubmitFeedback = viewSubmitFeedback;
    }

    /**
     * Implemented by the concrete subclass, which is responsible for writing mAccount; the same
     * holds for setVm and setPresenter.
     */
    public abstract void setAccount(@Nullable AccountBean account);

    @Nullable
    public AccountBean getAccount() {
        return mAccount;
    }

    public abstract void setVm(@Nullable FeedbackViewModel vm);

    @Nullable
    public FeedbackViewModel getVm() {
        return mVm;
    }

    public abstract void setPresenter(@Nullable Presenter presenter);

    @Nullable
    public Presenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static UserActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and passes attachToRoot through, so with true
        // the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Overload taking an arbitrary component object; the three-argument version delegates here.
     */
    @NonNull
    @Deprecated
    public static UserActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UserActivityFeedbackBinding>inflateInternal(inflater, R.layout.user_activity_feedback, root, attachToRoot, component);
    }

    @NonNull
    public static UserActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<UserActivityFeedbackBinding>inflateInternal(inflater, R.layout.user_activity_feedback, null, false, component);
    }

    /**
     * For a view already inflated from user_activity_feedback, using the default component.
     */
    public static UserActivityFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding the library returns for this layout id is of this type.
        return (UserActivityFeedbackBinding)bind(component, view, R.layout.user_activity_feedback);
    }
}
