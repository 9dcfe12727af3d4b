/*
 * Binds an EarnRewardsTaskItemBean and an ItemClickPresenter to a task row made of a
 * ConstraintLayout, a task button, a rewards text and an image that shows only for status 2. Each
 * setter stores its value, sets a bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits, derives the button text, the button
 * background and the image visibility from item.taskStatus, and writes them to the views. Bit 0x4
 * marks the bindings that are applied once, and invalidateAll sets it, so a full refresh reapplies
 * both the one-time values and the item-driven values. A click on tvTaskBtn reaches the presenter
 * together with the current item.
 */
package com.melbenix.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melbenix.usercenter.BR;
import com.melbenix.usercenter.R;

public class UserItemEarnUserTask2BindingImpl extends UserItemEarnUserTask2Binding implements com.melbenix.usercenter.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included here, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * iv_title has an id but no binding expression. It is placed at index 4, the last of the 5
     * slots that the public constructor asks mapBindings to fill.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_title, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listener
    private final android.view.View.OnClickListener mCallback110;

    /**
     * Walks the view tree once and collects the tagged views plus iv_title into a 5-slot array,
     * which the private constructor then unpacks.
     */
    public UserItemEarnUserTask2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UserItemEarnUserTask2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observable local field: the item, which setItem
        // registers under id 0. Indices 4, 2 and 1 become the title image, the button text and the
        // rewards text.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once a bound view is captured, its lookup tag is cleared, and setRootTag then tags the
        // root with this binding.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTaskBtn.setTag(null);
        this.tvTaskRewards.setTag(null);
        setRootTag(root);
        // listeners
        mCallback110 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 1);
        // The dirty bits become 0x4, replacing the all-ones initial value of mDirtyFlags. Because
        // 0x4 also passes the 0x5 tests, the first pass binds item values too; with no item set,
        // they use status 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only the one-time bit remains set, but 0x4 still makes executeBindings recompute every
        // item-driven view.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true whenever any bit is set, including a presenter-only change that
        // executeBindings never reads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // BR.item and BR.presenter go to their setters. Any other id returns false, so the caller
        // knows this layout has no such variable. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.melbenix.model.usercenter.EarnRewardsTaskItemBean) variable);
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
    public void setItem(@Nullable com.melbenix.model.usercenter.EarnRewardsTaskItemBean Item) {
        // Registers the new item as observable field 0 before storing it, so onFieldChange can
        // mark the row dirty when that item reports a change.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Bit 0x1 passes the 0x5 tests in executeBindings, so every item-driven view is rebound.
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.melbenix.commonlib.adapter.ItemClickPresenter Presenter) {
        // The presenter is read only in the click callback. Bit 0x2 therefore triggers no view
        // update, and the new presenter takes effect on the next click.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the item registered in setItem, and there is no other id.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.melbenix.model.usercenter.EarnRewardsTaskItemBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.melbenix.model.usercenter.EarnRewardsTaskItemBean Item, int fieldId) {
        // Only a whole-object change (BR._all) marks the item dirty. A notification for a single
        // property returns false, and the views keep their old values until setItem or
        // invalidateAll runs.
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
        long dirtyFlags = 0;
        // Reads and clears the bits under the lock, so a setter that runs during this pass leaves
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemShowRewardNum = null;
        int itemTaskStatus = 0;
        java.lang.String itemTaskBtnColderAndroidStringInvite_friends_uncompletedItemTaskBtnColderAndroidStringInvite_friends_receiveItemTaskBtnColderAndroidStringInvite_friends_received = null;
        com.melbenix.model.usercenter.EarnRewardsTaskItemBean item = mItem;
        java.lang.String itemTaskBtnColderAndroidStringInvite_friends_receiveItemTaskBtnColderAndroidStringInvite_friends_received = null;
        com.melbenix.commonlib.adapter.ItemClickPresenter presenter = mPresenter;
        java.lang.String stringFormatStringTvTaskRewardsResourcesGetStringR_string_bonus_captalItemShowRewardNum = null;
        boolean itemTaskStatusEquals2 = false;
        int itemTaskStatusEquals2Int0Int8 = 0;
        boolean itemTaskStatusEquals1 = false;
        android.graphics.drawable.Drawable itemTaskStatusEquals0ItemTaskBtnColderAndroidDrawableShape_3dp_corner_border2ItemTaskBtnColderAndroidDrawableShape_3dp_corner_solid2 = null;
        boolean itemTaskStatusEquals0 = false;

        // 0x5 means the item changed or a full refresh is pending. With a null item the locals
        // keep their defaults, so status reads as 0 and the reward format gets a null argument.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.showRewardNum
                    itemShowRewardNum = item.getShowRewardNum();
                    // read item.taskStatus
                    itemTaskStatus = item.getTaskStatus();
                }


                // read String.format(tvTaskRewards.getResources().getString(R.string.bonus_captal), item.showRewardNum)
                stringFormatStringTvTaskRewardsResourcesGetStringR_string_bonus_captalItemShowRewardNum = java.lang.String.format(tvTaskRewards.getResources().getString(R.string.bonus_captal), itemShowRewardNum);
                // read item.taskStatus == 2
                itemTaskStatusEquals2 = (itemTaskStatus) == (2);
                // read item.taskStatus == 0
                itemTaskStatusEquals0 = (itemTaskStatus) == (0);
            // These bits record which branch each ternary took: 0x100 or 0x80 for status 2, and
            // 0x440 or 0x220 for status 0. Only 0x20 is tested later, to decide whether the nested
            // status-1 choice must be evaluated.
            if ((dirtyFlags & 0x5L) != 0) {
                if(itemTaskStatusEquals2) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // Status 0 selects shape_3dp_corner_border2 as the button background, and any other
            // value selects shape_3dp_corner_solid2. For example, with status 1, equals0 is false,
            // so 0x220 is added and the nested text branch below will run.
            if ((dirtyFlags & 0x5L) != 0) {
                if(itemTaskStatusEquals0) {
                        dirtyFlags |= 0x440L;
                }
                else {
                        dirtyFlags |= 0x220L;
                }
            }


                // read item.taskStatus == 2 ? 0 : 8
                itemTaskStatusEquals2Int0Int8 = ((itemTaskStatusEquals2) ? (0) : (8));
            // read item.taskStatus == 0 ? @drawable/shape_3dp_corner_border2 : @drawable/shape_3dp_corner_solid2
            itemTaskStatusEquals0ItemTaskBtnColderAndroidDrawableShape_3dp_corner_border2ItemTaskBtnColderAndroidDrawableShape_3dp_corner_solid2 = ((itemTaskStatusEquals0) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvTaskBtn.getContext(), R.drawable.shape_3dp_corner_border2)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvTaskBtn.getContext(), R.drawable.shape_3dp_corner_solid2)));
        }

        // Runs only when status is not 0, because only then does the button text depend on status
        // 1. Status 1 gives invite_friends_receive, and any other nonzero value, including 2,
        // gives invite_friends_received.
        if ((dirtyFlags & 0x20L) != 0) {

                // read item.taskStatus == 1
                itemTaskStatusEquals1 = (itemTaskStatus) == (1);
            if ((dirtyFlags & 0x20L) != 0) {
                if(itemTaskStatusEquals1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read item.taskStatus == 1 ? @string/invite_friends_receive : @string/invite_friends_received
                itemTaskBtnColderAndroidStringInvite_friends_receiveItemTaskBtnColderAndroidStringInvite_friends_received = ((itemTaskStatusEquals1) ? (tvTaskBtn.getResources().getString(R.string.invite_friends_receive)) : (tvTaskBtn.getResources().getString(R.string.invite_friends_received)));
        }
        // Status 0 selects invite_friends_uncompleted. Otherwise the nested result is used, which
        // is filled in because a nonzero status set 0x20.
        if ((dirtyFlags & 0x5L) != 0) {

                // read item.taskStatus == 0 ? @string/invite_friends_uncompleted : (item.taskStatus == 1 ? @string/invite_friends_receive : @string/invite_friends_received)
                itemTaskBtnColderAndroidStringInvite_friends_uncompletedItemTaskBtnColderAndroidStringInvite_friends_receiveItemTaskBtnColderAndroidStringInvite_friends_received = ((itemTaskStatusEquals0) ? (tvTaskBtn.getResources().getString(R.string.invite_friends_uncompleted)) : (itemTaskBtnColderAndroidStringInvite_friends_receiveItemTaskBtnColderAndroidStringInvite_friends_received));
        }
        // 0 and 8 are View.VISIBLE and View.GONE, so the image at index 3 shows only when status
        // is 2.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView3.setVisibility(itemTaskStatusEquals2Int0Int8);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvTaskBtn, itemTaskStatusEquals0ItemTaskBtnColderAndroidDrawableShape_3dp_corner_border2ItemTaskBtnColderAndroidDrawableShape_3dp_corner_solid2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskBtn, itemTaskBtnColderAndroidStringInvite_friends_uncompletedItemTaskBtnColderAndroidStringInvite_friends_receiveItemTaskBtnColderAndroidStringInvite_friends_received);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskRewards, stringFormatStringTvTaskRewardsResourcesGetStringR_string_bonus_captalItemShowRewardNum);
        }
        // Only invalidateAll sets bit 0x4, so the click listener and the theme colour of the
        // rewards text are applied once per full refresh, not on every item change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvTaskBtn.setOnClickListener(mCallback110);
            this.tvTaskRewards.setTextColor(getColorFromResource(tvTaskRewards, R.color.theme));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.melbenix.commonlib.adapter.ItemClickPresenter presenter = mPresenter;
        // item
        com.melbenix.model.usercenter.EarnRewardsTaskItemBean item = mItem;


        boolean presenterNotNull = false;

        // A null presenter turns the click into a no-op, and a null item is passed on unchanged.
        // sourceId is not checked because this layout has only one callback, with id 1.
        presenterNotNull = (presenter) != (null);
        if (presenterNotNull) {


            presenter.onItemClick(callbackArg_0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
        flag 3 (0x8L): item.taskStatus == 1 ? @string/invite_friends_receive : @string/invite_friends_received
        flag 4 (0x10L): item.taskStatus == 1 ? @string/invite_friends_receive : @string/invite_friends_received
        flag 5 (0x20L): item.taskStatus == 0 ? @string/invite_friends_uncompleted : (item.taskStatus == 1 ? ... : ...)
        flag 6 (0x40L): item.taskStatus == 0 ? @string/invite_friends_uncompleted : (item.taskStatus == 1 ? ... : ...)
        flag 7 (0x80L): item.taskStatus == 2 ? 0 : 8
        flag 8 (0x100L): item.taskStatus == 2 ? 0 : 8
        flag 9 (0x200L): item.taskStatus == 0 ? @drawable/shape_3dp_corner_border2 : @drawable/shape_3dp_corner_solid2
        flag 10 (0x400L): item.taskStatus == 0 ? @drawable/shape_3dp_corner_border2 : @drawable/shape_3dp_corner_solid2
    flag mapping end*/
}
