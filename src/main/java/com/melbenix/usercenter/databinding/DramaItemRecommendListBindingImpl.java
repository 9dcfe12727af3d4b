/*
 * Binds a recommend-list row to a LibraryItemBean and an ItemClickPresenter, showing cover, title,
 * two description texts, the total count and a free, ongoing and updated badge. The setters and
 * the bean's property notifications set bits in mDirtyFlags. executeBindings then reads only the
 * fields whose bits are set and updates the matching views. Taps on the root layout reach the
 * presenter through one callback that looks it up at tap time, and that callback is attached only
 * by the first full pass, which the constructor starts.
 */
package com.melbenix.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melbenix.usercenter.BR;
import com.melbenix.usercenter.R;

/**
 * Implementing the Listener lets mCallback10 hand taps back to _internalCallbackOnClick.
 */
public class DramaItemRecommendListBindingImpl extends DramaItemRecommendListBinding implements com.melbenix.usercenter.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ivBg and barrier1 are found by resource id and stored at indices 9 and 10; they carry no
        // bound data, so their tags are never cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBg, 9);
        sViewsWithIds.put(R.id.barrier1, 10);
    }
    /**
     * Created once with source id 1 and attached to clLibraryBook on the first full pass.
     */
    private final android.view.View.OnClickListener mCallback10;

    public DramaItemRecommendListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 covers indices 0 to 10: nine tagged views at 0 to 8 plus the two id-mapped views from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DramaItemRecommendListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, which holds the LibraryItemBean registered in setItem.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.clLibraryBook.setTag(null);
        this.ivBookCover.setTag(null);
        this.ivFreeee.setTag(null);
        this.tvBookJs.setTag(null);
        this.tvBookName.setTag(null);
        this.tvCurrentNum.setTag(null);
        this.tvOnGoing.setTag(null);
        this.tvTotalNum.setTag(null);
        this.tvUpdates.setTag(null);
        setRootTag(root);
        mCallback10 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting flags with 0x200 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 appears in every view mask in executeBindings, so this single bit
                // refreshes every view and also attaches the click listener.
                mDirtyFlags = 0x200L;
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
        // Returns false for ids this layout does not declare; a known id given the wrong object
        // type fails in the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.melbenix.model.usercenter.LibraryItemBean) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.melbenix.commonlib.adapter.ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.melbenix.model.usercenter.LibraryItemBean Item) {
        // Shifts property observation from the previous bean to this one, so its notifications
        // arrive in onFieldChange under slot 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x1 is in every data mask, so a new bean, including null, refreshes every bound
            // view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.melbenix.commonlib.adapter.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // The presenter bit 0x2 is left out of the data mask 0x3fd, because the presenter only
            // matters when a tap is handled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.melbenix.model.usercenter.LibraryItemBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.melbenix.model.usercenter.LibraryItemBean Item, int fieldId) {
        // Bit map: whole object 0x1, coverUrl 0x4, title 0x8, vidDescribe 0x10, completionStatus
        // 0x20, updateState 0x40, totalNum 0x80, describe 0x100. isFree has no bit of its own, so
        // ivFreeee changes only when the bean is replaced, the whole object is notified or the
        // binding is invalidated.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.coverUrl) {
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
        else if (fieldId == BR.vidDescribe) {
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
        else if (fieldId == BR.totalNum) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.describe) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Any other property returns false, so no rebind is scheduled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the setters' lock, so a change arriving mid-pass sets
        // new bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melbenix.model.usercenter.LibraryItemBean item = mItem;
        com.melbenix.commonlib.adapter.ItemClickPresenter presenter = mPresenter;
        // With a null item these defaults reach the views: null strings, a total of 0 and false
        // flags, so ivFreeee and tvUpdates get false and tvOnGoing gets its negation.
        java.lang.String itemCoverUrl = null;
        java.lang.String itemTitle = null;
        boolean itemUpdateState = false;
        java.lang.String itemDescribe = null;
        boolean itemCompletionStatus = false;
        boolean itemCompletionStatusItemCompletionStatus = false;
        int itemTotalNum = 0;
        java.lang.String itemVidDescribe = null;
        boolean itemIsFreeBoolBoxingItemIsFreeGetBoolean1 = false;
        java.lang.Integer itemIsFree = null;

        // 0x3fd is every bit but the presenter's 0x2. Each inner mask joins the full-invalidate
        // bit 0x200, the new-bean bit 0x1 and at most one field bit; for example, 0x281 = 0x200 |
        // 0x80 | 0x1 for totalNum.
        if ((dirtyFlags & 0x3fdL) != 0) {
            if((dirtyFlags & 0x281L) != 0) {
                if(item != null) {
                    // read item.totalNum
                    itemTotalNum = item.getTotalNum();
                }
            }
            if((dirtyFlags & 0x301L) != 0) {
                if(item != null) {
                    // read item.describe
                    itemDescribe = item.getDescribe();
                }
            }
            if((dirtyFlags & 0x209L) != 0) {
                if(item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
            }
            // safeUnbox turns a null isFree into 0, so only an exact 1 sets the badge flag: isFree
            // 1 gives true, while 0, 2 or null give false.
            if((dirtyFlags & 0x201L) != 0) {
                if(item != null) {
                    // read item.isFree
                    itemIsFree = item.isFree();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.isFree) == 1
                itemIsFreeBoolBoxingItemIsFreeGetBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(itemIsFree) == 1;
            }
            if((dirtyFlags & 0x205L) != 0) {
                if(item != null) {
                    // read item.coverUrl
                    itemCoverUrl = item.getCoverUrl();
                }
            }
            // Negated because tvOnGoing marks an unfinished drama: completionStatus true hides it,
            // while false or a null item shows it.
            if((dirtyFlags & 0x221L) != 0) {
                if(item != null) {
                    // read item.completionStatus
                    itemCompletionStatus = item.getCompletionStatus();
                }
                // read !item.completionStatus
                itemCompletionStatusItemCompletionStatus = !itemCompletionStatus;
            }
            if((dirtyFlags & 0x241L) != 0) {
                if(item != null) {
                    // read item.updateState
                    itemUpdateState = item.getUpdateState();
                }
            }
            if((dirtyFlags & 0x211L) != 0) {
                if(item != null) {
                    // read item.vidDescribe
                    itemVidDescribe = item.getVidDescribe();
                }
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Set only on a full invalidate, so once after construction; replacing the item or
            // presenter keeps this listener.
            this.clLibraryBook.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            // The cover loads with corner styling and the drama placeholder drawable; the other
            // options are passed as null.
            com.melbenix.businesslayerlib.tool.BindingToolKt.setImgBinding(this.ivBookCover, itemCoverUrl, null, null, null, com.melbenix.network.image.ImageLoadConfig.LoadType.CORNER, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivBookCover.getContext(), R.drawable.img_placeholder_drama), 5);
        }
        if ((dirtyFlags & 0x201L) != 0) {

            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.ivFreeee, itemIsFreeBoolBoxingItemIsFreeGetBoolean1);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookJs, itemVidDescribe);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookName, itemTitle);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The same describe string drives both the visibility and the text of tvCurrentNum,
            // and both run under one mask so they refresh together.
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.tvCurrentNum, itemDescribe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentNum, itemDescribe);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.tvOnGoing, itemCompletionStatusItemCompletionStatus);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            // The total count goes through setDramaTotalNum, not the setDramaTotalNum2 helper the
            // history row uses.
            com.melbenix.businesslayerlib.tool.BindingToolKt.setDramaTotalNum(this.tvTotalNum, itemTotalNum);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.tvUpdates, itemUpdateState);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read at tap time: a presenter set after the last pass still gets the click, no presenter
        // means the tap is dropped, and the current item, possibly null, is passed along.
        com.melbenix.commonlib.adapter.ItemClickPresenter presenter = mPresenter;
        com.melbenix.model.usercenter.LibraryItemBean item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            presenter.onItemClick(callbackArg_0, item);
        }
    }
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x200; every read
     * and write happens inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
