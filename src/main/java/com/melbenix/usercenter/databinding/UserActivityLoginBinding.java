/*
 * Holds typed references to the views of the user_activity_login layout, plus two bindable
 * variables: a LoginViewModel and a Presenter. Instances come only from the static inflate or bind
 * overloads. The short overloads fill in DataBindingUtil's default component and forward to the
 * longer ones, which hand the layout id to ViewDataBinding and cast the result to this abstract
 * type. The setters are abstract and left to a subclass, while the getters read mVm and mPresenter
 * directly.
 */
package com.melbenix.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbenix.config.tool.Presenter;
import com.melbenix.usercenter.R;
import com.melbenix.usercenter.viewmodel.LoginViewModel;

public abstract class UserActivityLoginBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout ATContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clEm;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clFb;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clGg;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBackground;
    @NonNull
    public final android.widget.ImageView ivLogo;
    @NonNull
    public final android.widget.ImageView ivLogo2;
    @NonNull
    public final android.widget.TextView tvScem;
    @NonNull
    public final android.widget.TextView tvScfb;
    @NonNull
    public final android.widget.TextView tvScgg;
    @NonNull
    public final android.widget.TextView tvXieyi;
    @NonNull
    public final android.view.View viewAreaToolbar;
    @NonNull
    public final android.view.View viewClickAreaBack;
    @NonNull
    public final android.view.View viewStatusBar;
    /**
     * Returned as-is by getVm. Nothing in this class assigns it, so it is null unless a subclass
     * sets it, and callers must handle a null result.
     */
    @Bindable
    protected LoginViewModel mVm;
    @Bindable
    protected Presenter mPresenter;
    /**
     * Every view argument is stored unchanged in a final field, so each view reference is fixed
     * for the life of the binding. The base constructor receives the binding component, root view
     * and field count before any field is set.
     */
    protected UserActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout ATContainer
        , androidx.constraintlayout.widget.ConstraintLayout clEm
        , androidx.constraintlayout.widget.ConstraintLayout clFb
        , androidx.constraintlayout.widget.ConstraintLayout clGg
        , android.widget.ImageView ivBack
        , androidx.appcompat.widget.AppCompatImageView ivBackground
        , android.widget.ImageView ivLogo
        , android.widget.ImageView ivLogo2
        , android.widget.TextView tvScem
        , android.widget.TextView tvScfb
        , android.widget.TextView tvScgg
        , android.widget.TextView tvXieyi
        , android.view.View viewAreaToolbar
        , android.view.View viewClickAreaBack
        , android.view.View viewStatusBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ATContainer = ATContainer;
        this.clEm = clEm;
        this.clFb = clFb;
        this.clGg = clGg;
        this.ivBack = ivBack;
        this.ivBackground = ivBackground;
        this.ivLogo = ivLogo;
        this.ivLogo2 = ivLogo2;
        this.tvScem = tvScem;
        this.tvScfb = tvScfb;
        this.tvScgg = tvScgg;
        this.tvXieyi = tvXieyi;
        this.viewAreaToolbar = viewAreaToolbar;
        this.viewClickAreaBack = viewClickAreaBack;
        this.viewStatusBar = viewStatusBar;
    }
    /**
     * Abstract, so how the view model is stored and anything done with it is left to the subclass,
     * as it is for setPresenter.
     */
    public abstract void setVm(@Nullable LoginViewModel Vm);
    @Nullable
    public LoginViewModel getVm() {
        return mVm;
    }
    public abstract void setPresenter(@Nullable Presenter Presenter);
    @Nullable
    public Presenter getPresenter() {
        return mPresenter;
    }
    @NonNull
    public static UserActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because inflateInternal is given R.layout.user_activity_login, the
        // layout whose views fill the fields above.
        return (UserActivityLoginBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_login, root, attachToRoot, component);
    }
    @NonNull
    public static UserActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Forwards with the default component to the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and attachToRoot false, so the inflated root view is returned without
        // a parent and the caller must attach it.
        return (UserActivityLoginBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_login, null, false, component);
    }
    @NonNull
    public static UserActivityLoginBinding bind(@NonNull android.view.View view) {
        // Wraps a view that is already inflated, using the default component instead of inflating
        // a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserActivityLoginBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Passes the layout id to ViewDataBinding's bind and casts the result to this type, the
        // same cast the inflate overloads make.
        return (UserActivityLoginBinding)bind(component, view, R.layout.user_activity_login);
    }
}
