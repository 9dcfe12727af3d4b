/*
 * Maps the eleven id'd views of this item layout onto the fields of ItemLayout2Binding and does
 * nothing else at bind time. sViewsWithIds gives each view a slot in the array that mapBindings
 * fills, with slot 0 taken by the root ConstraintLayout. The private constructor then casts each
 * slot in the order the superclass constructor expects. There are no variables, so setVariable
 * reports every id as set, and executeBindings only clears the dirty flag.
 */
package com.melbenix.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melbenix.usercenter.R;

/**
 * Binding for item_layout_2, a layout with no variables or observed fields (written like ItemLayout3BindingImpl, missing in the first commit). It only exposes the views; UserFragment fills them.
 */
public class ItemLayout2BindingImpl extends ItemLayout2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Numbering starts at 1 because mapBindings puts the root view in slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_vip_s, 1);
        sViewsWithIds.put(R.id.iv_vip_s2, 2);
        sViewsWithIds.put(R.id.tv_vip_s2, 3);
        sViewsWithIds.put(R.id.tv_jinru2, 4);
        sViewsWithIds.put(R.id.tv_vip_time, 5);
        sViewsWithIds.put(R.id.tv_vipb_st1, 6);
        sViewsWithIds.put(R.id.tv_vipb_st, 7);
        sViewsWithIds.put(R.id.tv_vipb_st3, 8);
        sViewsWithIds.put(R.id.tv_vip2_cb, 9);
        sViewsWithIds.put(R.id.iv_jinru_lq, 10);
    }

    public ItemLayout2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, 0 to 10. Every index used in sViewsWithIds and in the casts below must stay
        // under this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemLayout2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass field order, not slot order. For example, slot 10
        // (iv_jinru_lq) is passed second and slot 1 (iv_vip_s) third, so a change to the table
        // above means re-checking every cast here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.clAreaVip2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. Setting it keeps hasPendingBindings true until the next
                // executeBindings.
                mDirtyFlags = 0x1L;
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
        // No variables are declared, so the value is dropped, yet the call still reports success
        // for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so nothing is observed and no field change is ever
        // handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write into the views; clearing the flag is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
