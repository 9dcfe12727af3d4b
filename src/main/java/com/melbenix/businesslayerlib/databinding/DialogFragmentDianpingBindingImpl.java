/*
 * Wires seven click sources of the dianping dialog to one Presenter. The constructor maps twelve
 * views, gives each clickable one a callback numbered by its slot, and requests a full rebind;
 * executeBindings then attaches those callbacks. A click comes back through
 * _internalCallbackOnClick, which looks up mPresenter at that moment, so setVm and setPresenter
 * only store values and need no rebind.
 */
package com.melbenix.businesslayerlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melbenix.businesslayerlib.BR;
import com.melbenix.businesslayerlib.R;

/**
 * Routes the clicks on the five stars, the store button and the close button to Presenter; the
 * texts are the layout's own. Dirty bits: 0x1 is vm, 0x2 is presenter and 0x4 is a full rebind.
 */
public class DialogFragmentDianpingBindingImpl extends DialogFragmentDianpingBinding implements com.melbenix.businesslayerlib.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id rather than by tag take binding slots 8 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_lll, 8);
        sViewsWithIds.put(R.id.ll_xing, 9);
        sViewsWithIds.put(R.id.tv_content, 10);
        sViewsWithIds.put(R.id.tv_djs, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener[] mCallbacks = new android.view.View.OnClickListener[7];

    public DialogFragmentDianpingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 is the root, 1 to 7 are the tagged clickable views, and 8 to 11 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogFragmentDianpingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 is btnCancel, slots 1 to 5 are ivXing1 to ivXing5 and slot 6 is tvGo; the
        // argument order must match the base constructor.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // listeners: source ids 1 to 7 for slots 1 to 7
        for (int i = 1; i <= 7; i++) {
            ((View) bindings[i]).setTag(null);
            // Source id i goes to mCallbacks[i - 1]; for example, i = 6 makes the callback later
            // set on tvGo.
            mCallbacks[i - 1] = new com.melbenix.businesslayerlib.generated.callback.OnClickListener(this, i);
        }
        setRootTag(root);
        // Sets bit 0x4, so the first executeBindings attaches all seven listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id that is neither BR.vm nor BR.presenter returns false and leaves the binding
        // untouched.
        if (BR.vm == variableId) {
            setVm((com.melbenix.businesslayerlib.fragment.viewmodel.DianPingDialogViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.melbenix.config.tool.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.melbenix.businesslayerlib.fragment.viewmodel.DianPingDialogViewModel Vm) {
        // Only stored: no expression reads vm, so no dirty bit is set and no rebind requested.
        this.mVm = Vm;
    }
    public void setPresenter(@Nullable com.melbenix.config.tool.Presenter Presenter) {
        // No rebind is needed because the callback reads mPresenter when clicked; a presenter set
        // after the first bind still gets the clicks.
        this.mPresenter = Presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change is never handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a setter running meanwhile marks a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners are set only on the full-rebind bit 0x4.
        if ((dirtyFlags & 0x4L) != 0) {

            // mCallbacks[0] to [4] go to ivXing1 to ivXing5 in order, [5] to tvGo and [6] to
            // btnCancel.
            this.ivXing1.setOnClickListener(mCallbacks[0]);
            this.ivXing2.setOnClickListener(mCallbacks[1]);
            this.ivXing3.setOnClickListener(mCallbacks[2]);
            this.ivXing4.setOnClickListener(mCallbacks[3]);
            this.ivXing5.setOnClickListener(mCallbacks[4]);
            this.tvGo.setOnClickListener(mCallbacks[5]);
            this.btnCancel.setOnClickListener(mCallbacks[6]);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every source calls the same presenter.onClick, which tells them apart by view id.
        com.melbenix.config.tool.Presenter presenter = mPresenter;
        // The source id is ignored; the clicked view is passed on as it is.
        if (presenter != null) {
            presenter.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
