/*
 * Binds one earn-rewards task item and a click presenter to a row with a title, introduction,
 * reward text, action button and status image. The setters and the item's property notifications
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock, then updates only the views whose inputs are marked. The bits are 0x1 for the
 * item, 0x2 for the presenter, 0x4 for the item's completionProgress and 0x8 for a full refresh,
 * which also applies the fixed icon, color and click listener. The presenter is read only when the
 * button is clicked, so a change to it alone refreshes no view.
 */
package com.melbenix.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melbenix.usercenter.BR;
import com.melbenix.usercenter.R;

public class UserItemEarnUserTaskMoreBindingImpl extends UserItemEarnUserTaskMoreBinding implements com.melbenix.usercenter.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the iv_title id to slot 7 so mapBindings finds that view by its id; it is the one
        // base-class view whose tag is not cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_title, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Image at slot 6, visible only when the item's taskStatus is 2.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * Button listener created with source id 1, which it hands back to _internalCallbackOnClick on
     * each click.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Collects the 8 views of the inflated layout, slots 0 to 7, and passes them to the private
     * constructor.
     */
    public UserItemEarnUserTaskMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UserItemEarnUserTaskMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observable local field, the item that setItem
        // registers at id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags the layout used to mark bound views, since each view is now held in a
        // field.
        this.ivTaskRewards.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvTaskBtn.setTag(null);
        this.tvTaskContent.setTag(null);
        this.tvTaskRewards.setTag(null);
        this.tvTaskTitle.setTag(null);
        // Tags the root with this binding so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback17 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 1);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is inside both masks that executeBindings tests, 0x9 and 0xd, so this
                // one bit refreshes every view group; it also replaces the all-ones starting
                // value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including a presenter-only 0x2 that updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true only for the two declared variables; any other id returns false so callers
        // can tell the value was ignored.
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
        // Moves observation to this item as local field 0, so its property changes arrive in
        // onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 makes the next pass reread every item property.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.melbenix.commonlib.adapter.ItemClickPresenter Presenter) {
        // No view reads the presenter during binding; only the click callback does.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the item, is observed; any other id is ignored.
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
        // Takes and clears the pending bits under the lock, so changes arriving during this pass
        // schedule a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemTaskStatus = 0;
        boolean itemTaskStatusInt2 = false;
        boolean itemTaskStatusInt0 = false;
        boolean itemTaskStatusInt1 = false;
        java.lang.String itemTaskIntroduce = null;
        java.lang.String itemTaskName = null;
        java.lang.String itemShowRewardNum = null;
        java.lang.String itemRewardsText = null;
        int itemTaskStatusInt2ViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable itemTaskStatusInt0BtnBackground = null;
        // Reads the variables once, so the whole pass uses the same item and presenter.
        com.melbenix.model.usercenter.EarnRewardsTaskItemBean item = mItem;
        com.melbenix.commonlib.adapter.ItemClickPresenter presenter = mPresenter;
        int itemCompletionProgress = 0;
        int itemCompletionConditions = 0;
        java.lang.String btnTextReceived = null;
        java.lang.String btnText = null;

        // Mask 0xd covers item, progress and full refresh; a presenter-only change skips every
        // item read.
        if ((dirtyFlags & 0xdL) != 0) {
                // Mask 0x9, item or full refresh, rebuilds the status-dependent views; a
                // progress-only pass leaves the button, image and texts as they were.
                if ((dirtyFlags & 0x9L) != 0) {

                        // A null item leaves the defaults: null strings and status 0, which shows
                        // the uncompleted button.
                        if (item != null) {
                            // read item.showRewardNum
                            itemShowRewardNum = item.getShowRewardNum();
                            // read item.taskStatus
                            itemTaskStatus = item.getTaskStatus();
                            // read item.taskIntroduce
                            itemTaskIntroduce = item.getTaskIntroduce();
                        }


                        itemRewardsText = java.lang.String.format(tvTaskRewards.getResources().getString(R.string.bonus_captal), itemShowRewardNum);
                        // read item.taskStatus == 2
                        itemTaskStatusInt2 = (itemTaskStatus) == (2);
                        // read item.taskStatus == 0
                        itemTaskStatusInt0 = (itemTaskStatus) == (0);
                    // The bits added here steer later steps; 0x40 marks a status other than 0, for
                    // which the receive or received text must be computed.
                    if((dirtyFlags & 0x9L) != 0) {
                        if(itemTaskStatusInt2) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    if((dirtyFlags & 0x9L) != 0) {
                        if(itemTaskStatusInt0) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x400L;
                        }
                    }
                        // read item.taskStatus == 2 ? View.VISIBLE : View.GONE
                        itemTaskStatusInt2ViewVISIBLEViewGONE = itemTaskStatusInt2 ? View.VISIBLE : View.GONE;
                        // read item.taskStatus == 0 ? @drawable/shape_3dp_corner_border2 : @drawable/shape_3dp_corner_solid2
                        itemTaskStatusInt0BtnBackground = itemTaskStatusInt0 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tvTaskBtn.getContext(), R.drawable.shape_3dp_corner_border2) : androidx.appcompat.content.res.AppCompatResources.getDrawable(tvTaskBtn.getContext(), R.drawable.shape_3dp_corner_solid2);
                }
                // Title inputs are read on every item-related pass, progress-only passes included.
                if (item != null) {
                    // read item.completionConditions
                    itemCompletionConditions = item.getCompletionConditions();
                    // read item.completionProgress
                    itemCompletionProgress = item.getCompletionProgress();
                    // read item.taskName
                    itemTaskName = item.getTaskName();
                }
        }

        // Runs only when status is not 0: status 1 gives invite_friends_receive, while status 2 or
        // any other gives invite_friends_received.
        if ((dirtyFlags & 0x40L) != 0) {
                // read item.taskStatus == 1
                itemTaskStatusInt1 = (itemTaskStatus) == (1);
            if((dirtyFlags & 0x40L) != 0) {
                if(itemTaskStatusInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read item.taskStatus == 1 ? @string/invite_friends_receive : @string/invite_friends_received
                btnTextReceived = tvTaskBtn.getResources().getString(itemTaskStatusInt1 ? R.string.invite_friends_receive : R.string.invite_friends_received);
        }

        // Status 0 uses invite_friends_uncompleted; btnTextReceived is then null but not used.
        if ((dirtyFlags & 0x9L) != 0) {
                // read item.taskStatus == 0 ? @string/invite_friends_uncompleted : received text
                btnText = itemTaskStatusInt0 ? tvTaskBtn.getResources().getString(R.string.invite_friends_uncompleted) : btnTextReceived;
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // The icon, click listener and theme color come from fixed resources, so they are
            // applied only on a full refresh.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivTaskRewards, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivTaskRewards.getContext(), R.drawable.icon_bonus));
            this.tvTaskBtn.setOnClickListener(mCallback17);
            this.tvTaskRewards.setTextColor(getColorFromResource(tvTaskRewards, R.color.theme));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Example: status 2 shows the image; status 0 or 1 hides it with GONE.
            this.mboundView6.setVisibility(itemTaskStatusInt2ViewVISIBLEViewGONE);
            // Status 0 gets the border background; any other status gets the solid one.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvTaskBtn, itemTaskStatusInt0BtnBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskBtn, btnText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskContent, itemTaskIntroduce);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskRewards, itemRewardsText);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The title helper also takes conditions and progress, so a progress-only change still
            // updates it.
            com.melbenix.businesslayerlib.tool.BindingToolKt.setTaskMoreTitle(this.tvTaskTitle, itemTaskName, itemCompletionConditions, itemCompletionProgress);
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



                // Reads both fields at click time, so a presenter set after binding still gets the
                // click; with no presenter the click is dropped, and the item passed may be null.
                presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {

                if (presenter != null) {
                    // read presenter::onItemClick(view, item)
                    presenter.onItemClick(callbackArg_0, item);
                }
            }
    }
}
