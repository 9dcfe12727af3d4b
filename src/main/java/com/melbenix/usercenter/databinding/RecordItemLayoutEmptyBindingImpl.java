/*
 * Binds an EmptyItemBean to the EmptyItemLayout that is this item's root, sending the bean's item
 * height to BindingToolKt.setLayout. The bean is registered as observed field 0. A change to the
 * whole bean or to its itemHeight property sets a dirty bit and queues a rebind, and
 * executeBindings then reads the height and pushes it to the view. The presenter variable is
 * stored, but it sets no dirty bit and is never read while binding.
 */
package com.melbenix.usercenter.databinding;

import android.view.View;

import com.melbenix.usercenter.BR;

public class RecordItemLayoutEmptyBindingImpl extends RecordItemLayoutEmptyBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RecordItemLayoutEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There is one slot, the root, which is itself the EmptyItemLayout; no ids or includes are
        // mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RecordItemLayoutEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the item bean observer slot 0.
        super(bindingComponent, root, 1
            , (com.melbenix.commonlib.empty.EmptyItemLayout) bindings[0]
            );
        this.emptyRecord.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit and falls inside the 0xd mask, so a full rebind
                // re-reads the height.
                mDirtyFlags = 0x8L;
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
            setItem((com.melbenix.model.EmptyItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(com.melbenix.commonlib.adapter.ItemClickPresenter Presenter) {
        // No dirty bit is set and no rebind is requested, so a new presenter alone changes nothing
        // on screen.
        this.mPresenter = Presenter;
    }
    @Override
    public void setItem(com.melbenix.model.EmptyItemBean Item) {
        // Registering first moves the observer off any previous bean and onto this one, or drops
        // it when Item is null. Later property changes then arrive through onFieldChange with id
        // 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.melbenix.model.EmptyItemBean) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all marks the whole item dirty (0x1) and an itemHeight notification sets 0x4. Any other
     * property id returns false, so no rebind is queued for it.
     */
    private boolean onChangeItem(com.melbenix.model.EmptyItemBean Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.itemHeight) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemItemHeight = 0;
        com.melbenix.model.EmptyItemBean item = mItem;
        // str is never assigned, so setLayout always receives null as its second argument here.
        java.lang.Integer str = null;

        // 0xd joins the item bit (0x1), the itemHeight bit (0x4) and the invalidate-all bit (0x8).
        // A null item leaves the height at 0; for example, after setItem(null) setLayout is called
        // with height 0.
        if ((dirtyFlags & 0xdL) != 0) {



                if (item != null) {
                    // read item.itemHeight
                    itemItemHeight = item.getItemHeight();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.melbenix.businesslayerlib.tool.BindingToolKt.setLayout(this.emptyRecord, str, itemItemHeight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
