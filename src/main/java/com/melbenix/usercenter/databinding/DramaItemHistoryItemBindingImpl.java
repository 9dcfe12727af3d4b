/*
 * Binds one reading-history row: a DramaBriefBean item and an ItemClickPresenter drive a cover
 * image, a title, the last-read and total episode counts, and a click on the row container. The
 * setters and observed property changes of the item set bits in mDirtyFlags and request a rebind.
 * executeBindings then copies and clears those bits under the lock, reads only the item fields
 * whose bits are set, and pushes them to the views. A click reaches the presenter through
 * mCallback78, together with whatever item is bound at that moment.
 */
package com.melbenix.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melbenix.usercenter.BR;
import com.melbenix.usercenter.R;
import com.melbenix.usercenter.generated.callback.OnClickListener;

/**
 * Implements the callback Listener so that the shared OnClickListener created with source id 1
 * calls back into _internalCallbackOnClick here.
 */
public class DramaItemHistoryItemBindingImpl extends DramaItemHistoryItemBinding implements com.melbenix.usercenter.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private final View.OnClickListener mCallback78;

    public DramaItemHistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of view slots mapBindings fills; the private constructor casts indices 0
        // to 5 of that array. No views are looked up by id, because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DramaItemHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single observed object: the item, registered in
        // slot 0 by setItem.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags that were used to locate the views frees them for other uses once
        // binding has been set up.
        this.clHorizontalTop9Item.setTag(null);
        this.ivCover.setTag(null);
        this.tvBookName.setTag(null);
        this.tvCurrentNum.setTag(null);
        this.tvGang.setTag(null);
        this.tvTotalNum.setTag(null);
        setRootTag(root);
        // listeners
        mCallback78 = new OnClickListener(this, 1);
        // Marks everything dirty so that the first executeBindings fills every view and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 stands for a full rebind. It is part of every mask in executeBindings,
                // so replacing any pending bits with it loses nothing.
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

    @Override
    public void setItem(@Nullable com.melbenix.model.drama.DramaBriefBean Item) {
        // Observes the new item in slot 0, so its property notifications reach onFieldChange and
        // onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.melbenix.commonlib.adapter.ItemClickPresenter Presenter) {
        // The presenter is not observed, and no view mask in executeBindings includes its bit 0x2,
        // because the presenter is read only when a click arrives.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 (the item) is observed. Any other slot returns false, which means no rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.melbenix.model.drama.DramaBriefBean) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each item property id to its own dirty bit: 0x4 cover, 0x8 title, 0x10 lastReadRecord,
     * 0x20 totalNum, with BR._all mapping to 0x1 like a new item. Returning true asks for a
     * rebind; an unlisted property returns false and leaves the views alone.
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
        else if (fieldId == BR.lastReadRecord) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.totalNum) {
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
        // The bits are copied and cleared in one locked step, so a change that arrives while views
        // are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCover = null;
        int itemTotalNum = 0;
        java.lang.String itemTitle = null;
        com.melbenix.model.drama.DramaBriefBean item = mItem;
        com.melbenix.commonlib.adapter.ItemClickPresenter presenter = mPresenter;
        int itemLastReadRecord = 0;
        boolean itemLastReadRecordJavaLangObjectNull = false;
        android.graphics.drawable.Drawable ivCoverPlaceholder = null;

        // 0x7d covers every bit except the presenter bit 0x2, so a presenter-only change skips all
        // item reads.
        if ((dirtyFlags & 0x7dL) != 0) {
                // Each mask is the field's own bit plus 0x1 (new item) and 0x40 (full rebind). For
                // example, 0x45 is 0x4 + 0x1 + 0x40, so a title-only change (0x8) skips reading
                // the cover.
                if ((dirtyFlags & 0x45L) != 0) {
                        if (item != null) {
                                // read item.cover
                            itemCover = item.getCover();
                        }
                }
                if ((dirtyFlags & 0x61L) != 0) {
                        if (item != null) {
                                // read item.totalNum
                            itemTotalNum = item.getTotalNum();
                        }
                }
                if ((dirtyFlags & 0x49L) != 0) {
                        if (item != null) {
                                // read item.title
                            itemTitle = item.getTitle();
                        }
                }
                // With a null item the record stays 0, so the flag below is false and the
                // current-number views are hidden.
                if ((dirtyFlags & 0x51L) != 0) {
                        if (item != null) {
                                // read item.lastReadRecord
                            itemLastReadRecord = item.getLastReadRecord();
                        }


                            // read item.lastReadRecord != 0
                        itemLastReadRecordJavaLangObjectNull = (itemLastReadRecord) != (0);
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            this.clHorizontalTop9Item.setOnClickListener(mCallback78);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // The placeholder drawable is loaded on the same passes that load the cover.
            ivCoverPlaceholder = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCover.getContext(), R.drawable.img_placeholder_drama);

            // itemCover is null when the item is null. The call still runs in that case, with the
            // placeholder passed alongside.
            com.melbenix.businesslayerlib.tool.BindingToolKt.setImgBinding(this.ivCover, itemCover, null, null, null, com.melbenix.network.image.ImageLoadConfig.LoadType.CORNER, null, null, ivCoverPlaceholder, 6);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookName, itemTitle);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            com.melbenix.businesslayerlib.tool.BindingToolKt.setDramaCurrentNum(this.tvCurrentNum, itemLastReadRecord);
            // The current-number view and tvGang are shown only when the last-read record is
            // non-zero. For example, a record of 0 hides both, while 3 shows both.
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.tvCurrentNum, itemLastReadRecordJavaLangObjectNull);
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.tvGang, itemLastReadRecordJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Runs on a totalNum change (0x20), on a new item, or on a full rebind. With no item,
            // 0 is passed.
            com.melbenix.businesslayerlib.tool.BindingToolKt.setDramaTotalNum2(this.tvTotalNum, itemTotalNum);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        com.melbenix.model.drama.DramaBriefBean item = mItem;
        com.melbenix.commonlib.adapter.ItemClickPresenter presenter = mPresenter;



        // The click is dropped when no presenter is set. The item is passed even when it is null.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            if (presenter != null) {
                // read presenter.onItemClick(callbackArg_0, item)
                presenter.onItemClick(callbackArg_0, item);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
