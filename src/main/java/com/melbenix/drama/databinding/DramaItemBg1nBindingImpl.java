/*
 * Concrete binding for drama_item_bg1n that loads the item's cover into an ImageView and watches
 * the item for changes. setItem registers the bean as observable slot 0, sets flag 0x1 and
 * requests a rebind. A change the bean reports with BR._all sets the same flag through
 * onChangeItem. executeBindings runs the image load whenever flag 0x1 or the full-rebind flag 0x4
 * is set. The RecyclerView and the presenter are only stored.
 */
package com.melbenix.drama.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melbenix.drama.BR;
import com.melbenix.drama.R;

public class DramaItemBg1nBindingImpl extends DramaItemBg1nBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the list has an id entry, at slot 2; slots 0 and 1, the root and the cover
        // ImageView, come from binding tags.
        sViewsWithIds.put(R.id.rv_horizontal_list, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public DramaItemBg1nBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size; the highest slot used is 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DramaItemBg1nBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, used by updateRegistration(0, ...) for the item.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-rebind flag so the first pass loads the cover even before an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with only 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x1 from the item, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Presenter and item are accepted; any other id returns false, and a wrong value type
        // throws ClassCastException.
        if (BR.presenter == variableId) {
            setPresenter((com.melbenix.commonlib.adapter.ItemClickPresenter) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.melbenix.model.drama.DramaBg1_nBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable com.melbenix.commonlib.adapter.ItemClickPresenter Presenter) {
        // Only stores the reference; no flag or rebind follows.
        this.mPresenter = Presenter;
    }
    public void setItem(@Nullable com.melbenix.model.drama.DramaBg1_nBean Item) {
        // Drops the listener on the previous item and observes the new one; passing null just
        // unregisters. The call takes an Observable, so DramaBg1_nBean has to be one.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // ORs under the lock so a concurrent 0x4 is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the item registered in setItem.
            case 0 :
                return onChangeItem((com.melbenix.model.drama.DramaBg1_nBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.melbenix.model.drama.DramaBg1_nBean Item, int fieldId) {
        // Only a whole-object change (BR._all) marks the item dirty. A notifyPropertyChanged for
        // any single property returns false and triggers no rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reads and clears under the lock so flags raised during the pass stay set for the
            // next one.
            mDirtyFlags = 0;
        }
        com.melbenix.model.drama.DramaBg1_nBean item = mItem;
        java.lang.String itemCover = null;

        // 0x5 combines the item bit 0x1 and the full-rebind bit 0x4. For example, after setItem
        // dirtyFlags is 0x1, and 0x1 & 0x5 is 1, so the cover is read.
        if ((dirtyFlags & 0x5L) != 0) {



                // When no item is set, itemCover stays null and is passed on as null.
                if (item != null) {
                    // read item.cover
                    itemCover = item.getCover();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Loads the cover with the CORNER load type and the drama placeholder drawable, and
            // passes the final value 15. It runs on every item or full rebind, even when the cover
            // string is unchanged.
            com.melbenix.businesslayerlib.tool.BindingToolKt.setImgBinding(this.mboundView1, itemCover, null, null, null, com.melbenix.network.image.ImageLoadConfig.LoadType.CORNER, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.img_placeholder_drama2), 15);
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
