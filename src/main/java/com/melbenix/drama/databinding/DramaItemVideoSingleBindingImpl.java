/*
 * Binds a DramaBriefBean item and an ItemClickPresenter onto a drama list row, filling the title,
 * introduction, cover, recommendation name, episode count and the free, ongoing and update
 * markers, and forwards row clicks to the presenter. Setters and item property callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and refreshes just the views whose masks match. Bit 0x100 stands for a full
 * refresh, and it is the only bit that attaches the click listener and sets the second cover
 * image.
 */
package com.melbenix.drama.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.melbenix.drama.BR;
import com.melbenix.drama.R;
import com.melbenix.drama.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that the click callback built in the constructor reports
 * back through _internalCallbackOnClick.
 */
public class DramaItemVideoSingleBindingImpl extends DramaItemVideoSingleBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached by id go into slots 11 to 19 of the bindings array. Slots 0 to 10 hold the
        // views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.player_container3, 11);
        sViewsWithIds.put(R.id.player_container2, 12);
        sViewsWithIds.put(R.id.player_container1, 13);
        sViewsWithIds.put(R.id.volume, 14);
        sViewsWithIds.put(R.id.bgPlay, 15);
        sViewsWithIds.put(R.id.ivPlay, 16);
        sViewsWithIds.put(R.id.cl_ad, 17);
        sViewsWithIds.put(R.id.progressBar2, 18);
        sViewsWithIds.put(R.id.at_ad, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback88;

    public DramaItemVideoSingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 20 slots, one for each index from 0 to 19 that the private constructor reads,
        // and lets mapBindings fill them from the view tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DramaItemVideoSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable objects this binding can watch. Slot 0 is the item,
        // which is registered in setItem and dispatched in onFieldChange.
        super(bindingComponent, root, 1
            , (com.anythink.nativead.api.ATNativeView) bindings[19]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            );
        // Clears the tags of the views that were just mapped into the array, so those views no
        // longer carry binding tags.
        this.clBookItem.setTag(null);
        this.ivCover.setTag(null);
        this.ivCover2.setTag(null);
        this.ivFreeee.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGoing8.setTag(null);
        this.tvIntroduce.setTag(null);
        this.tvMName.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTotalNum.setTag(null);
        this.tvUpdates8.setTag(null);
        // Stores this binding as the root's tag so that the binding can be looked up again from
        // the root view.
        setRootTag(root);
        // listeners
        mCallback88 = new OnClickListener(this, 1);
        // The field initializer has already run, so this replaces the all-ones start value with
        // 0x100. The first executeBindings then runs every block, because 0x100 is part of every
        // mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask in executeBindings includes 0x100,
                // so any narrower pending bits add nothing.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the presenter bit 0x2, which no view block
            // reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not applied. A value of the wrong type fails in the cast.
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
        // Moves observable slot 0 from the old item to the new one, so property changes of the new
        // item start reaching onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in every item mask, so a new item refreshes every item-driven view. The
            // click listener is not reattached, because it stays in place from the full pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.melbenix.commonlib.adapter.ItemClickPresenter Presenter) {
        // Only bit 0x2 is set, and no mask tests it, so no view is redrawn. The new presenter
        // still takes effect, because the click callback reads mPresenter when the click happens.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable slot, so any other local id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.melbenix.model.drama.DramaBriefBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.melbenix.model.drama.DramaBriefBean Item, int fieldId) {
        // BR._all means every property of the item changed, and it maps to the same bit as a newly
        // set item.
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
        else if (fieldId == BR.introduce) {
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
        // Other property ids, including recommendName and free, return false and cause no rebind.
        // Those two values are refreshed only through bit 0x1 or 0x100.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A setter that runs during this pass sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the item is null: texts stay null, totalNum stays 0 and the
        // boolean values stay false.
        java.lang.String itemRecommendName = null;
        int itemTotalNum = 0;
        java.lang.Integer itemIsFree = null;
        com.melbenix.model.drama.DramaBriefBean item = mItem;
        java.lang.String itemIntroduce = null;
        com.melbenix.commonlib.adapter.ItemClickPresenter presenter = mPresenter;
        boolean itemCompletionStatus = false;
        boolean notItemCompletionStatus = false;
        java.lang.String itemCover = null;
        boolean javaLangBooleanFalseItemUpdateState = false;
        java.lang.String itemTitle = null;
        boolean javaLangBooleanFalseItem = false;
        boolean RequisiteVisibilityItemFree = false;
        boolean JavaLangBooleanFalseItem1 = false;
        boolean presenterItemNotNull = false;
        boolean itemNotNull = false;
        boolean itemUpdateState = false;

        // 0x1fd is every bit except the presenter bit 0x2, so a presenter-only change skips all
        // item reads.
        if ((dirtyFlags & 0x1fdL) != 0) {


            // 0x111 combines the whole-item bit, the totalNum bit and the full-refresh bit. Most
            // blocks below follow the same pattern of 0x1 plus 0x100 plus one property bit.
            if ((dirtyFlags & 0x111L) != 0) {

                    // read item != null
                javaLangBooleanFalseItem = (item) != (null);
                if((dirtyFlags & 0x111L) != 0) {
                    if(javaLangBooleanFalseItem) {
                            // read item.totalNum
                        itemTotalNum = item.getTotalNum();
                    }
                }
            }
            if ((dirtyFlags & 0x121L) != 0) {

                    // read item != null
                javaLangBooleanFalseItem = (item) != (null);
                if((dirtyFlags & 0x121L) != 0) {
                    if(javaLangBooleanFalseItem) {
                            // read item.introduce
                        itemIntroduce = item.getIntroduce();
                    }
                }
            }
            // recommendName and free have no property bit, so they are read only when the whole
            // item or the full refresh is dirty. safeUnbox turns a null free into 0, so the free
            // marker's value is true only when free is exactly 1. A null item or a free value of 2
            // gives false.
            if ((dirtyFlags & 0x101L) != 0) {

                    // read item != null
                javaLangBooleanFalseItem = (item) != (null);
                if((dirtyFlags & 0x101L) != 0) {
                    if(javaLangBooleanFalseItem) {
                            // read item.recommendName
                        itemRecommendName = item.getRecommendName();
                            // read item.free
                        itemIsFree = item.isFree();
                    }
                }


                    // read item.free == 1
                RequisiteVisibilityItemFree = androidx.databinding.ViewDataBinding.safeUnbox(itemIsFree) == 1;
            }
            if ((dirtyFlags & 0x109L) != 0) {

                    // read item != null
                JavaLangBooleanFalseItem1 = (item) != (null);
                if((dirtyFlags & 0x109L) != 0) {
                    if(JavaLangBooleanFalseItem1) {
                            // read item.getTitle()
                        itemTitle = item.getTitle();
                    }
                }
            }
            if ((dirtyFlags & 0x105L) != 0) {

                    // read item != null
                presenterItemNotNull = (item) != (null);
                if((dirtyFlags & 0x105L) != 0) {
                    if(presenterItemNotNull) {
                            // read item.cover
                        itemCover = item.getCover();
                    }
                }
            }
            // The ongoing marker receives the negation of completionStatus. With a null item,
            // completionStatus stays false, so the value passed is true.
            if ((dirtyFlags & 0x141L) != 0) {

                    // read item != null
                itemNotNull = (item) != (null);
                if((dirtyFlags & 0x141L) != 0) {
                    if(itemNotNull) {
                            // read item.completionStatus
                        itemCompletionStatus = item.getCompletionStatus();
                    }
                }


                    // read !item.completionStatus
                notItemCompletionStatus = !itemCompletionStatus;
            }
            if ((dirtyFlags & 0x181L) != 0) {

                    // read item != null
                itemUpdateState = (item) != (null);
                if((dirtyFlags & 0x181L) != 0) {
                    if(itemUpdateState) {
                            // read item.updateState
                        javaLangBooleanFalseItemUpdateState = item.getUpdateState();
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {

            // Attached only on the full pass. The listener reads the presenter and item at click
            // time, so later setItem or setPresenter calls do not reattach it.
            this.clBookItem.setOnClickListener(mCallback88);
            // ivCover2 gets setImgBinding with every value argument null, and only on the full
            // pass.
            com.melbenix.businesslayerlib.tool.BindingToolKt.setImgBinding(this.ivCover2, null, null, null, null, null, null, null, null, 6);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            // Passes the item's cover and the drama placeholder drawable to setImgBinding. The
            // drawable is resolved through AppCompatResources from ivCover's own context.
            com.melbenix.businesslayerlib.tool.BindingToolKt.setImgBinding(this.ivCover, itemCover, null, null, null, null, null, null, AppCompatResources.getDrawable(ivCover.getContext(), R.drawable.img_placeholder_drama), 6);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.ivFreeee, RequisiteVisibilityItemFree);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMName, itemRecommendName);
            // tvMName gets the recommendation name both as its text and as the value for
            // setVisibleByRequisiteValue.
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.tvMName, itemRecommendName);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.tvGoing8, notItemCompletionStatus);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntroduce, itemIntroduce);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            // The raw int count is handed to setDramaTotalNum3 instead of being set as text
            // directly. A null item passes 0.
            com.melbenix.businesslayerlib.tool.BindingToolKt.setDramaTotalNum3(this.tvTotalNum, itemTotalNum);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.tvUpdates8, javaLangBooleanFalseItemUpdateState);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.melbenix.commonlib.adapter.ItemClickPresenter presenter = mPresenter;
        // item
        com.melbenix.model.drama.DramaBriefBean item = mItem;
        // presenter != null
        boolean presenterItem = false;



        // A null presenter drops the click, while a null item is passed through unchanged.
        // sourceId is not checked, because the only callback here is built with id 1.
        presenterItem = presenter != null;
        if (presenterItem) {
            presenter.onItemClick(callbackArg_0, item
            );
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
        flag 5 (0x20L): item.introduce
        flag 6 (0x40L): item.completionStatus
        flag 7 (0x80L): item.updateState
        flag 8 (0x100L): null
    flag mapping end*/
}
