/*
 * Pushes a DramaBriefBean onto the card views and forwards clicks on the card to the presenter.
 * setItem registers the item in observable slot 0, so property changes come back through
 * onFieldChange and each sets its own dirty bit. The setters also set their own bits and request a
 * rebind. executeBindings snapshots and clears the mask under the lock, reads only the item
 * properties whose bits are set, and updates only the matching views. Clicks on the root container
 * go to a listener built with this class as its target.
 */
package com.melbenix.drama.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melbenix.drama.BR;
import com.melbenix.drama.R;

public class DramaItemFreeItemBindingImpl extends DramaItemFreeItemBinding implements com.melbenix.drama.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // bgTotalNum is resolved by id into slot 7 of the eight-slot bindings array; slots 0 to 6
        // hold the views that executeBindings updates.
        sViewsWithIds.put(R.id.bgTotalNum, 7);
    }
    /**
     * Bits: 0x1 item replaced or wholly changed, 0x2 presenter, 0x4 cover, 0x8 title, 0x10
     * totalNum, 0x20 completionStatus, 0x40 updateState, 0x80 full invalidation. The mask starts
     * at -1, with all bits set, until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback8;

    public DramaItemFreeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DramaItemFreeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: tvTotalNum comes from slot 4 and tvGoing2 from slot
        // 5, so changing the slots means keeping these two apart.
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
        // mapBindings located these seven views by their tags, and the tags are reset to null once
        // the references are stored.
        this.clHorizontalFreeItem.setTag(null);
        this.ivCover.setTag(null);
        this.ivFreeee.setTag(null);
        this.tvBookName.setTag(null);
        this.tvGoing2.setTag(null);
        this.tvTotalNum.setTag(null);
        this.tvUpdates2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.melbenix.drama.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with the full-invalidation bit 0x80 rather than ORing it in.
                // Every view update in executeBindings tests 0x80, so the next pass rewrites all
                // views and attaches the click listener.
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
        // Moves observation from the previous item to the new one in slot 0 before storing it; a
        // null item only drops the registration.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 0x1 dirties every item-derived view. Notifying BR.item lets outside observers of this
        // binding see the change, and then a rebind is scheduled.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * 0x2 is in neither the 0xfd read mask nor any view mask, so a presenter change alone updates
     * no views. The click handler reads mPresenter at the moment of the click.
     */
    public void setPresenter(@Nullable com.melbenix.commonlib.adapter.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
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
        // BR._all means the whole item changed and maps to 0x1. Each named property maps to its
        // own bit, so only its view is refreshed, and any other property returns false and is
        // ignored.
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
            // Copying and then zeroing under the lock means a change that arrives during the pass
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melbenix.model.drama.DramaBriefBean item = mItem;
        java.lang.String javaLangStringItemCover = null;
        java.lang.String itemTitle = null;
        int itemTotalNum = 0;
        java.lang.Integer itemIsFree = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemIsFreeInt1 = false;
        boolean itemCompletionStatus = false;
        boolean itemUpdateState = false;
        com.melbenix.commonlib.adapter.ItemClickPresenter presenter = mPresenter;

        if ((dirtyFlags & 0xfdL) != 0) {


            // Each mask combines 0x1 (item), the full bit 0x80 and the property's own bit; for
            // totalNum, 0x80 | 0x10 | 0x1 = 0x91. A null item leaves the defaults 0, null or
            // false.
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
            // safeUnbox turns a null isFree() into 0, so a missing item or value gives false, and
            // only a value of exactly 1 gives true.
            if ((dirtyFlags & 0x81L) != 0) {

                    if (item != null) {
                        // read item.isFree()
                        itemIsFree = item.isFree();
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(item.isFree()) == 1
                        androidxDatabindingViewDataBindingSafeUnboxItemIsFreeInt1 = androidx.databinding.ViewDataBinding.safeUnbox(itemIsFree) == 1;
            }
            if ((dirtyFlags & 0x85L) != 0) {

                    if (item != null) {
                        // read item.cover
                        javaLangStringItemCover = item.getCover();
                    }
            }
            // The value is negated after reading, so tvGoing2 receives true when completionStatus
            // is false, and also when item is null, because the default false is negated.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (item != null) {
                        // read item.completionStatus
                        itemCompletionStatus = item.getCompletionStatus();
                    }


                        // read !item.completionStatus
                        itemCompletionStatus = !itemCompletionStatus;
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (item != null) {
                        // read item.updateState
                        itemUpdateState = item.getUpdateState();
                    }
            }
        }
        // 0x80 is set only by invalidateAll, so the listener is attached only on a full
        // invalidation.
        if ((dirtyFlags & 0x80L) != 0) {

            this.clHorizontalFreeItem.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            // Loads the cover with load type CORNER and the placeholder drawable; the null
            // arguments and the trailing 6 pass straight to setImgBinding.
            com.melbenix.businesslayerlib.tool.BindingToolKt.setImgBinding(this.ivCover, javaLangStringItemCover, null, null, null, com.melbenix.network.image.ImageLoadConfig.LoadType.CORNER, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCover.getContext(), R.drawable.img_placeholder_drama), 6);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.ivFreeee, androidxDatabindingViewDataBindingSafeUnboxItemIsFreeInt1);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // Example: a title change sets 0x8. Since 0x8 & 0x89 is nonzero and 0x8 & 0x85 is
            // zero, only tvBookName is updated in that pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookName, itemTitle);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.tvGoing2, itemCompletionStatus);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            com.melbenix.businesslayerlib.tool.BindingToolKt.setDramaTotalNum2(this.tvTotalNum, itemTotalNum);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.tvUpdates2, itemUpdateState);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // item
        com.melbenix.model.drama.DramaBriefBean item = mItem;
        // presenter
        com.melbenix.commonlib.adapter.ItemClickPresenter presenter = mPresenter;



        // sourceId is not examined, since only listener 1 exists. The locals snapshot both fields;
        // with no presenter the click is dropped, and a null item is still passed to onItemClick.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onItemClick(callbackArg_0, item);
        }
    }
}
