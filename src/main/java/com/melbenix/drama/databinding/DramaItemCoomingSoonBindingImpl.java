/*
 * Concrete binding for drama_item_cooming_soon. At construction it maps the layout's views into a
 * three-slot array, casts two of them into the parent's view fields, and tags the root so the
 * binding can be found from the view. Values set through setVariable or the setters are only
 * stored. mDirtyFlags, read and written by the methods under synchronized(this), tracks pending
 * work, and executeBindings only clears it, so a rebind changes no view.
 */
package com.melbenix.drama.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melbenix.drama.BR;
import com.melbenix.drama.R;

/**
 * Binding for the drama_item_cooming_soon layout. It holds the tv_top and rv_horizontal_list views but
 * binds no expressions itself.
 */
public class DramaItemCoomingSoonBindingImpl extends DramaItemCoomingSoonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is always the root; these ids put tv_top in slot 1 and rv_horizontal_list in slot
        // 2. Those are the indexes the constructor casts from, so the two must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_top, 1);
        sViewsWithIds.put(R.id.rv_horizontal_list, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DramaItemCoomingSoonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the size of the array mapBindings fills: the root plus the two views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DramaItemCoomingSoonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed-field count, matching the single local field id 0 that
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with one pending bit rather than ORing it in, so any
                // earlier bits are dropped. Any nonzero value makes hasPendingBindings return
                // true.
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
        // Returns true only for the presenter and item ids. A value of the wrong type for either
        // id throws ClassCastException at the cast.
        if (BR.presenter == variableId) {
            setPresenter((com.melbenix.commonlib.adapter.ItemClickPresenter) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.melbenix.model.drama.DramaComingSoonBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.melbenix.commonlib.adapter.ItemClickPresenter Presenter) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mPresenter = Presenter;
    }
    public void setItem(@Nullable com.melbenix.model.drama.DramaComingSoonBean Item) {
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.melbenix.model.drama.DramaComingSoonBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.melbenix.model.drama.DramaComingSoonBean Item, int fieldId) {
        // Only a whole-object change notice counts. A notice for a single property of the item
        // returns false and leaves the flags alone.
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
        // nothing is bound in this layout; only the pending flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
