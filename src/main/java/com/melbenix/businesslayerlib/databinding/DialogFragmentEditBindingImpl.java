/*
 * Pushes the five texts of EditDialogViewModel into the edit dialog and forwards both button
 * clicks to Presenter. A setter marks its dirty bit and requests a rebind; executeBindings then
 * takes and clears all bits under the lock, reads the vm getters only when the vm bit or the
 * full-rebind bit is set, attaches the two click callbacks only on a full rebind, and writes the
 * texts. The presenter bit changes no view, since the callback reads mPresenter at click time.
 */
package com.melbenix.businesslayerlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melbenix.businesslayerlib.BR;

/**
 * Binds the title, input text and hint and the button labels to EditDialogViewModel and routes
 * both button clicks to Presenter. Dirty bits: 0x1 is vm, 0x2 is presenter and 0x4 is a full
 * rebind.
 */
public class DialogFragmentEditBindingImpl extends DialogFragmentEditBinding implements com.melbenix.businesslayerlib.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every bound view carries a binding tag, so mapBindings finds all five slots by
     * tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public DialogFragmentEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root, 1 title, 2 etContent, 3 btnCancel, 4 btnConfirm.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogFragmentEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // These tags served mapBindings only; clearing them leaves the views' plain tags free.
        this.btnCancel.setTag(null);
        this.btnConfirm.setTag(null);
        this.etContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.melbenix.businesslayerlib.generated.callback.OnClickListener(this, 1);
        // Source id 1 is the cancel callback and 2 the confirm one, both attached in
        // executeBindings.
        mCallback2 = new com.melbenix.businesslayerlib.generated.callback.OnClickListener(this, 2);
        // Comes last, so the rebind it requests runs with both callbacks already assigned.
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
        if (BR.vm == variableId) {
            setVm((com.melbenix.businesslayerlib.fragment.viewmodel.EditDialogViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.melbenix.config.tool.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.melbenix.businesslayerlib.fragment.viewmodel.EditDialogViewModel Vm) {
        // Bit 0x1 makes the next executeBindings reread every vm text; notifyPropertyChanged tells
        // listeners of this binding that vm changed.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.melbenix.config.tool.Presenter Presenter) {
        // Bit 0x2 alone updates no view: 0x2 & 0x5 and 0x2 & 0x4 are both 0, so a pass with only
        // this bit writes nothing.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock means a setter that runs during this pass marks a
            // bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitle = null;
        java.lang.String vmContent = null;
        java.lang.String vmContentHint = null;
        java.lang.String vmConfirm = null;
        java.lang.String vmCancel = null;
        com.melbenix.businesslayerlib.fragment.viewmodel.EditDialogViewModel vm = mVm;

        // 0x5 covers the vm bit and the full rebind; if vm is null, all five locals stay null and
        // the views get null texts.
        if ((dirtyFlags & 0x5L) != 0) {

                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                    // read vm.content
                    vmContent = vm.getContent();
                    // read vm.contentHint
                    vmContentHint = vm.getContentHint();
                    // read vm.confirm
                    vmConfirm = vm.getConfirm();
                    // read vm.cancel
                    vmCancel = vm.getCancel();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnCancel.setOnClickListener(mCallback1);
            this.btnConfirm.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCancel, vmCancel);
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.btnCancel, vmCancel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnConfirm, vmConfirm);
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.btnConfirm, vmConfirm);
            // The hint is set directly, without an adapter, so a null hint clears it.
            this.etContent.setHint(vmContentHint);
            // One-way: text typed into etContent is never written back to vm, and a later pass
            // with the vm bit replaces it with vm.content when the two differ.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, vmContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both sources call the same presenter.onClick. With no presenter set, the click is
        // dropped.
        com.melbenix.config.tool.Presenter presenter = mPresenter;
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
