/*
 * Abstract binding for the dialog_fragment_no_ad layout. It holds eight view references, set once
 * by the constructor, and three bindable variables whose setters a subclass supplies. The static
 * inflate methods build the view tree and its binding through ViewDataBinding.inflateInternal,
 * while bind attaches a binding to a view already inflated from this layout. The overloads that
 * take no component use DataBindingUtil's default component.
 */
package com.melbenix.payment.databinding;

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

import com.melbenix.businesslayerlib.global.bean.AccountBean;
import com.melbenix.config.tool.Presenter;
import com.melbenix.payment.R;
import com.melbenix.payment.viewmodel.NoAdDialogViewModel;

public abstract class DialogFragmentNoAdBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout cl2;
    @NonNull
    public final ConstraintLayout clAll;
    @NonNull
    public final ImageView ivBuyNew2;
    @NonNull
    public final ImageView ivCancel2;
    @NonNull
    public final View ivCancel4;
    @NonNull
    public final View ivCancel5;
    @NonNull
    public final TextView tvShuoMing;
    @NonNull
    public final TextView tvViptext;
    @Bindable
    protected AccountBean mAccount;
    @Bindable
    protected NoAdDialogViewModel mVm;
    @Bindable
    protected Presenter mPresenter;

    protected DialogFragmentNoAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout cl2, ConstraintLayout clAll, ImageView ivBuyNew2, ImageView ivCancel2,
            View ivCancel4, View ivCancel5, TextView tvShuoMing, TextView tvViptext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cl2 = cl2;
        this.clAll = clAll;
        this.ivBuyNew2 = ivBuyNew2;
        this.ivCancel2 = ivCancel2;
        this.ivCancel4 = ivCancel4;
        this.ivCancel5 = ivCancel5;
        this.tvShuoMing = tvShuoMing;
        this.tvViptext = tvViptext;
    }

    public abstract void setAccount(@Nullable AccountBean account);

    public AccountBean getAccount() {
        return mAccount;
    }

    public NoAdDialogViewModel getVm() {
        return mVm;
    }

    public Presenter getPresenter() {
        return mPresenter;
    }

    public abstract void setVm(@Nullable NoAdDialogViewModel vm);

    public abstract void setPresenter(@Nullable Presenter presenter);

    /**
     * Inflates the layout under root with the default component and attaches it only when
     * attachToRoot is true.
     */
    @NonNull
    public static DialogFragmentNoAdBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogFragmentNoAdBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return (DialogFragmentNoAdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_no_ad, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned binding's
     * root view itself.
     */
    @NonNull
    public static DialogFragmentNoAdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogFragmentNoAdBinding inflate(LayoutInflater inflater, Object component) {
        return (DialogFragmentNoAdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_no_ad, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout; the layout id tells the library which
     * binding to build for it.
     */
    public static DialogFragmentNoAdBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFragmentNoAdBinding bind(View view, Object component) {
        return (DialogFragmentNoAdBinding)bind(component, view, R.layout.dialog_fragment_no_ad);
    }
}
