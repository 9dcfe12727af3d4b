/*
 * Concrete binding for the horizontal list layout. It locates the root ConstraintLayout, the
 * ViewPager and the IndicatorView, and keeps the item and presenter it is given. Its
 * executeBindings only clears the dirty bits and writes nothing to any view. The setters just
 * store their argument, with no dirty bit, no notification and no rebind request. Apart from
 * invalidateAll, onChangeItem is the only place that sets a bit.
 */
package com.melbenix.drama.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melbenix.drama.BR;
import com.melbenix.drama.R;

public class DramaItemHorizontalListMaxBindingImpl extends DramaItemHorizontalListMaxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The pager goes to slot 1 and the indicator to slot 2 by id. Slot 0, the root, is found
        // through its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.iv_zhishiqi, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DramaItemHorizontalListMaxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DramaItemHorizontalListMaxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor takes the indicator before the pager, so bindings[2] is passed
        // ahead of bindings[1].
        super(bindingComponent, root, 1
            , (com.melbenix.drama.view.IndicatorView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root had a binding tag to clear; the other two views were found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 and requests a rebind; that pass only clears the bits again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit in the flag map.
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
        // Returns false for ids other than presenter and item.
        if (BR.presenter == variableId) {
            setPresenter((com.melbenix.commonlib.adapter.ItemClickPresenter) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.melbenix.model.drama.DramaHListMaxBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.melbenix.commonlib.adapter.ItemClickPresenter Presenter) {
        // Only stores the value; no bit is set and no rebind is requested.
        this.mPresenter = Presenter;
    }

    public void setItem(@Nullable com.melbenix.model.drama.DramaHListMaxBean Item) {
        // Same as setPresenter: the field is written and nothing else happens.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.melbenix.model.drama.DramaHListMaxBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.melbenix.model.drama.DramaHListMaxBean Item, int fieldId) {
        // A whole-object change sets bit 0x1. Other property ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bits makes hasPendingBindings report false afterwards; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
