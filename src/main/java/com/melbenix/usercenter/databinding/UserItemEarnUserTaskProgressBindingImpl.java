/*
 * Binds one earn-rewards task item and a click presenter to a row that adds a progress bar and
 * progress text to the title, introduction, reward text, action button and status image. The
 * setters and the item's property notifications set bits in mDirtyFlags and request a rebind: 0x1
 * for the item, 0x2 for the presenter, 0x4 for completionProgress and 0x8 for a full refresh.
 * executeBindings takes and clears those bits under the lock. An item or full-refresh pass updates
 * every item view, while a progress-only pass updates just the bar progress and the progress text.
 * The fixed drawables, color and click listener are applied only on a full refresh, and the
 * presenter is read only when the button is clicked.
 */
package com.melbenix.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melbenix.usercenter.BR;
import com.melbenix.usercenter.R;

public class UserItemEarnUserTaskProgressBindingImpl extends UserItemEarnUserTaskProgressBinding implements com.melbenix.usercenter.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The view-id map below is filled once in the static block and shared by every instance.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 9 is the iv_title view, found by its id; it is the one base-class view whose tag is
        // not cleared below.
        sViewsWithIds.put(R.id.iv_title, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Status image at slot 8, visible only when taskStatus is 2.
     */
    @NonNull
    private final android.widget.ImageView mboundView8;
    /**
     * Button listener created with source id 1, which it reports back to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Collects the 10 views of the layout, slots 0 to 9, and passes them to the private
     * constructor.
     */
    public UserItemEarnUserTaskProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private UserItemEarnUserTaskProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field: the item, registered at id 0 by setItem.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags the layout used to mark bound views, since each view is now held in a
        // field.
        this.ivTaskRewards.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.pbTaskSeekbar.setTag(null);
        this.tvTaskBtn.setTag(null);
        this.tvTaskContent.setTag(null);
        this.tvTaskProgress.setTag(null);
        this.tvTaskRewards.setTag(null);
        this.tvTaskTitle.setTag(null);
        // Tags the root with this binding so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback21 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 1);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is inside both masks 0x9 and 0xd, so this one bit refreshes every view
                // and applies the fixed resources; it also replaces the all-ones starting value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including a presenter-only 0x2 that changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true only for item and presenter; any other id returns false.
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
        // Moves observation to this item as local field 0, so its property changes reach
        // onFieldChange.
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
        // The presenter is used only by the click callback, never during binding.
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
                return onChangeItem((com.melbenix.model.usercenter.EarnRewardsTaskItemBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.melbenix.model.usercenter.EarnRewardsTaskItemBean ItemObj, int fieldId) {
        // A notification for all properties marks the whole item dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.completionProgress) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other property changes request no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so changes arriving during this pass schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTaskName = null;
        android.graphics.drawable.Drawable itemTaskStatusInt0BtnBackground = null;
        java.lang.String itemShowRewardNum = null;
        int pbTaskSeekbarProgress = 0;
        int itemTaskStatus = 0;
        int itemTaskStatusInt2ViewVISIBLEViewGONE = 0;
        int itemCompletionConditions = 0;
        boolean itemTaskStatusInt2 = false;
        boolean itemTaskStatusInt0 = false;
        boolean itemTaskStatusInt1 = false;
        java.lang.String itemRewardsText = null;
        java.lang.String itemTaskIntroduce = null;
        int itemCompletionProgress = 0;
        // Reads the variables once, so the whole pass uses the same item and presenter.
        com.melbenix.model.usercenter.EarnRewardsTaskItemBean item = mItem;
        com.melbenix.commonlib.adapter.ItemClickPresenter presenter = mPresenter;
        java.lang.String btnText = null;
        int btnTextColorReceived = 0;
        int btnTextColor = 0;

        // Status, progress and conditions are read on any item-related pass, because the bar
        // progress and the progress text depend on all three.
        if ((dirtyFlags & 0xdL) != 0) {
                // A null item leaves zeros, so status counts as 0 and the bar shows 0 of 0.
                if (item != null) {
                    // read item.completionProgress
                    itemCompletionProgress = item.getCompletionProgress();
                    // read item.completionConditions
                    itemCompletionConditions = item.getCompletionConditions();
                    // read item.taskStatus
                    itemTaskStatus = item.getTaskStatus();
                }
                // Status-2 visibility is recomputed only on item or full-refresh passes.
                if ((dirtyFlags & 0x9L) != 0) {
                        // read item.taskStatus == 2
                        itemTaskStatusInt2 = (itemTaskStatus) == (2);
                    if((dirtyFlags & 0x9L) != 0) {
                        if(itemTaskStatusInt2) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                        // read item.taskStatus == 2 ? View.VISIBLE : View.GONE
                        itemTaskStatusInt2ViewVISIBLEViewGONE = itemTaskStatusInt2 ? View.VISIBLE : View.GONE;
                }
                // read item.taskStatus == 0
                itemTaskStatusInt0 = (itemTaskStatus) == (0);
            // The bits set here steer later steps: 0x10 and 0x100 mark a status other than 0,
            // which needs the receive or received text and its color.
            if((dirtyFlags & 0x9L) != 0) {
                if(itemTaskStatusInt0) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(itemTaskStatusInt0) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // Example: status 0 gives the border background and any other status the solid one;
            // the name, reward amount and introduction are read only on these passes.
            if ((dirtyFlags & 0x9L) != 0) {
                    // read item.taskStatus == 0 ? @drawable/shape_3dp_corner_border2 : @drawable/shape_3dp_corner_solid2
                    itemTaskStatusInt0BtnBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvTaskBtn.getContext(), itemTaskStatusInt0 ? R.drawable.shape_3dp_corner_border2 : R.drawable.shape_3dp_corner_solid2);

                    if (item != null) {
                        // read item.taskName
                        itemTaskName = item.getTaskName();
                        // read item.showRewardNum
                        itemShowRewardNum = item.getShowRewardNum();
                        // read item.taskIntroduce
                        itemTaskIntroduce = item.getTaskIntroduce();
                    }
                    itemRewardsText = java.lang.String.format(tvTaskRewards.getResources().getString(R.string.bonus_captal), itemShowRewardNum);
            }
        }

        // Mask 0x110 holds only for a status other than 0 on an item or full-refresh pass.
        if ((dirtyFlags & 0x110L) != 0) {
                // read item.taskStatus == 1
                itemTaskStatusInt1 = (itemTaskStatus) == (1);
            if((dirtyFlags & 0x10L) != 0) {
                if(itemTaskStatusInt1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x100L) != 0) {
                if(itemTaskStatusInt1) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // Example: status 1 gives invite_friends_receive, while status 2 or any other gives
            // invite_friends_received.
            if ((dirtyFlags & 0x10L) != 0) {
                    // read item.taskStatus == 1 ? @string/invite_friends_receive : @string/invite_friends_received
                    btnText = tvTaskBtn.getResources().getString(itemTaskStatusInt1 ? R.string.invite_friends_receive : R.string.invite_friends_received);
            }
            // Status 1 colors the text white; any other non-zero status makes it transparent, so
            // that text does not show.
            if ((dirtyFlags & 0x100L) != 0) {
                    // read item.taskStatus == 1 ? @color/white : @color/transparent
                    btnTextColorReceived = getColorFromResource(tvTaskBtn, itemTaskStatusInt1 ? R.color.white : R.color.transparent);
            }
        }

        // Example: with conditions 5 and progress 3 the bar sits at 3 while status is 0; any other
        // status uses 5, filling the bar.
        if ((dirtyFlags & 0xdL) != 0) {
                // read item.taskStatus == 0 ? item.completionProgress : item.completionConditions
                pbTaskSeekbarProgress = itemTaskStatusInt0 ? itemCompletionProgress : itemCompletionConditions;
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // Status 0 overrides the button with invite_friends_uncompleted, and the color
                // line below gives it the theme color.
                if (itemTaskStatusInt0) {
                    // read @string/invite_friends_uncompleted
                    btnText = tvTaskBtn.getResources().getString(R.string.invite_friends_uncompleted);
                }
                // read item.taskStatus == 0 ? @color/theme : received color
                btnTextColor = itemTaskStatusInt0 ? getColorFromResource(tvTaskBtn, R.color.theme) : btnTextColorReceived;
        }
        else {
                // Without the 0x9 bit, the button text is not written to the view below.
                btnText = null;
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // The icon, bar drawable, click listener and theme color are fixed, so they are
            // applied only on a full refresh.
            this.ivTaskRewards.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(ivTaskRewards.getContext(), R.drawable.icon_bonus));
            this.pbTaskSeekbar.setProgressDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(pbTaskSeekbar.getContext(), R.drawable.progressbar_earn_rewards_task));
            this.tvTaskBtn.setOnClickListener(mCallback21);
            this.tvTaskRewards.setTextColor(getColorFromResource(tvTaskRewards, R.color.theme));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView8.setVisibility(itemTaskStatusInt2ViewVISIBLEViewGONE);
            // The max is set before setProgress in the next block because ProgressBar clamps
            // progress to the current max; a progress-only pass keeps the max from the last item
            // pass.
            this.pbTaskSeekbar.setMax(itemCompletionConditions);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvTaskBtn, itemTaskStatusInt0BtnBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskBtn, btnText);
            this.tvTaskBtn.setTextColor(btnTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskContent, itemTaskIntroduce);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskRewards, itemRewardsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskTitle, itemTaskName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.pbTaskSeekbar.setProgress(pbTaskSeekbarProgress);
            // The progress text helper takes conditions, progress and status, so it updates on
            // progress-only changes too.
            com.melbenix.businesslayerlib.tool.BindingToolKt.setTaskProgress(this.tvTaskProgress, itemCompletionConditions, itemCompletionProgress, itemTaskStatus);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.melbenix.commonlib.adapter.ItemClickPresenter presenter = mPresenter;
                // item
                com.melbenix.model.usercenter.EarnRewardsTaskItemBean item = mItem;



                // Reads both fields at click time; with no presenter the click is dropped, and the
                // item passed may be null.
                presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {

                if (presenter != null) {
                    // read presenter::onItemClick(view, item)
                    presenter.onItemClick(callbackArg_0, item);
                }
            }
    }
}
