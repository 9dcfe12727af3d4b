/*
 * Binds the zimu_weizhi_dialog_fragment layout to a Presenter and a ZiMuWeiZhiViewModel through
 * the Android data binding library. The static inflate and bind factories create an instance or
 * attach one to an existing view. Callers then pass both variables through setPresenter and setVm,
 * whose bodies belong to a concrete subclass, while the getters here read back the stored fields.
 * Each public final field holds one view from the layout, fixed at construction.
 */
package com.melbenix.drama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbenix.config.tool.Presenter;
import com.melbenix.drama.R;
import com.melbenix.drama.view.BorderTextView;
import com.melbenix.drama.viewmodel.ZiMuWeiZhiViewModel;

public abstract class ZimuWeizhiDialogFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clAll;
    @NonNull
    public final ImageView ivPositionReset;
    @NonNull
    public final View llCankaoyangsh;
    @NonNull
    public final RelativeLayout rlHeight;
    @NonNull
    public final BorderTextView tvCankaoyangshi;
    @NonNull
    public final TextView tvPositionDescription;
    @NonNull
    public final TextView tvSavePosition;
    @NonNull
    public final View vAll;
    @NonNull
    public final View vBgBottom;
    @NonNull
    public final View vBgTop;
    /**
     * Protected so the subclass's setters can store the values that getPresenter and getVm later
     * return.
     */
    @Bindable
    protected Presenter mPresenter;
    @Bindable
    protected ZiMuWeiZhiViewModel mVm;

    /**
     * Receives view references already resolved from the inflated layout; _bindingComponent, _root
     * and _localFieldCount go unchanged to ViewDataBinding.
     */
    protected ZimuWeizhiDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clAll, ImageView ivPositionReset, View llCankaoyangsh, RelativeLayout rlHeight, BorderTextView tvCankaoyangshi, TextView tvPositionDescription, TextView tvSavePosition, View vAll, View vBgBottom, View vBgTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAll = clAll;
        this.ivPositionReset = ivPositionReset;
        this.llCankaoyangsh = llCankaoyangsh;
        this.rlHeight = rlHeight;
        this.tvCankaoyangshi = tvCankaoyangshi;
        this.tvPositionDescription = tvPositionDescription;
        this.tvSavePosition = tvSavePosition;
        this.vAll = vAll;
        this.vBgBottom = vBgBottom;
        this.vBgTop = vBgTop;
    }

    /**
     * Null is permitted by the annotation; getPresenter returns whatever mPresenter currently
     * holds.
     */
    public abstract void setPresenter(@Nullable Presenter Presenter);

    public abstract void setVm(@Nullable ZiMuWeiZhiViewModel Vm);

    @Nullable
    public ZiMuWeiZhiViewModel getVm() {
        return mVm;
    }

    @Nullable
    public Presenter getPresenter() {
        return mPresenter;
    }

    /**
     * Delegates with DataBindingUtil's default component; when attachToRoot is false, root only
     * supplies layout parameters and the new view is not added to it.
     */
    @NonNull
    public static ZimuWeizhiDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ZimuWeizhiDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.zimu_weizhi_dialog_fragment, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view is neither attached nor given layout parameters
     * from one.
     */
    @NonNull
    public static ZimuWeizhiDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ZimuWeizhiDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.zimu_weizhi_dialog_fragment, null, false, component);
    }

    /**
     * Expects a view inflated from this same layout, since the delegate looks it up by that layout
     * id.
     */
    public static ZimuWeizhiDialogFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ZimuWeizhiDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general ViewDataBinding, so the result is cast to this type.
        return (ZimuWeizhiDialogFragmentBinding)bind(component, view, R.layout.zimu_weizhi_dialog_fragment);
    }
}
