/*
 * Binds one history-list row to a DramaBriefBean and an ItemClickPresenter. The setters and the
 * bean's property notifications record changed inputs as bits in mDirtyFlags. executeBindings then
 * reads only the affected bean fields and pushes them into the cover, title, episode counters and
 * status labels. The bean is observed in slot 0, so a change to one of its properties arrives in
 * onFieldChange and sets one bit instead of a full rebind. Taps on the row root go through a
 * single callback that looks up the presenter when the tap happens, and the constructor's
 * invalidateAll runs the first full pass that attaches it.
 */
package com.melbenix.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melbenix.usercenter.BR;
import com.melbenix.usercenter.R;

/**
 * Implementing the click Listener lets the shared OnClickListener instance route row taps back
 * into _internalCallbackOnClick with their source id.
 */
public class DramaItemHistoryFragmentItemBindingImpl extends DramaItemHistoryFragmentItemBinding implements com.melbenix.usercenter.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables stay null: the layout has no included layouts, and every bound view is
     * located through its binding tag rather than by resource id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Status label at index 7 with no public field in the base class; it is shown or hidden from
     * item.updateState.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Single listener created in the constructor and attached to the root layout on the first full
     * pass; it forwards taps to _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback23;

    public DramaItemHistoryFragmentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is the highest view index used below plus one, so mapBindings returns an
        // array with slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DramaItemHistoryFragmentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds the DramaBriefBean registered in
        // setItem.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared after the views have been mapped; setRootTag then ties the root view
        // back to this binding.
        this.clHorizontalTop9Item.setTag(null);
        this.ivCover.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvBookName.setTag(null);
        this.tvCurrentNum.setTag(null);
        this.tvGang.setTag(null);
        this.tvGoing.setTag(null);
        this.tvTotalNum.setTag(null);
        setRootTag(root);
        // Source id 1 is the only id created, which is why _internalCallbackOnClick never looks at
        // sourceId.
        mCallback23 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting flags with 0x100 and schedules the first pass, which
        // binds every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x100 is part of every mask tested
                // in executeBindings, so this one bit refreshes all views.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the presenter bit 0x2, which updates no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell this layout does not declare that
        // variable; a known id given the wrong type fails in the cast.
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
        // Moves property observation from the previous bean to this one, so later field
        // notifications reach onFieldChange under slot 0; a null bean only drops the old listener.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in every data mask, so a new bean, including null, refreshes every bound
            // view on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.melbenix.commonlib.adapter.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is left out of the data mask 0x1fd: no view reads the presenter while
            // binding, and the click handler reads mPresenter directly when tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.melbenix.model.drama.DramaBriefBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.melbenix.model.drama.DramaBriefBean Item, int fieldId) {
        // Each recognised property sets one bit: cover 0x4, title 0x8, lastReadRecord 0x10,
        // totalNum 0x20, completionStatus 0x40 and updateState 0x80, while a whole-object change
        // reuses 0x1. Returning true tells the base class to rebind; any other property returns
        // false.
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
        // Flags are taken and cleared under the same lock the setters use, so a change that lands
        // during this pass sets fresh bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melbenix.model.drama.DramaBriefBean item = mItem;
        com.melbenix.commonlib.adapter.ItemClickPresenter presenter = mPresenter;
        // These defaults reach the views when item is null: no cover or title, counts of 0 and
        // every flag false.
        java.lang.String itemCover = null;
        int itemLastReadRecord = 0;
        int itemTotalNum = 0;
        java.lang.String itemTitle = null;
        boolean itemCompletionStatus = false;
        boolean itemCompletionStatusItemCompletionStatus = false;
        boolean itemUpdateState = false;
        boolean itemLastReadRecordItemLastReadRecordInt0 = false;

        // 0x1fd is every bit except the presenter's 0x2. Each inner mask is 0x100, plus 0x1, plus
        // one field bit; for example, 0x121 means a full invalidate, a new bean or a totalNum
        // notification.
        if ((dirtyFlags & 0x1fdL) != 0) {
            if((dirtyFlags & 0x121L) != 0) {
                if(item != null) {
                    // read item.totalNum
                    itemTotalNum = item.getTotalNum();
                }
            }
            if((dirtyFlags & 0x109L) != 0) {
                if(item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
            }
            if((dirtyFlags & 0x105L) != 0) {
                if(item != null) {
                    // read item.cover
                    itemCover = item.getCover();
                }
            }
            // The label marks a drama that is still going, so the value is negated:
            // completionStatus true hides tvGoing, while false or a null item shows it.
            if((dirtyFlags & 0x141L) != 0) {
                if(item != null) {
                    // read item.completionStatus
                    itemCompletionStatus = item.getCompletionStatus();
                }
                // read !item.completionStatus
                itemCompletionStatusItemCompletionStatus = !itemCompletionStatus;
            }
            if((dirtyFlags & 0x181L) != 0) {
                if(item != null) {
                    // read item.updateState
                    itemUpdateState = item.getUpdateState();
                }
            }
            // A lastReadRecord of 0 means nothing has been read yet. For example, 0 gives false
            // and hides both tvCurrentNum and tvGang, while 3 gives true and shows them.
            if((dirtyFlags & 0x111L) != 0) {
                if(item != null) {
                    // read item.lastReadRecord
                    itemLastReadRecord = item.getLastReadRecord();
                }
                // read item.lastReadRecord != 0
                itemLastReadRecordItemLastReadRecordInt0 = itemLastReadRecord != 0;
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Attached only on a full invalidate, which happens once in the constructor; later
            // item or presenter changes leave this listener in place.
            this.clHorizontalTop9Item.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            // Loads the cover with corner styling and the drama placeholder drawable; the other
            // options are passed as null.
            com.melbenix.businesslayerlib.tool.BindingToolKt.setImgBinding(this.ivCover, itemCover, null, null, null, com.melbenix.network.image.ImageLoadConfig.LoadType.CORNER, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCover.getContext(), R.drawable.img_placeholder_drama), 6);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.mboundView7, itemUpdateState);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookName, itemTitle);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            // The counter text and the visibility of tvCurrentNum and tvGang share one mask, so
            // they always refresh together.
            com.melbenix.businesslayerlib.tool.BindingToolKt.setDramaCurrentNum(this.tvCurrentNum, itemLastReadRecord);
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.tvCurrentNum, itemLastReadRecordItemLastReadRecordInt0);
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.tvGang, itemLastReadRecordItemLastReadRecordInt0);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.tvGoing, itemCompletionStatusItemCompletionStatus);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            com.melbenix.businesslayerlib.tool.BindingToolKt.setDramaTotalNum2(this.tvTotalNum, itemTotalNum);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Presenter and item are read when the tap happens, not when the row was bound, so a
        // presenter set after the last pass still gets the click. With no presenter the tap is
        // ignored, and a null item is passed on as null.
        com.melbenix.commonlib.adapter.ItemClickPresenter presenter = mPresenter;
        com.melbenix.model.drama.DramaBriefBean item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            presenter.onItemClick(callbackArg_0, item);
        }
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces them with 0x100;
     * every read and write happens inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
