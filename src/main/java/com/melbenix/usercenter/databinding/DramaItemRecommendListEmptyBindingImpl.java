/*
 * Concrete binding for a layout whose only mapped view is its FrameLayout root. It accepts a
 * presenter and an EmptyItemBean item, and each setter records a dirty bit and requests a rebind.
 * executeBindings updates no view for any bit, so both values serve only the getters. The bits are
 * 0x1 presenter, 0x2 item and 0x4 full rebind.
 */
package com.melbenix.usercenter.databinding;

import android.view.View;

import com.melbenix.usercenter.BR;

/**
 * Binds R.layout.drama_item_recommend_list_empty: every view is found by its binding tag; taps go to
 * presenter.onItemClick(view, item).
 */
public class DramaItemRecommendListEmptyBindingImpl extends DramaItemRecommendListEmptyBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.FrameLayout mboundView0;
    // listeners

    public DramaItemRecommendListEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // An array of size 1 holds only the root in slot 0. Because sViewsWithIds is null, no view
        // is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DramaItemRecommendListEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones field initializer runs before this constructor body, so invalidateAll then
        // replaces that value with 0x4.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // A variable of the wrong type fails with ClassCastException at the cast. An unknown id
        // returns false.
        if (BR.presenter == variableId) {
            setPresenter((com.melbenix.commonlib.adapter.ItemClickPresenter) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.melbenix.model.EmptyItemBean) variable);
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
    public void setItem(com.melbenix.model.EmptyItemBean item) {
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
            // The flags are copied and cleared under the lock, so a change during binding sets
            // bits for a later pass.
            mDirtyFlags = 0;
        }
        com.melbenix.model.EmptyItemBean item = mItem;

        // This block has no statements, so even a full rebind leaves the views untouched.
        if ((dirtyFlags & 0x4L) != 0) {
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
