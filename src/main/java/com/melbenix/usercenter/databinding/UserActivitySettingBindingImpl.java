/*
 * Builds the settings binding from two views found by resource id, not by binding tag. The static
 * table maps R.id.recyclerView to 1 and R.id.ATContainer to 2, and mapBindings puts the root at 0.
 * The setters OR bits 0x1 (vm) and 0x2 (presenter), and invalidateAll sets 0x7. executeBindings
 * clears the flags and reads both variables into locals. No view receives a value or listener from
 * this class, and the click callback has no cases.
 */
package com.melbenix.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melbenix.usercenter.BR;
import com.melbenix.usercenter.R;

/**
 * the settings list.
 */
public class UserActivitySettingBindingImpl extends UserActivitySettingBinding implements com.melbenix.usercenter.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is built once when the class loads and is shared by every instance.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.ATContainer, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * It starts with all bits set until the constructor's invalidateAll narrows it to 0x7.
     */
    private long mDirtyFlags = -1L;

    public UserActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UserActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Only the root's tag is cleared. The two id-mapped views are passed to the parent without
        // their tags being touched.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x7 = 0x1 | 0x2 | 0x4, so both variable bits are set along with 0x4.
                mDirtyFlags = 0x7L;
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
        // vm and presenter are the only accepted ids. Anything else returns false.
        if (BR.vm == variableId) {
            setVm((com.melbenix.usercenter.viewmodel.SettingViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.melbenix.config.tool.Presenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Implements the parent's abstract setVm. It stores the model, marks bit 0x1, notifies
     * observers and schedules a rebind.
     */
    public void setVm(@Nullable com.melbenix.usercenter.viewmodel.SettingViewModel vm) {
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Marks bit 0x2. No binding reads the presenter, so the rebind it schedules changes no view.
     */
    public void setPresenter(@Nullable com.melbenix.config.tool.Presenter presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and reset of the flags happen under one lock, so bits set by a concurrent
        // setter carry over to the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are copied into locals, and neither is used afterwards in this pass.
        com.melbenix.usercenter.viewmodel.SettingViewModel vm = mVm;
        com.melbenix.config.tool.Presenter presenter = mPresenter;

    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The switch has no cases, so any sourceId returns without doing anything.
        switch(sourceId) {
        }
    }
}
