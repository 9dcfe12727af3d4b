/*
 * Binds the payment_activity layout, which has a view model, a Presenter and one tagged
 * ConstraintLayout. The constructor receives a two-slot array from mapBindings: it passes slot 1
 * to the superclass as clPaymentRoot, keeps slot 0 as the root, and marks a full rebind. setVm and
 * setPresenter store their value and set bits 0x1 and 0x2. The listener it installs reads
 * mPresenter only at click time.
 */
package com.melbenix.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melbenix.payment.BR;
import com.melbenix.payment.R;

/**
 * Views 1 to 1 are tagged and click through to the presenter, the others found by id; the variables are held for the screen. Dirty bits: 0x4 is a full rebind.
 */
public class PaymentActivityBindingImpl extends PaymentActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Left empty because no view here is found by id; the one bound view below the root is
        // found by its tag in slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PaymentActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PaymentActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags used to find these views once the array is filled; setRootTag then ties
        // this binding to the root view.
        this.clPaymentRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of adding to them, so any pending 0x1 or 0x2 bit
                // folds into the full rebind.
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
        // Matches by BR id. A value of another type throws ClassCastException on the cast, while
        // null passes and clears the variable.
        if (BR.vm == variableId) {
            setVm((com.melbenix.payment.viewmodel.PaymentViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.melbenix.config.tool.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.melbenix.payment.viewmodel.PaymentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
    }

    public void setPresenter(@Nullable com.melbenix.config.tool.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying then clearing under the lock keeps a bit set during this pass for the next
            // one.
            mDirtyFlags = 0;
        }
        // The listeners are set only on the full-rebind bit; a click reads the presenter then.
        if ((dirtyFlags & 0x4L) != 0) {
            android.view.View.OnClickListener onClick = v -> {
                com.melbenix.config.tool.Presenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onClick(v);
                }
            };
            this.clPaymentRoot.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
