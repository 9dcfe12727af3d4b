/*
 * Implements the income-and-expenditure binding. The public constructor maps the root's tagged
 * views into three slots. The private one passes slots 1 and 2 to the parent as the refresh layout
 * and the list, and keeps slot 0 as the root container. Setting vm or presenter stores the value,
 * ORs in its dirty bit (0x1 or 0x2), notifies property listeners and requests a rebind.
 * invalidateAll sets 0x4. executeBindings takes and clears all pending bits under the object's
 * lock.
 */
package com.melbenix.usercenter.databinding;

import android.view.View;

import com.melbenix.usercenter.BR;

/**
 * Binds R.layout.user_fragment_income_and_expenditure: views found by their binding tags.
 */
public class UserFragmentIncomeAndExpenditureBindingImpl extends UserFragmentIncomeAndExpenditureBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners

    public UserFragmentIncomeAndExpenditureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Passing 3 makes mapBindings return a three-element array. Index 0 is the root, 1 the
        // refresh layout and 2 the list, matching the casts below. With both tables null, views
        // are found only by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UserFragmentIncomeAndExpenditureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered, so onFieldChange has no
        // field to report.
        super(bindingComponent, root, 0
            , (com.melbenix.commonlib.widget.refreshlayout.RefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Each tag was needed only to locate its view during mapping, so it is cleared once the
        // view is found.
        this.refresh.setTag(null);
        this.rvList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the root with this binding so a later lookup of the binding from the same view
        // finds this instance.
        setRootTag(root);
        // Gives the first pass a non-zero flag set, so a rebind is scheduled before either
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so 0x4 replaces any pending 0x1 or 0x2 bit. For
                // example, 0x3 becomes 0x4.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller can tell the variable is not part of this
        // layout. A value of the wrong type throws ClassCastException at the cast.
        if (BR.vm == variableId) {
            setVm((com.melbenix.usercenter.viewmodel.SubBalanceRecordViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.melbenix.config.tool.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(com.melbenix.usercenter.viewmodel.SubBalanceRecordViewModel Vm) {
        this.mVm = Vm;
        // The lock matches the one in executeBindings. A bit set here is never lost between that
        // method's read and its reset.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        // requestRebind schedules a pass rather than running one now. Setting vm and then
        // presenter yields flags 0x3 and one pass.
        super.requestRebind();
    }

    @Override
    public void setPresenter(com.melbenix.config.tool.Presenter Presenter) {
        this.mPresenter = Presenter;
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
        synchronized(this) {
            // The flags are copied and zeroed in one locked step. A setter that runs during the
            // pass leaves its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
