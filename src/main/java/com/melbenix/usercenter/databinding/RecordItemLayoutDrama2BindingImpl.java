/*
 * Fills a record item's views from a LibraryRecordItemBean and routes its two clicks to an
 * ItemClickPresenter. setItem registers the bean as observable slot 0 and, like setPresenter, sets
 * a dirty bit and requests a rebind. executeBindings reads every bean property whenever the item
 * or the whole binding is dirty, then sets the cover, the title, the selection drawable and the
 * visibility of the editing, completion and update views. Clicks carry the current item to the
 * presenter.
 */
package com.melbenix.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melbenix.usercenter.BR;
import com.melbenix.usercenter.R;

public class RecordItemLayoutDrama2BindingImpl extends RecordItemLayoutDrama2Binding implements com.melbenix.usercenter.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null: there are no included layouts and no id-only views, so every view in the
        // array comes from a bound tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback64;
    private final android.view.View.OnClickListener mCallback63;

    public RecordItemLayoutDrama2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 8 slots: 0 is clRecord, 1 is ivBookCover, 4 is viewSelect, 5 is tvBookName, and
        // 2, 3, 6 and 7 are held only by this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RecordItemLayoutDrama2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is slot 0, the observed item.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            );
        this.clRecord.setTag(null);
        this.ivBookCover.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvBookName.setTag(null);
        this.viewSelect.setTag(null);
        setRootTag(root);
        // listeners
        mCallback64 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 2);
        mCallback63 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 1);
        // Runs after the listeners exist, so the first pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.item == variableId) {
            setItem((com.melbenix.model.usercenter.LibraryRecordItemBean) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.melbenix.commonlib.adapter.ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration moves observation of slot 0 to the new bean before the field is stored.
     * Bit 0x1 then makes the next pass re-read all of its properties.
     */
    public void setItem(@Nullable com.melbenix.model.usercenter.LibraryRecordItemBean Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is in no mask executeBindings tests. The new presenter is used at the next click,
     * because the click handler reads mPresenter then.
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
                return onChangeItem((com.melbenix.model.usercenter.LibraryRecordItemBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all causes a rebind here; notifications for one specific property return false and
     * leave the views unchanged.
     */
    private boolean onChangeItem(com.melbenix.model.usercenter.LibraryRecordItemBean Item, int fieldId) {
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
        // Takes and clears the bits under the lock, so updates arriving mid-pass schedule a fresh
        // pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melbenix.model.usercenter.LibraryRecordItemBean item = mItem;
        boolean itemCompletionStatus = false;
        boolean itemSelected = false;
        boolean notItemCompletionStatus = false;
        boolean itemEditing = false;
        java.lang.String itemBookTitle = null;
        com.melbenix.commonlib.adapter.ItemClickPresenter presenter = mPresenter;
        android.graphics.drawable.Drawable itemSelectedDrawable = null;
        java.lang.String itemCoverUrl = null;
        boolean itemUpdateState = false;
        com.melbenix.network.image.ImageLoadConfig.LoadType imageLoadConfigLoadType = com.melbenix.network.image.ImageLoadConfig.LoadType.CORNER;


        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item every flag stays false and the title and cover URL stay null.
                // The views are still updated: the negated completion status comes out true, and
                // the unselected drawable is chosen.
                if (item != null) {
                    // read item.updateState
                    itemUpdateState = item.isUpdateState();
                    // read item.editing
                    itemEditing = item.getEditing();
                    // read item.bookTitle
                    itemBookTitle = item.getBookTitle();
                    // read item.coverUrl
                    itemCoverUrl = item.getCoverUrl();
                    // read item.completionStatus
                    itemCompletionStatus = item.getCompletionStatus();
                    // read item.selected
                    itemSelected = item.getSelected();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemSelected) {
                            dirtyFlags |= 0x10L;
                        }
                        else {
                            dirtyFlags |= 0x8L;
                        }
                }


                // read !item.completionStatus
                notItemCompletionStatus = !itemCompletionStatus;
                // read item.selected? @drawable/selector_selected : @drawable/selector_unselect
                itemSelectedDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView3.getContext(), ((itemSelected) ? (R.drawable.selector_selected) : (R.drawable.selector_unselect)));
        }
        // Only on full invalidation: the listeners never change, and mboundView2 gets a fixed
        // image setup with no item data.
        if ((dirtyFlags & 0x4L) != 0) {

            this.clRecord.setOnClickListener(mCallback63);
            com.melbenix.businesslayerlib.tool.BindingToolKt.setImgBinding(this.mboundView2, null, null, null, null, null, null, null, null, 11);
            this.viewSelect.setOnClickListener(mCallback64);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The cover is loaded with the CORNER load type, and img_placeholder_drama is passed
            // as the placeholder. A null URL is passed through unchanged.
            com.melbenix.businesslayerlib.tool.BindingToolKt.setImgBinding(this.ivBookCover, itemCoverUrl, null, null, null, imageLoadConfigLoadType, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivBookCover.getContext(), R.drawable.img_placeholder_drama), 11);
            // The two image views and viewSelect all take the same editing value, so they follow
            // edit mode together.
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.mboundView2, itemEditing);
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.mboundView3, itemEditing);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, itemSelectedDrawable);
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.mboundView6, notItemCompletionStatus);
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.mboundView7, itemUpdateState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookName, itemBookTitle);
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.viewSelect, itemEditing);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the whole-row click and source 2 is the selection view. Both pass the
        // clicked view and the current item, which may be null, to onItemClick, so the presenter
        // tells them apart by the view. With no presenter set, the click is ignored.
        switch(sourceId) {
            case 1: {
                // item
                com.melbenix.model.usercenter.LibraryRecordItemBean item = mItem;
                // presenter
                com.melbenix.commonlib.adapter.ItemClickPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 2: {
                // item
                com.melbenix.model.usercenter.LibraryRecordItemBean item = mItem;
                // presenter
                com.melbenix.commonlib.adapter.ItemClickPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
