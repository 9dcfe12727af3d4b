/*
 * Concrete binding that shows one DramaBriefBean as a card: cover image, title, last-read and
 * total episode counts and two status labels, with a card click forwarded to the
 * ItemClickPresenter. setItem registers the bean for change callbacks, sets bits in mDirtyFlags
 * and requests a rebind. onChangeItem maps each changed bean property to its own bit.
 * executeBindings copies and clears the bits, reads the needed bean values, and updates only the
 * views whose bits are set. The click listener is created once in the constructor and attached on
 * the first pass after invalidateAll.
 */
package com.melbenix.drama.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melbenix.drama.BR;
import com.melbenix.drama.R;

public class DramaItemHistoryItemBindingImpl extends DramaItemHistoryItemBinding implements com.melbenix.drama.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With both null, mapBindings places views by the index in their layout tags, which yields
        // eight slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback89;

    public DramaItemHistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DramaItemHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: tvGoing comes from slot 6 and tvTotalNum from slot
        // 5.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.clHorizontalTop9Item.setTag(null);
        this.ivCover.setTag(null);
        // mboundView7 is the untyped TextView in slot 7, whose visibility follows the bean's
        // updateState.
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvBookName.setTag(null);
        this.tvCurrentNum.setTag(null);
        this.tvGang.setTag(null);
        this.tvGoing.setTag(null);
        this.tvTotalNum.setTag(null);
        setRootTag(root);
        // listeners
        mCallback89 = new com.melbenix.drama.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is flag 8, the bit tied to no variable. Every mask tested in
                // executeBindings includes it, so a full invalidate refreshes every view and
                // attaches the click listener.
                mDirtyFlags = 0x100L;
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
        // For example, setVariable(BR.item, bean) stores the bean and returns true, while any
        // unlisted id returns false.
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
        // Moves the change observer from the old bean to the new one in slot 0, so later property
        // changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in every view mask, so a new item refreshes all the views driven by the
            // item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.melbenix.commonlib.adapter.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is outside 0x1fd and every view mask, so a new presenter updates no view.
            // The click handler reads mPresenter at click time, so it still uses the latest
            // presenter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.melbenix.model.drama.DramaBriefBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.melbenix.model.drama.DramaBriefBean Item, int fieldId) {
        // Each bean property has its own bit. For example, a BR.title change sets 0x8, and on the
        // next pass only the 0x109 check for tvBookName passes. Unlisted properties return false
        // and schedule nothing.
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
        else if (fieldId == BR.completionStatus) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.updateState) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives mid-pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCover = null;
        boolean itemCompletionStatus = false;
        boolean itemLastReadRecord0 = false;
        java.lang.String itemTitle = null;
        com.melbenix.model.drama.DramaBriefBean item = mItem;
        int itemLastReadRecord = 0;
        boolean itemUpdateState = false;
        int itemTotalNum = 0;
        boolean itemLastReadRecord02 = false;

        // 0x1fd covers every bit except presenter (0x2), so when only the presenter is dirty
        // nothing is read from the bean.
        if ((dirtyFlags & 0x1fdL) != 0) {


            // With a null item the locals keep their defaults (0, null or false), and the views
            // are given those values.
            if (((dirtyFlags & 0x121L) != 0) && (item != null)) {
                    // read item.totalNum
                itemTotalNum = item.getTotalNum();
            }
            if (((dirtyFlags & 0x109L) != 0) && (item != null)) {
                    // read item.title
                itemTitle = item.getTitle();
            }
            if (((dirtyFlags & 0x105L) != 0) && (item != null)) {
                    // read item.cover
                itemCover = item.getCover();
            }
            if (((dirtyFlags & 0x141L) != 0) && (item != null)) {
                    // read item.completionStatus
                itemCompletionStatus = item.getCompletionStatus();
            }
            if (((dirtyFlags & 0x181L) != 0) && (item != null)) {
                    // read item.updateState
                itemUpdateState = item.getUpdateState();
            }
            // For example, lastReadRecord 0 gives itemLastReadRecord0 true and
            // itemLastReadRecord02 false, while lastReadRecord 5 gives false and then true. A null
            // item counts as 0.
            if ((dirtyFlags & 0x111L) != 0) {
                if (item != null) {
                    // read item.lastReadRecord
                    itemLastReadRecord = item.getLastReadRecord();
                }

                    // read item.lastReadRecord == 0
                itemLastReadRecord0 = (itemLastReadRecord) == (0);


                    // read !(item.lastReadRecord == 0 ? true : false)
                itemLastReadRecord02 = !(itemLastReadRecord0 ? true : false);
            }
            // The value is inverted in place, so tvGoing receives true exactly when the bean's
            // completionStatus is false.
            if((dirtyFlags & 0x141L) != 0) {
                    // read !item.completionStatus
                itemCompletionStatus = !itemCompletionStatus;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {

            // Runs only when 0x100 is set, which happens at construction and after invalidateAll,
            // not on every item change.
            this.clHorizontalTop9Item.setOnClickListener(mCallback89);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            // Passes the cover string with LoadType.CORNER and the img_placeholder_drama drawable,
            // which is resolved from the view's context on each refresh.
            com.melbenix.businesslayerlib.tool.BindingToolKt.setImgBinding(this.ivCover, itemCover, null, null, null, com.melbenix.network.image.ImageLoadConfig.LoadType.CORNER, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivCover.getContext(), R.drawable.img_placeholder_drama), 6);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.mboundView7, itemUpdateState);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookName, itemTitle);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            // tvCurrentNum and tvGang receive the same visibility value, so they are toggled
            // together.
            com.melbenix.businesslayerlib.tool.BindingToolKt.setDramaCurrentNum(this.tvCurrentNum, itemLastReadRecord);
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.tvCurrentNum, itemLastReadRecord02);
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.tvGang, itemLastReadRecord02);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.tvGoing, itemCompletionStatus);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            // Runs when the totalNum bit (0x20), the item bit or the full-invalidate bit is set.
            com.melbenix.businesslayerlib.tool.BindingToolKt.setDramaTotalNum2(this.tvTotalNum, itemTotalNum);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        com.melbenix.commonlib.adapter.ItemClickPresenter presenter = mPresenter;
        // item
        com.melbenix.model.drama.DramaBriefBean item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull1 = false;



        // Presenter and item are read at click time, not bind time. A null presenter makes the
        // click do nothing, while a null item is still passed to onItemClick.
        presenterJavaLangObjectNull1 = (presenter) != (null);
        if (presenterJavaLangObjectNull1) {




            presenter.onItemClick(callbackArg_0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): cover
        flag 3 (0x8L): title
        flag 4 (0x10L): lastReadRecord
        flag 5 (0x20L): totalNum
        flag 6 (0x40L): completionStatus
        flag 7 (0x80L): updateState
        flag 8 (0x100L): null
    flag mapping end*/
}
