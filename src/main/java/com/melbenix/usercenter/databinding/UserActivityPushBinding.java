/*
 * Holds typed references to the views of the user_activity_push layout, plus two bindable
 * variables, a push-setting view model and a presenter, that the layout's binding expressions
 * read. Callers get an instance through the static inflate or bind factories, which hand the
 * layout id to the data binding runtime. A concrete subclass supplies setVm and setPresenter. The
 * view fields are fixed at construction, while both variables start null.
 */
package com.melbenix.usercenter.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;

import com.melbenix.usercenter.R;

public abstract class UserActivityPushBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final FrameLayout ATContainer;
    @NonNull
    public final Switch checkPushAll;
    @NonNull
    public final Switch checkPushJx;
    @NonNull
    public final RelativeLayout layoutPushAll;
    @NonNull
    public final RelativeLayout layoutPushJx;
    @NonNull
    public final RelativeLayout layoutSendEmail;
    @NonNull
    public final ConstraintLayout refresh;
    @NonNull
    public final Switch swSendEmail;

    /**
     * Starts null, and getVm returns it unchanged, so callers must handle null until a view model
     * has been assigned.
     */
    @Bindable
    protected com.melbenix.usercenter.viewmodel.PushSettingViewModel mVm;
    @Bindable
    protected com.melbenix.config.tool.Presenter mPresenter;

    /**
     * The superclass receives the binding component, the root view and the number of locally
     * observed fields, and each view argument goes into a final field, so the view references
     * cannot change after construction.
     */
    protected UserActivityPushBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout ATContainer, android.widget.Switch checkPushAll, android.widget.Switch checkPushJx, android.widget.RelativeLayout layoutPushAll, android.widget.RelativeLayout layoutPushJx, android.widget.RelativeLayout layoutSendEmail, androidx.constraintlayout.widget.ConstraintLayout refresh, android.widget.Switch swSendEmail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ATContainer = ATContainer;
        this.checkPushAll = checkPushAll;
        this.checkPushJx = checkPushJx;
        this.layoutPushAll = layoutPushAll;
        this.layoutPushJx = layoutPushJx;
        this.layoutSendEmail = layoutSendEmail;
        this.refresh = refresh;
        this.swSendEmail = swSendEmail;
    }

    public com.melbenix.usercenter.viewmodel.PushSettingViewModel getVm() {
        return mVm;
    }
    public com.melbenix.config.tool.Presenter getPresenter() {
        return mPresenter;
    }
    /**
     * Both setters accept null, per their annotations, which lets a caller clear a variable.
     */
    public abstract void setVm(@Nullable com.melbenix.usercenter.viewmodel.PushSettingViewModel vm);
    public abstract void setPresenter(@Nullable com.melbenix.config.tool.Presenter presenter);

    /**
     * Uses the default binding component from DataBindingUtil; with attachToRoot true, the
     * inflated layout is added to the given parent group.
     */
    public static UserActivityPushBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UserActivityPushBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the runtime returning this binding type for
        // R.layout.user_activity_push.
        return (UserActivityPushBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_push, root, attachToRoot, bindingComponent);
    }
    public static UserActivityPushBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UserActivityPushBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and attachToRoot false, so the caller must attach the returned root
        // view itself.
        return (UserActivityPushBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_push, null, false, bindingComponent);
    }
    public static UserActivityPushBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UserActivityPushBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated; the layout id tells the runtime which binding to
        // build for that view.
        return (UserActivityPushBinding)bind(bindingComponent, view, R.layout.user_activity_push);
    }
}
