/*
 * Implements the rewards missions binding. The public constructor maps the root's tagged views
 * into eight slots. The private one passes slots 1 to 7 to the parent and keeps slot 0, a
 * NestedScrollView, as the root. vm and presenter setters store the value, OR in 0x1 or 0x2,
 * notify property listeners and request a rebind. invalidateAll sets 0x4. executeBindings takes
 * and clears the bits under the object's lock.
 */
package com.melbenix.usercenter.databinding;

import android.view.View;

import com.melbenix.usercenter.BR;

/**
 * Binds R.layout.user_fragment_rewards_missions: views found by their binding tags.
 */
public class UserFragmentRewardsMissionsBindingImpl extends UserFragmentRewardsMissionsBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners

    public UserFragmentRewardsMissionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // With 8, mapBindings returns eight slots. Slot 0 is the scroll root, and 1 to 7 are the
        // tagged views cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UserFragmentRewardsMissionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. rvDayTask is slot 4, rvOneTimeTask 7,
        // rvSignTask 2, rvStageTask 5, tvDayTask 3, tvOneTimeTask 6 and tvSignDays 1. Changing the
        // layout's tags means updating these indices.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Every mapped view's binding tag is cleared once the view has been found.
        this.rvDayTask.setTag(null);
        this.rvOneTimeTask.setTag(null);
        this.rvSignTask.setTag(null);
        this.rvStageTask.setTag(null);
        this.tvDayTask.setTag(null);
        this.tvOneTimeTask.setTag(null);
        this.tvSignDays.setTag(null);
        // Slot 0 is the layout's root element. Its cast fails if that element is not a
        // NestedScrollView.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the binding can be found again from the same view.
        setRootTag(root);
        // Sets a non-zero flag so the first rebind is scheduled before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, so 0x4 replaces any pending bits. For example, 0x3
                // becomes 0x4.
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
        // Unmatched ids leave variableSet false so the caller learns this layout lacks the
        // variable. A value of the wrong type throws ClassCastException at the cast.
        if (BR.vm == variableId) {
            setVm((com.melbenix.usercenter.viewmodel.RewardsMissionsViewModel) variable);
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
    public void setVm(com.melbenix.usercenter.viewmodel.RewardsMissionsViewModel Vm) {
        this.mVm = Vm;
        // The same lock guards the read-and-reset in executeBindings, so this bit is never lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        // The rebind is only scheduled. Setting both variables in a row gives flags 0x3 and one
        // pass.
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
        // No field was registered, because the local field count is 0, so there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing in the same locked step keeps any bit set during the pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
