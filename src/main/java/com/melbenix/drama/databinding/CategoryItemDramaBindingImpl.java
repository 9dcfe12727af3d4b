/*
 * Watches the DramaBriefBean item as observable field 0 and re-reads only the properties that
 * changed. setItem and setPresenter store their variable, set a dirty bit and request a rebind. A
 * change the bean notifies arrives in onFieldChange and sets that property's bit. executeBindings
 * reads each getter it needs once and updates only the views whose mask matches.
 */
package com.melbenix.drama.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melbenix.drama.BR;
import com.melbenix.drama.R;

/**
 * Binds one drama brief to cover, title and introduction; a click on the row goes to the presenter.
 */
public class CategoryItemDramaBindingImpl extends CategoryItemDramaBinding implements com.melbenix.drama.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views the layout names only by id get slots 4 to 8; slots 0 to 3 hold the root and the
        // three bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_book_cover_bottom, 4);
        sViewsWithIds.put(R.id.guide_book_cover_end, 5);
        sViewsWithIds.put(R.id.guide_book_cover_start, 6);
        sViewsWithIds.put(R.id.tv_author, 7);
        sViewsWithIds.put(R.id.view_book_cover_shadow, 8);
    }
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public CategoryItemDramaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CategoryItemDramaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1: only item is observed, under local field id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.melbenix.commonlib.widget.shadow.ShadowLayout) bindings[8]
            );
        this.clBookItem.setTag(null);
        this.ivCover.setTag(null);
        this.tvIntroduce.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        mCallback1 = new com.melbenix.drama.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit, and every mask in executeBindings includes it, so a
                // full pass updates all views and attaches the click listener.
                mDirtyFlags = 0x20L;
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
        // Moves the property observer from the old item to the new one, so a bean that a recycled
        // row has dropped no longer triggers this binding.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 stands for the item itself and is part of the cover, title and introduction
            // masks, so a new item refreshes all three.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.melbenix.commonlib.adapter.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is in no mask, because the presenter is read only when the row is clicked.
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
        // BR._all counts as a new item; returning true makes the base class request a rebind, and
        // other properties return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.cover) {
            // Example: the bean notifies BR.cover (21), so bit 0x4 is set; in executeBindings 0x4
            // & 0x25 is nonzero while 0x4 & 0x29 and 0x4 & 0x31 are 0, so only the image reloads.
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
        else if (fieldId == BR.introduce) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melbenix.model.drama.DramaBriefBean item = mItem;
        java.lang.String itemCover = null;
        java.lang.String itemTitle = null;
        java.lang.String itemIntroduce = null;

        // Mask 0x25 covers a full rebind, a new item or a cover change; a null item leaves
        // itemCover null.
        if ((dirtyFlags & 0x25L) != 0) {
            if (item != null) {
                itemCover = item.getCover();
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {
            if (item != null) {
                itemTitle = item.getTitle();
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            if (item != null) {
                itemIntroduce = item.getIntroduce();
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            this.clBookItem.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // Loads itemCover with the CORNER load type and the drama placeholder drawable; the
            // other arguments are passed as they stand.
            com.melbenix.businesslayerlib.tool.BindingToolKt.setImgBinding(this.ivCover, itemCover, null, null, null, com.melbenix.network.image.ImageLoadConfig.LoadType.CORNER, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCover.getContext(), R.drawable.img_placeholder_drama), 6);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntroduce, itemIntroduce);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.melbenix.commonlib.adapter.ItemClickPresenter presenter = mPresenter;
        com.melbenix.model.drama.DramaBriefBean item = mItem;
        // With no presenter the click is ignored; the item is passed on even when it is null.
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
        flag 4 (0x10L): item.introduce
        flag 5 (0x20L): null
    flag mapping end*/
}
