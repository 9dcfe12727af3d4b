/*
 * Concrete binding for drama_new_seriex_item2: a LinearLayout root and four TextViews, all found
 * by binding tag. It stores a presenter and a BalanceRecordBean item, marking 0x1 or 0x2 and
 * requesting a rebind, and invalidateAll marks 0x4. executeBindings clears the flags but writes no
 * text or listener. The TextViews therefore show only what the layout sets or what is written
 * directly through the public fields.
 */
package com.melbenix.usercenter.databinding;

import android.view.View;

import com.melbenix.usercenter.BR;

/**
 * Binds R.layout.drama_new_seriex_item2: every view is found by its binding tag; taps go to
 * presenter.onItemClick(view, item).
 */
public class DramaNewSeriexItem2BindingImpl extends DramaNewSeriexItem2Binding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    // listeners

    public DramaNewSeriexItem2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root in slot 0 and the four TextViews in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DramaNewSeriexItem2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the field order, not the slot order: tvCoinsValue3 comes from slot
        // 3, 4 from slot 4, 5 from slot 2 and 6 from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the lookup tags leaves the views without binding tags once mapping is done.
        this.tvCoinsValue3.setTag(null);
        this.tvCoinsValue4.setTag(null);
        this.tvCoinsValue5.setTag(null);
        this.tvCoinsValue6.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value set by the field initializer with the
                // full-rebind bit.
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
        if (BR.presenter == variableId) {
            setPresenter((com.melbenix.commonlib.adapter.ItemClickPresenter) variable);
        }
        else if (BR.item == variableId) {
            // The cast throws ClassCastException if the value is not a BalanceRecordBean.
            setItem((com.melbenix.model.usercenter.BalanceRecordBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(com.melbenix.commonlib.adapter.ItemClickPresenter presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setItem(com.melbenix.model.usercenter.BalanceRecordBean item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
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
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so a change that arrives during binding gets its own
            // pass.
            mDirtyFlags = 0;
        }
        com.melbenix.model.usercenter.BalanceRecordBean item = mItem;

        // The block is empty for every bit, so binding reads mItem but updates none of the four
        // TextViews.
        if ((dirtyFlags & 0x4L) != 0) {
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
