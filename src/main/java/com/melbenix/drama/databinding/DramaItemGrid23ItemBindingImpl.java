/*
 * Renders one DramaBriefBean into a grid cell and forwards clicks on the cell to an
 * ItemClickPresenter. The setters and the item's property callbacks OR bits into mDirtyFlags under
 * the instance lock and schedule a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose mask they hit. Bit 0x40 is the full-refresh bit that every view
 * mask includes. The presenter is never bound to a view: the click callback reads it, and the
 * item, only when a click arrives.
 */
package com.melbenix.drama.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melbenix.drama.BR;
import com.melbenix.drama.R;
import com.melbenix.model.drama.DramaBriefBean;

/**
 * Binds one drama brief to a cover, free badge, title and the two status labels; clicks on the
 * item container go to the presenter.
 */
public class DramaItemGrid23ItemBindingImpl extends DramaItemGrid23ItemBinding implements com.melbenix.drama.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    /**
     * There are six slots: the root container plus the five views below. sViewsWithIds is null, so
     * mapBindings places each view by the binding tag it carries in the layout.
     */
    public DramaItemGrid23ItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DramaItemGrid23ItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to find these views.
        this.clHorizontalListBookItem.setTag(null);
        this.ivCover.setTag(null);
        this.ivFreeee.setTag(null);
        this.tvBookName.setTag(null);
        this.tvGoing4.setTag(null);
        this.tvUpdates4.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the listener exists when the first pass, flagged 0x40,
        // attaches it to the container. The 1 is the sourceId handed back to
        // _internalCallbackOnClick.
        mCallback1 = new com.melbenix.drama.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 alone hits every mask in executeBindings (for
                // example, 0x40 & 0x49 is nonzero), so every view refreshes and the click listener
                // is attached again.
                mDirtyFlags = 0x40L;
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
        // An unknown variable id falls through and returns false, telling the caller that this
        // layout has no such variable.
        if (BR.item == variableId) {
            setItem((com.melbenix.model.drama.DramaBriefBean) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.melbenix.commonlib.adapter.ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.melbenix.model.drama.DramaBriefBean Item) {
        // Moves the change listener in local slot 0 from the old item to the new one, so later
        // property changes on Item reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.melbenix.commonlib.adapter.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings tests 0x2, so a new presenter triggers a pass that
            // updates nothing. Clicks still use the new presenter, because the callback reads
            // mPresenter when it runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.melbenix.model.drama.DramaBriefBean) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all marks the whole item dirty. Each named property sets only its own bit: a title
     * change sets 0x8 and reruns only the 0x49 title binding. Returning true lets the base class
     * schedule a rebind; any other property returns false and is ignored.
     */
    private boolean onChangeItem(com.melbenix.model.drama.DramaBriefBean Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.cover) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.completionStatus) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.updateState) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a change that arrives while views
            // are being set raises fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melbenix.model.drama.DramaBriefBean item = mItem;
        boolean notItemCompletionStatus = false;
        java.lang.String itemCover = null;
        boolean isFreeEqualsOne = false;
        java.lang.String itemTitle = null;
        boolean itemUpdateState = false;

        // 0x7d is every flag except the presenter's 0x2; each mask is item | full | its property.
        if ((dirtyFlags & 0x7dL) != 0) {
            if ((dirtyFlags & 0x49L) != 0) {
                if (item != null) {
                    itemTitle = item.getTitle();
                }
            }
            if ((dirtyFlags & 0x41L) != 0) {
                // isFree has no flag of its own, so the badge updates only on a new item or a full
                // refresh (0x41). safeUnbox turns a null item or null value into 0, which makes
                // the flag false.
                isFreeEqualsOne = androidx.databinding.ViewDataBinding.safeUnbox(item != null ? item.isFree() : null) == 1;
            }
            if ((dirtyFlags & 0x45L) != 0) {
                if (item != null) {
                    itemCover = item.getCover();
                }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                // A null item counts as not completed, so this label's flag is true when there is
                // no item.
                notItemCompletionStatus = !(item != null && item.getCompletionStatus());
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (item != null) {
                    itemUpdateState = item.getUpdateState();
                }
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            this.clHorizontalListBookItem.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // Loads the cover with corner loading and the drama placeholder. The trailing 8 is
            // passed through as is.
            com.melbenix.businesslayerlib.tool.BindingToolKt.setImgBinding(this.ivCover, itemCover, null, null, null, com.melbenix.network.image.ImageLoadConfig.LoadType.CORNER, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCover.getContext(), R.drawable.img_placeholder_drama), 8);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.ivFreeee, isFreeEqualsOne);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvBookName, itemTitle);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.tvGoing4, notItemCompletionStatus);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.tvUpdates4, itemUpdateState);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.melbenix.commonlib.adapter.ItemClickPresenter presenter = mPresenter;
        DramaBriefBean item = mItem;
        // A null presenter makes the click do nothing. The item is passed even when it is null,
        // and sourceId is unused.
        if (presenter != null) {
            presenter.onItemClick(callbackArg_0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): item.cover
        flag 3 (0x8L): item.title
        flag 4 (0x10L): item.completionStatus
        flag 5 (0x20L): item.updateState
        flag 6 (0x40L): null
    flag mapping end*/
}
