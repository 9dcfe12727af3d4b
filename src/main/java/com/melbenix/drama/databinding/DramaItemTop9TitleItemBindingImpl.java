/*
 * Binds one drama entry to a ranked list row: a cover image, a rank badge, a title, a total count,
 * and three indicator views whose visibility follows flags on the item. Setters and
 * property-change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, then refreshes only the views whose bits are
 * set. The item is watched as local field 0, so a change to one of its bindable properties marks
 * only that property's bit. A click on the row root reaches _internalCallbackOnClick, which passes
 * the view and the current item to the presenter.
 */
package com.melbenix.drama.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melbenix.drama.BR;
import com.melbenix.drama.R;
import com.melbenix.drama.generated.callback.OnClickListener;

public class DramaItemTop9TitleItemBindingImpl extends DramaItemTop9TitleItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only bgTotalNum is mapped by id, into slot 8; it has no expression and is kept only as a
        // view reference. Slots 0 to 7 are filled from views that carry binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bgTotalNum, 8);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback73;

    public DramaItemTop9TitleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indexes 0 to 8, match the casts in the private constructor; mapBindings
        // walks the view tree once to fill the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DramaItemTop9TitleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which setItem registers at index 0. The
        // casts must follow the slot order, or creating the row throws ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Binding tags are cleared once the views are mapped, and setRootTag lets the binding be
        // found again from the root view.
        this.clHorizontalTop9Item.setTag(null);
        this.ivCover.setTag(null);
        this.ivFreeee.setTag(null);
        this.ivTop.setTag(null);
        this.tvBookName.setTag(null);
        this.tvGoing7.setTag(null);
        this.tvTotalNum.setTag(null);
        this.tvUpdates7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback73 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not ORed, with bit 7. Every mask in executeBindings
                // includes 0x80, so a full invalidation reads every item property and re-attaches
                // the click listener. The constructor's call also overwrites the all-ones start
                // value.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the presenter-only bit 0x2 that executeBindings
            // never acts on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the item and presenter ids are accepted; false tells the caller this layout has no
        // such variable. A value of the wrong type throws ClassCastException on the cast.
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
        // The new item is registered as observed field 0 before it is stored, replacing the
        // observation of the previous item, so its later property changes arrive through
        // onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Every item mask in executeBindings contains 0x1, so replacing the item rereads all
            // derived values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.melbenix.commonlib.adapter.ItemClickPresenter Presenter) {
        // The presenter is not observed and not used in executeBindings; it is read only when a
        // click arrives, so bit 0x2 schedules a pass that changes no view.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the item, is observed; any other id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.melbenix.model.drama.DramaBriefBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.melbenix.model.drama.DramaBriefBean Item, int fieldId) {
        // Each recognised property sets its own bit, so only the views that depend on it are
        // updated. isFree and sort have no bit of their own and are refreshed only through bit 0x1
        // or 0x80.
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
            // The flags are copied and cleared under the lock, so a change marked while the views
            // update lands in the fresh word and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand for a null item: strings are null, counts and sort are 0, and
        // booleans are false.
        boolean itemIsFree = false;
        int itemSort = 0;
        java.lang.String itemCover = null;
        com.melbenix.model.drama.DramaBriefBean Item = mItem;
        int itemTotalNum = 0;
        boolean itemUpdateState = false;
        java.lang.String itemTitle = null;
        java.lang.Integer itemIsFreeJavaLangIntegerNull = null;
        com.melbenix.commonlib.adapter.ItemClickPresenter Presenter = mPresenter;
        boolean itemCompletionStatus = false;

        // 0xfd is every bit except 0x2, the presenter. Example: a title change sets 0x8, passes
        // this check, and then runs only the 0x89 read and the tvBookName update.
        if ((dirtyFlags & 0xfdL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                // read item.updateState
                itemUpdateState = ((Item != null) ? Item.getUpdateState() : false);
            }
            // isFree returns a boxed Integer, and safeUnbox turns null into 0. The free badge
            // therefore shows only when the value is exactly 1, and a null item hides it.
            if ((dirtyFlags & 0x81L) != 0) {
                // read item.isFree()
                itemIsFreeJavaLangIntegerNull = ((Item != null) ? Item.isFree() : null);
                // read item.sort
                itemSort = ((Item != null) ? Item.getSort() : 0);
                // read ViewDataBinding.safeUnbox(item.isFree()) == 1
                itemIsFree = ViewDataBinding.safeUnbox(itemIsFreeJavaLangIntegerNull) == 1;
            }
            if ((dirtyFlags & 0x85L) != 0) {
                // read item.cover
                itemCover = ((Item != null) ? Item.getCover() : null);
            }
            if ((dirtyFlags & 0x91L) != 0) {
                // read item.totalNum
                itemTotalNum = ((Item != null) ? Item.getTotalNum() : 0);
            }
            if ((dirtyFlags & 0x89L) != 0) {
                // read item.title
                itemTitle = ((Item != null) ? Item.getTitle() : null);
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                // read item.completionStatus
                itemCompletionStatus = ((Item != null) ? Item.getCompletionStatus() : false);
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Only invalidateAll sets bit 0x80, so the listener is attached on a full invalidation
            // and not on each item change.
            this.clHorizontalTop9Item.setOnClickListener(this.mCallback73);
        }
        if ((dirtyFlags & 0x85L) != 0) {
                // Loads the cover with the CORNER load type and the drama placeholder drawable; a
                // null cover string is passed to setImgBinding unchanged.
                com.melbenix.businesslayerlib.tool.BindingToolKt.setImgBinding(this.ivCover, itemCover, null, null, null, com.melbenix.network.image.ImageLoadConfig.LoadType.CORNER, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCover.getContext(), R.drawable.img_placeholder_drama), 6);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // Both views depend only on the item as a whole, so only replacing the item or a full
            // invalidation refreshes the badge and the rank.
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.ivFreeee, itemIsFree);
            com.melbenix.businesslayerlib.tool.BindingToolKt.setDramaRank(this.ivTop, itemSort);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookName, itemTitle);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // shown while the drama is not completed
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.tvGoing7, !itemCompletionStatus);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // With a null item the count passed is 0.
            com.melbenix.businesslayerlib.tool.BindingToolKt.setDramaTotalNum2(this.tvTotalNum, itemTotalNum);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // tvUpdates7 follows updateState directly, while tvGoing7 above uses the inverted
            // completion flag.
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.tvUpdates7, itemUpdateState);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.melbenix.commonlib.adapter.ItemClickPresenter Presenter = mPresenter;
        // item
        com.melbenix.model.drama.DramaBriefBean Item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // The fields are copied to locals first, so the null check and the call see the same
        // presenter. sourceId is not checked. A click with no presenter is dropped, and a null
        // item is passed on as is.
        presenterJavaLangObjectNull = (Presenter) != (null);
        if (presenterJavaLangObjectNull) {




            Presenter.onItemClick(callbackArg_0, Item);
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
