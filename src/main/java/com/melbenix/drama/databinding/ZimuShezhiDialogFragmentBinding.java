/*
 * Declares the view references and the two bindable variables for the zimu_shezhi_dialog_fragment
 * layout, along with static entry points that inflate or bind that layout. The constructor only
 * stores the views it is given. A concrete subclass supplies them from its mapped view array and
 * implements setVm and setPresenter, and getVm and getPresenter read the protected fields those
 * setters write. The inflate overloads without a component argument delegate to the deprecated
 * ones, passing the default component. Those deprecated overloads hand the layout resource to
 * ViewDataBinding.inflateInternal.
 */
package com.melbenix.drama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbenix.config.tool.Presenter;
import com.melbenix.drama.R;
import com.melbenix.drama.viewmodel.ZiMuSheZhiViewModel;

public abstract class ZimuShezhiDialogFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clAll;
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final ImageView ivJia;
    @NonNull
    public final ImageView ivJian;
    @NonNull
    public final View llBeijingse1;
    @NonNull
    public final View llBeijingse12;
    @NonNull
    public final View llBeijingse2;
    @NonNull
    public final View llBeijingse22;
    @NonNull
    public final View llBeijingse3;
    @NonNull
    public final View llBeijingse32;
    @NonNull
    public final View llBeijingse4;
    @NonNull
    public final View llBeijingse42;
    @NonNull
    public final View llBeijingse5;
    @NonNull
    public final LinearLayout llBeijingse52;
    @NonNull
    public final LinearLayout llJia;
    @NonNull
    public final LinearLayout llJian;
    @NonNull
    public final LinearLayout llZise1;
    @NonNull
    public final View llZise12;
    @NonNull
    public final LinearLayout llZise2;
    @NonNull
    public final View llZise22;
    @NonNull
    public final LinearLayout llZise3;
    @NonNull
    public final View llZise32;
    @NonNull
    public final LinearLayout llZise4;
    @NonNull
    public final View llZise42;
    @NonNull
    public final LinearLayout llZise5;
    @NonNull
    public final View llZise52;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final TextView tvBj;
    @NonNull
    public final TextView tvBtmd;
    @NonNull
    public final TextView tvCankaoyangshi;
    @NonNull
    public final TextView tvProgess;
    @NonNull
    public final TextView tvWenzi1;
    @NonNull
    public final TextView tvZihao;
    @NonNull
    public final TextView tvZihao2;
    @NonNull
    public final View vAll;
    /**
     * Written by the subclass's setVm and null until then.
     */
    @Bindable
    protected ZiMuSheZhiViewModel mVm;
    /**
     * Written by setPresenter; the subclass reads it each time a click arrives.
     */
    @Bindable
    protected Presenter mPresenter;

    /**
     * Parameters are positional and many share a type, so a subclass that passes slots in the
     * wrong order still compiles but binds the wrong view to a field. The parameter order follows
     * the order of the fields above.
     */
    protected ZimuShezhiDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clAll, ConstraintLayout clContent, ImageView ivJia, ImageView ivJian,
        View llBeijingse1, View llBeijingse12, View llBeijingse2, View llBeijingse22,
        View llBeijingse3, View llBeijingse32, View llBeijingse4, View llBeijingse42,
        View llBeijingse5, LinearLayout llBeijingse52, LinearLayout llJia, LinearLayout llJian,
        LinearLayout llZise1, View llZise12, LinearLayout llZise2, View llZise22,
        LinearLayout llZise3, View llZise32, LinearLayout llZise4, View llZise42,
        LinearLayout llZise5, View llZise52, SeekBar seekBar, TextView tvBj, TextView tvBtmd,
        TextView tvCankaoyangshi, TextView tvProgess, TextView tvWenzi1, TextView tvZihao,
        TextView tvZihao2, View vAll) {
        // _localFieldCount is forwarded unchanged; the subclass in this document passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.clAll = clAll;
        this.clContent = clContent;
        this.ivJia = ivJia;
        this.ivJian = ivJian;
        this.llBeijingse1 = llBeijingse1;
        this.llBeijingse12 = llBeijingse12;
        this.llBeijingse2 = llBeijingse2;
        this.llBeijingse22 = llBeijingse22;
        this.llBeijingse3 = llBeijingse3;
        this.llBeijingse32 = llBeijingse32;
        this.llBeijingse4 = llBeijingse4;
        this.llBeijingse42 = llBeijingse42;
        this.llBeijingse5 = llBeijingse5;
        this.llBeijingse52 = llBeijingse52;
        this.llJia = llJia;
        this.llJian = llJian;
        this.llZise1 = llZise1;
        this.llZise12 = llZise12;
        this.llZise2 = llZise2;
        this.llZise22 = llZise22;
        this.llZise3 = llZise3;
        this.llZise32 = llZise32;
        this.llZise4 = llZise4;
        this.llZise42 = llZise42;
        this.llZise5 = llZise5;
        this.llZise52 = llZise52;
        this.seekBar = seekBar;
        this.tvBj = tvBj;
        this.tvBtmd = tvBtmd;
        this.tvCankaoyangshi = tvCankaoyangshi;
        this.tvProgess = tvProgess;
        this.tvWenzi1 = tvWenzi1;
        this.tvZihao = tvZihao;
        this.tvZihao2 = tvZihao2;
        this.vAll = vAll;
    }

    /**
     * Implemented by the subclass, which decides whether a new view model marks anything dirty or
     * requests a rebind.
     */
    public abstract void setVm(@Nullable ZiMuSheZhiViewModel vm);

    @Nullable
    public ZiMuSheZhiViewModel getVm() {
        // Returns whatever setVm last stored, or null.
        return mVm;
    }

    /**
     * Implemented by the subclass; the stored presenter receives the dialog's clicks.
     */
    public abstract void setPresenter(@Nullable Presenter presenter);

    @Nullable
    public Presenter getPresenter() {
        return mPresenter;
    }

    /**
     * Uses the default component. With attachToRoot true, the inflated view is added to root.
     */
    @NonNull
    public static ZimuShezhiDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ZimuShezhiDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every path ends here or in the no-root variant below, so the layout resource is named in
        // only these two places plus bind.
        return ViewDataBinding.<ZimuShezhiDialogFragmentBinding>inflateInternal(inflater, R.layout.zimu_shezhi_dialog_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static ZimuShezhiDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ZimuShezhiDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null root and false, so the view is created detached from any parent.
        return ViewDataBinding.<ZimuShezhiDialogFragmentBinding>inflateInternal(inflater, R.layout.zimu_shezhi_dialog_fragment, null, false, component);
    }

    public static ZimuShezhiDialogFragmentBinding bind(@NonNull View view) {
        // Uses the default component; the view must come from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ZimuShezhiDialogFragmentBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view was inflated from zimu_shezhi_dialog_fragment.
        return (ZimuShezhiDialogFragmentBinding)bind(component, view, R.layout.zimu_shezhi_dialog_fragment);
    }
}
