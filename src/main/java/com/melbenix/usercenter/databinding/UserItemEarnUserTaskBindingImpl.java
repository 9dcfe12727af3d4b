/*
 * Fills a task row from an EarnRewardsTaskItemBean: the title, the introduction text, the
 * formatted reward, a bonus icon, and a button whose text, background and text colour depend on
 * item.taskStatus, plus an image that shows only for status 2. The setters record dirty bits under
 * the object lock and request a rebind. executeBindings snapshots and clears those bits, evaluates
 * the status choices, and writes the results to the views. The constant icon, the click listener
 * and the reward colour are applied only when bit 0x4 is set by invalidateAll. A click on the
 * button is forwarded to the ItemClickPresenter with the current item.
 */
package com.melbenix.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melbenix.usercenter.BR;
import com.melbenix.usercenter.R;

public class UserItemEarnUserTaskBindingImpl extends UserItemEarnUserTaskBinding implements com.melbenix.usercenter.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * iv_title takes index 7, the last of the 8 slots requested by the public constructor. It is
     * kept for the base class but never written during binding.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_title, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView6;
    // listener
    private final android.view.View.OnClickListener mCallback25;

    /**
     * A single tree walk fills the 8-slot array that the private constructor unpacks.
     */
    public UserItemEarnUserTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UserItemEarnUserTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, the item, at id 0. Indices 3, 7, 5, 2, 4 and 1 become the
        // rewards icon, the title image, the button, the content text, the rewards text and the
        // title text.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Each captured view's lookup tag is cleared, and the root is then tagged with this
        // binding.
        this.ivTaskRewards.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvTaskBtn.setTag(null);
        this.tvTaskContent.setTag(null);
        this.tvTaskRewards.setTag(null);
        this.tvTaskTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value with 0x4. The first pass then also meets the 0x5
        // tests, so it binds item values, with status 0 when no item is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Leaves only the one-time bit set. That is still enough for every item-driven and
        // constant view to be rewritten.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including 0x2 from the presenter, which changes no view.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare. A value of the wrong type throws at
        // the cast.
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
        // Registers the item as observable field 0 before storing it, so onFieldChange is routed
        // to onChangeItem for it.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Bit 0x1 meets the 0x5 tests, so a new item rebinds all item-driven views.
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.melbenix.commonlib.adapter.ItemClickPresenter Presenter) {
        // Only the click callback reads the presenter, so no view changes when it is set.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the only observable field.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.melbenix.model.usercenter.EarnRewardsTaskItemBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.melbenix.model.usercenter.EarnRewardsTaskItemBean Item, int fieldId) {
        // Only BR._all marks the row dirty. A notification about a single property is ignored
        // until the item is set again or invalidateAll runs.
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
        // Snapshots and clears the bits under the lock, so a concurrent setter's bit survives for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melbenix.model.usercenter.EarnRewardsTaskItemBean item = mItem;
        int itemTaskStatusEquals0ItemTaskBtnColderAndroidColorThemeItemTaskBtnColderAndroidColorWhiteAndroidColorTransparent = 0;
        java.lang.String itemShowRewardNum = null;
        java.lang.String itemTaskBtnColderAndroidStringInvite_friends_uncompletedItemTaskBtnColderAndroidStringInvite_friends_receiveItemTaskBtnColderAndroidStringInvite_friends_received = null;
        boolean itemTaskStatusEquals1 = false;
        java.lang.String itemTaskIntroduce = null;
        boolean itemTaskStatusEquals0 = false;
        int itemTaskStatus = 0;
        java.lang.String stringFormatStringTvTaskRewardsResourcesGetStringR_string_bonus_captalItemShowRewardNum = null;
        com.melbenix.commonlib.adapter.ItemClickPresenter presenter = mPresenter;
        android.graphics.drawable.Drawable itemTaskBtnColderAndroidDrawableShape_3dp_corner_border2 = null;
        int itemTaskStatusEquals2Int0Int8 = 0;
        java.lang.String itemTaskBtnColderAndroidStringInvite_friends_receiveItemTaskBtnColderAndroidStringInvite_friends_received = null;
        java.lang.String itemTaskName = null;
        boolean itemTaskStatusEquals2 = false;

        // Item values are read only when the item changed or a full refresh is pending. A null
        // item leaves status at 0 and the title and content texts null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.showRewardNum
                    itemShowRewardNum = item.getShowRewardNum();
                    // read item.taskStatus
                    itemTaskStatus = item.getTaskStatus();
                    // read item.taskIntroduce
                    itemTaskIntroduce = item.getTaskIntroduce();
                    // read item.taskName
                    itemTaskName = item.getTaskName();
                }


                // read String.format(tvTaskRewards.getResources().getString(R.string.bonus_captal), item.showRewardNum)
                stringFormatStringTvTaskRewardsResourcesGetStringR_string_bonus_captalItemShowRewardNum = java.lang.String.format(tvTaskRewards.getResources().getString(R.string.bonus_captal), itemShowRewardNum);
                // read item.taskStatus == 2
                itemTaskStatusEquals2 = (itemTaskStatus) == (2);
                // read item.taskStatus == 0
                itemTaskStatusEquals0 = (itemTaskStatus) == (0);
            // 0x100 or 0x80 records the status-2 branch, which drives the visibility of the image
            // at index 6.
            if ((dirtyFlags & 0x5L) != 0) {
                if(itemTaskStatusEquals2) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // For status 0, 0x1440 is the sum of 0x1000, 0x400 and 0x40. Otherwise 0xa20 is the
            // sum of 0x800, 0x200 and 0x20, where 0x20 and 0x200 request the nested status-1
            // choices for the text and the text colour. Status 0 selects the border drawable;
            // every other status selects the solid drawable.
            if ((dirtyFlags & 0x5L) != 0) {
                if(itemTaskStatusEquals0) {
                        dirtyFlags |= 0x1440L;
                }
                else {
                        dirtyFlags |= 0xa20L;
                }
            }


                // read item.taskStatus == 2 ? 0 : 8
                itemTaskStatusEquals2Int0Int8 = ((itemTaskStatusEquals2) ? (0) : (8));
            // read item.taskStatus == 0 ? @drawable/shape_3dp_corner_border2 : @drawable/shape_3dp_corner_solid2
            itemTaskBtnColderAndroidDrawableShape_3dp_corner_border2 = ((itemTaskStatusEquals0) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvTaskBtn.getContext(), R.drawable.shape_3dp_corner_border2)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvTaskBtn.getContext(), R.drawable.shape_3dp_corner_solid2)));
        }

        // Entered only for a nonzero status, since only then do the button text and colour fall
        // through to the status-1 choice.
        if ((dirtyFlags & 0x220L) != 0) {

                // read item.taskStatus == 1
                itemTaskStatusEquals1 = (itemTaskStatus) == (1);
            // 0x10 or 0x8 marks the status-1 branch of the text choice.
            if ((dirtyFlags & 0x20L) != 0) {
                if(itemTaskStatusEquals1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // 0x4000 or 0x2000 marks the status-1 branch of the colour choice.
            if ((dirtyFlags & 0x200L) != 0) {
                if(itemTaskStatusEquals1) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

            // Status 1 gives invite_friends_receive, and any other nonzero value gives
            // invite_friends_received.
            if ((dirtyFlags & 0x20L) != 0) {
                // read item.taskStatus == 1 ? @string/invite_friends_receive : @string/invite_friends_received
                itemTaskBtnColderAndroidStringInvite_friends_receiveItemTaskBtnColderAndroidStringInvite_friends_received = ((itemTaskStatusEquals1) ? (tvTaskBtn.getResources().getString(R.string.invite_friends_receive)) : (tvTaskBtn.getResources().getString(R.string.invite_friends_received)));
            }
            // Status 1 gives white text and any other nonzero status gives transparent text. This
            // local is overwritten below with the final choice, and it serves as that choice's
            // fallback.
            if ((dirtyFlags & 0x200L) != 0) {
                // read item.taskStatus == 1 ? @color/white : @color/transparent
                itemTaskStatusEquals0ItemTaskBtnColderAndroidColorThemeItemTaskBtnColderAndroidColorWhiteAndroidColorTransparent = ((itemTaskStatusEquals1) ? (getColorFromResource(this.tvTaskBtn, R.color.white)) : (getColorFromResource(this.tvTaskBtn, R.color.transparent)));
            }
        }
        // Status 0 overrides both results with invite_friends_uncompleted and the theme colour.
        // For example, with status 1, 0xa20 was added, equals1 is true, and the button shows
        // invite_friends_receive in white on the solid drawable. With status 2, it shows
        // invite_friends_received in transparent text, and the image is visible.
        if ((dirtyFlags & 0x5L) != 0) {

                // read item.taskStatus == 0 ? @string/invite_friends_uncompleted : (item.taskStatus == 1 ? @string/invite_friends_receive : @string/invite_friends_received)
                itemTaskBtnColderAndroidStringInvite_friends_uncompletedItemTaskBtnColderAndroidStringInvite_friends_receiveItemTaskBtnColderAndroidStringInvite_friends_received = ((itemTaskStatusEquals0) ? (tvTaskBtn.getResources().getString(R.string.invite_friends_uncompleted)) : (itemTaskBtnColderAndroidStringInvite_friends_receiveItemTaskBtnColderAndroidStringInvite_friends_received));
                // read item.taskStatus == 0 ? @color/theme : (item.taskStatus == 1 ? @color/white : @color/transparent)
                itemTaskStatusEquals0ItemTaskBtnColderAndroidColorThemeItemTaskBtnColderAndroidColorWhiteAndroidColorTransparent = ((itemTaskStatusEquals0) ? (getColorFromResource(this.tvTaskBtn, R.color.theme)) : (itemTaskStatusEquals0ItemTaskBtnColderAndroidColorThemeItemTaskBtnColderAndroidColorWhiteAndroidColorTransparent));
        }
        // Only invalidateAll sets bit 0x4, so these values never change when the item changes.
        if ((dirtyFlags & 0x4L) != 0) {

            // The rewards icon is always icon_bonus, whatever the item holds.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivTaskRewards, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivTaskRewards.getContext(), R.drawable.icon_bonus));
            this.tvTaskBtn.setOnClickListener(mCallback25);
            this.tvTaskRewards.setTextColor(getColorFromResource(tvTaskRewards, R.color.theme));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // 0 is View.VISIBLE and 8 is View.GONE, so the image shows only for status 2.
            this.mboundView6.setVisibility(itemTaskStatusEquals2Int0Int8);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvTaskBtn, itemTaskBtnColderAndroidDrawableShape_3dp_corner_border2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskBtn, itemTaskBtnColderAndroidStringInvite_friends_uncompletedItemTaskBtnColderAndroidStringInvite_friends_receiveItemTaskBtnColderAndroidStringInvite_friends_received);
            // The colour comes from the status choice: theme for 0, white for 1, and transparent
            // for any other value.
            this.tvTaskBtn.setTextColor(itemTaskStatusEquals0ItemTaskBtnColderAndroidColorThemeItemTaskBtnColderAndroidColorWhiteAndroidColorTransparent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskContent, itemTaskIntroduce);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskRewards, stringFormatStringTvTaskRewardsResourcesGetStringR_string_bonus_captalItemShowRewardNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskTitle, itemTaskName);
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

        // Does nothing without a presenter. A null item is still passed on, and sourceId is not
        // needed because id 1 is the only callback.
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
        flag 9 (0x200L): item.taskStatus == 0 ? @color/theme : (item.taskStatus == 1 ? ... : ...)
        flag 10 (0x400L): item.taskStatus == 0 ? @color/theme : (item.taskStatus == 1 ? ... : ...)
        flag 11 (0x800L): item.taskStatus == 0 ? @drawable/shape_3dp_corner_border2 : @drawable/shape_3dp_corner_solid2
        flag 12 (0x1000L): item.taskStatus == 0 ? @drawable/shape_3dp_corner_border2 : @drawable/shape_3dp_corner_solid2
        flag 13 (0x2000L): item.taskStatus == 1 ? @color/white : @color/transparent
        flag 14 (0x4000L): item.taskStatus == 1 ? @color/white : @color/transparent
    flag mapping end*/
}
