/*
 * Fills one book tile from a DramaBriefBean and forwards clicks on the whole tile to an
 * ItemClickPresenter. Setters and item property notifications only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes a snapshot of those bits, reads only the item
 * properties whose mask matches, and updates only the matching views. The item is observed as
 * local field 0 through updateRegistration, so its property changes arrive in onChangeItem, which
 * maps each one to its own flag. The presenter is never shown in a view and is read only when the
 * tile is clicked.
 */
package com.melbenix.drama.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melbenix.drama.BR;
import com.melbenix.drama.R;
import com.melbenix.model.drama.DramaBriefBean;

public class DramaItemGrid22ItemBindingImpl extends DramaItemGrid22ItemBinding implements com.melbenix.drama.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // bgTotalNum has no binding expression, so it is found by id and placed in slot 7. Slots 0
        // to 6 hold the bound views.
        sViewsWithIds.put(R.id.bgTotalNum, 7);
    }
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback112;

    public DramaItemGrid22ItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DramaItemGrid22ItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers do not follow parameter order: tvGoing3 comes from slot 5 and tvTotalNum
        // from slot 4. Any renumbering of the layout's slots has to be mirrored in these casts.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.clHorizontalListBookItem.setTag(null);
        this.ivCover.setTag(null);
        this.ivFreeee.setTag(null);
        this.tvBookName.setTag(null);
        this.tvGoing3.setTag(null);
        this.tvTotalNum.setTag(null);
        this.tvUpdates3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback112 = new com.melbenix.drama.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7, and every view mask in executeBindings contains it. So
                // invalidateAll refreshes every view and also wires the click listener on the next
                // pass.
                mDirtyFlags = 0x80L;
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
        // Registers the new item as observed local field 0 so its property notifications reach
        // onFieldChange. Passing null stops observing the previous item.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x1 is part of every item mask, so a new item, or null, re-reads all item properties
            // and updates every view except the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.melbenix.commonlib.adapter.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x2 falls outside every mask in executeBindings, including 0xfd, so a new presenter
            // on its own changes no view.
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
    private boolean onChangeItem(com.melbenix.model.drama.DramaBriefBean Item, int fieldId) {
        // Each property maps to its own flag, and _all sets the same 0x1 as a new item. An unknown
        // property returns false, so no rebind is requested.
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
        else if (fieldId == BR.totalNum) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.completionStatus) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.updateState) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a change that arrives while the views
            // are being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melbenix.model.drama.DramaBriefBean item = mItem;
        boolean itemCompletionStatus = false;
        boolean notItemCompletionStatus = false;
        java.lang.String itemCover = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemIsFreeEqualsInt1 = false;
        int itemTotalNum = 0;
        java.lang.String itemTitle = null;
        boolean itemUpdateState = false;

        // 0xfd is every flag except the presenter's 0x2. If only 0x2 is set, all item reads are
        // skipped and the locals keep their defaults.
        if ((dirtyFlags & 0xfdL) != 0) {
            // Each mask is flag 7 plus flag 0 plus one property flag. For example, if only the
            // title changes, dirtyFlags is 0x8: 0x8 & 0x91 is 0, so totalNum is not read, while
            // 0x8 & 0x89 is nonzero, so the title is read below.
            if ((dirtyFlags & 0x91L) != 0) {
                if (item != null) {
                    // read item.totalNum
                    itemTotalNum = item.getTotalNum();
                }
            }
            if ((dirtyFlags & 0x89L) != 0) {
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
            }
            // isFree has no flag of its own, so it is re-read only for a new item, an _all change
            // or invalidateAll. safeUnbox turns a null item or a null result into 0, which makes
            // the comparison false.
            if ((dirtyFlags & 0x81L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.isFree()) == 1
                androidxDatabindingViewDataBindingSafeUnboxItemIsFreeEqualsInt1 = androidx.databinding.ViewDataBinding.safeUnbox(item != null ? item.isFree() : null) == 1;
            }
            if ((dirtyFlags & 0x85L) != 0) {
                if (item != null) {
                    // read item.cover
                    itemCover = item.getCover();
                }
            }
            // The negation is computed even when the item is null, so with no item
            // notItemCompletionStatus is true, the opposite of the false default.
            if ((dirtyFlags & 0xa1L) != 0) {
                if (item != null) {
                    // read item.completionStatus
                    itemCompletionStatus = item.getCompletionStatus();
                }
                // read !item.completionStatus
                notItemCompletionStatus = !itemCompletionStatus;
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                if (item != null) {
                    // read item.updateState
                    itemUpdateState = item.getUpdateState();
                }
            }
        }
        // The listener is set only when flag 7 is present, and only invalidateAll sets that flag,
        // including the call in the constructor.
        if ((dirtyFlags & 0x80L) != 0) {
            this.clHorizontalListBookItem.setOnClickListener(mCallback112);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            // A null item passes a null cover. The placeholder drawable is resolved from the
            // view's own context each time this block runs.
            com.melbenix.businesslayerlib.tool.BindingToolKt.setImgBinding(this.ivCover, itemCover, null, null, null, com.melbenix.network.image.ImageLoadConfig.LoadType.CORNER, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCover.getContext(), R.drawable.img_placeholder_drama), 8);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.ivFreeee, androidxDatabindingViewDataBindingSafeUnboxItemIsFreeEqualsInt1);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvBookName, itemTitle);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.tvGoing3, notItemCompletionStatus);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // With no item, itemTotalNum stays at its default of 0 and is still passed on.
            com.melbenix.businesslayerlib.tool.BindingToolKt.setDramaTotalNum2(this.tvTotalNum, itemTotalNum);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.tvUpdates3, itemUpdateState);
        }
    }
    /**
     * mPresenter and mItem are read once into locals, so the null check and the call see the same
     * values. A null presenter drops the click, while a null item is passed to onItemClick
     * unchanged.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.melbenix.commonlib.adapter.ItemClickPresenter presenter = mPresenter;
        // item
        DramaBriefBean item = mItem;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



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
        flag 4 (0x10L): item.totalNum
        flag 5 (0x20L): item.completionStatus
        flag 6 (0x40L): item.updateState
        flag 7 (0x80L): null
    flag mapping end*/
}
