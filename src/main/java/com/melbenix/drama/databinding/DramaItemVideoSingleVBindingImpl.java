/*
 * Binds a DramaBriefBean and an ItemClickPresenter onto the drama_item_video_single_v row, filling
 * the title, introduction, cover, the top label and the free, ongoing and update markers. Three
 * click listeners, on the row, on vContainer4 and on vClickable, each forward the clicked view and
 * the current item to the presenter. Setters and item property callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock and
 * runs only the blocks whose masks match. Bit 0x80 stands for a full refresh, and it is the only
 * bit that attaches the listeners.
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
 * Each OnClickListener carries a source id that comes back in _internalCallbackOnClick: 1 for
 * clBookItem, 2 for vContainer4 and 3 for vClickable.
 */
public class DramaItemVideoSingleVBindingImpl extends DramaItemVideoSingleVBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views reached by id go into slots 10 to 16. Slots 0 to 9 hold the views whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.iv_cover2, 10);
        sViewsWithIds.put(R.id.player_container3, 11);
        sViewsWithIds.put(R.id.player_container2, 12);
        sViewsWithIds.put(R.id.player_container1, 13);
        sViewsWithIds.put(R.id.player_container4, 14);
        sViewsWithIds.put(R.id.barrier, 15);
        sViewsWithIds.put(R.id.volume, 16);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;

    public DramaItemVideoSingleVBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover indices 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DramaItemVideoSingleVBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, used for the item.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (com.melbenix.widget.RoundImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[16]
            );
        // clBookItem is slot 0, which is the root of the layout, so no separate root field is
        // kept. The root itself receives the row click listener.
        this.clBookItem.setTag(null);
        this.ivCover.setTag(null);
        this.ivFreeee.setTag(null);
        this.tvGoing9.setTag(null);
        this.tvIntroduce.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTop.setTag(null);
        this.tvUpdates9.setTag(null);
        this.vClickable.setTag(null);
        this.vContainer4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new OnClickListener(this, 2);
        mCallback60 = new OnClickListener(this, 3);
        // The order of creation does not matter. The id passed in, not the field, decides which
        // switch case handles the click.
        mCallback58 = new OnClickListener(this, 1);
        // Sets 0x80 so that the first pass runs every block, including the listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask, so on its own it covers any narrower bits that were
                // pending.
                mDirtyFlags = 0x80L;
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
        // Returns false for any id other than item and presenter, and a value of the wrong type
        // fails in the cast.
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
        // Moves observable slot 0 to the new item so that its property changes reach onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in every item mask, so a new item refreshes all item-driven views but
            // leaves the listeners as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.melbenix.commonlib.adapter.ItemClickPresenter Presenter) {
        // No view block tests 0x2. The clicks read mPresenter when they fire, so a new presenter
        // applies without a redraw.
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
                return onChangeItem((com.melbenix.model.drama.DramaBriefBean) object, fieldId);
        }
        return false;
    }
    /**
     * Each property bit is tested only by its own masks below. For example, an introduce change
     * sets 0x40, which only 0xc1 contains, so just tvIntroduce is rewritten.
     */
    private boolean onChangeItem(com.melbenix.model.drama.DramaBriefBean Item, int fieldId) {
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
        else if (fieldId == BR.completionStatus) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.updateState) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.introduce) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // sort3, recommendName and free have no bit of their own, so their change events return
        // false. They refresh only with a new item or a full pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so bits that setters set during this pass
            // wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melbenix.model.drama.DramaBriefBean item = mItem;
        java.lang.String itemRecommendName = null;
        java.lang.Integer itemIsFree = null;
        int itemSort3 = 0;
        boolean itemSort3Zero = false;
        boolean itemIsFreeOne = false;
        java.lang.String itemCover = null;
        boolean javaLangBooleanFalseItemUpdateState = false;
        boolean itemCompletionStatus = false;
        boolean notItemCompletionStatus = false;
        com.melbenix.commonlib.adapter.ItemClickPresenter presenter = mPresenter;
        java.lang.String itemTitle = null;
        java.lang.String itemIntroduce = null;
        boolean javaLangBooleanFalseItem1 = false;
        boolean javaLangBooleanFalseItem = false;
        boolean JavaLangBooleanFalseItem = false;
        boolean itemNotNull = false;
        boolean presenterItemNotNull = false;
        boolean itemNotNullItemUpdateState = false;

        // 0xfd covers every bit except the presenter bit 0x2.
        if ((dirtyFlags & 0xfdL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    // read item != null
                javaLangBooleanFalseItem1 = (item) != (null);
                if((dirtyFlags & 0xc1L) != 0) {
                    if(javaLangBooleanFalseItem1) {
                            // read item.introduce
                        itemIntroduce = item.getIntroduce();
                    }
                }
            }
            // The 0x81 mask means these three values follow only the whole item or a full refresh.
            // With a null item, sort3 stays 0, so tvTop's visibility value is true. safeUnbox
            // turns a null free into 0, so the free marker's value is false.
            if ((dirtyFlags & 0x81L) != 0) {

                    // read item != null
                javaLangBooleanFalseItem = (item) != (null);
                if((dirtyFlags & 0x81L) != 0) {
                    if(javaLangBooleanFalseItem) {
                            // read item.recommendName
                        itemRecommendName = item.getRecommendName();
                            // read item.sort3
                        itemSort3 = item.getSort3();
                            // read item.free
                        itemIsFree = item.isFree();
                    }
                }


                    // read item.sort3 == 0
                itemSort3Zero = itemSort3 == 0;


                    // read item.free == 1
                itemIsFreeOne = androidx.databinding.ViewDataBinding.safeUnbox(itemIsFree) == 1;
            }
            if ((dirtyFlags & 0x89L) != 0) {

                    // read item != null
                JavaLangBooleanFalseItem = (item) != (null);
                if((dirtyFlags & 0x89L) != 0) {
                    if(JavaLangBooleanFalseItem) {
                            // read item.getTitle()
                        itemTitle = item.getTitle();
                    }
                }
            }
            if ((dirtyFlags & 0x85L) != 0) {

                    // read item != null
                itemNotNull = (item) != (null);
                if((dirtyFlags & 0x85L) != 0) {
                    if(itemNotNull) {
                            // read item.cover
                        itemCover = item.getCover();
                    }
                }
            }
            // The ongoing marker receives the negation of completionStatus, so a null item yields
            // true.
            if ((dirtyFlags & 0x91L) != 0) {

                    // read item != null
                presenterItemNotNull = (item) != (null);
                if((dirtyFlags & 0x91L) != 0) {
                    if(presenterItemNotNull) {
                            // read item.completionStatus
                        itemCompletionStatus = item.getCompletionStatus();
                    }
                }


                    // read !item.completionStatus
                notItemCompletionStatus = !itemCompletionStatus;
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                    // read item != null
                itemNotNullItemUpdateState = (item) != (null);
                if((dirtyFlags & 0xa1L) != 0) {
                    if(itemNotNullItemUpdateState) {
                            // read item.updateState
                        javaLangBooleanFalseItemUpdateState = item.getUpdateState();
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

            // Attached only on the full pass. Three separate listeners are needed because each one
            // carries its own source id.
            this.clBookItem.setOnClickListener(mCallback58);
            this.vClickable.setOnClickListener(mCallback60);
            this.vContainer4.setOnClickListener(mCallback59);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            // Passes the item's cover and the drama placeholder drawable to setImgBinding, with
            // null as the last argument. The drawable is resolved through AppCompatResources from
            // ivCover's context.
            com.melbenix.businesslayerlib.tool.BindingToolKt.setImgBinding(this.ivCover, itemCover, null, null, null, null, null, null, AppCompatResources.getDrawable(ivCover.getContext(), R.drawable.img_placeholder_drama), null);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.ivFreeee, itemIsFreeOne);
            // tvTop's visibility depends on sort3 being 0, and it shows the recommendation name as
            // its text.
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.tvTop, itemSort3Zero);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTop, itemRecommendName);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.tvGoing9, notItemCompletionStatus);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntroduce, itemIntroduce);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.tvUpdates9, javaLangBooleanFalseItemUpdateState);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.melbenix.model.drama.DramaBriefBean item = mItem;
        // presenter
        com.melbenix.commonlib.adapter.ItemClickPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.melbenix.commonlib.adapter.ItemClickPresenter presenter_1 = mPresenter;
        // item
        com.melbenix.model.drama.DramaBriefBean item_1 = mItem;
        // presenter_1 != null
        boolean presenter1JavaLangObjectNull = false;
        // presenter_1 != null
        boolean presenter1Item = false;
        // presenter
        com.melbenix.commonlib.adapter.ItemClickPresenter presenter_2 = mPresenter;
        // item
        com.melbenix.model.drama.DramaBriefBean item_2 = mItem;
        // presenter_2 != null
        boolean presenter2JavaLangObjectNull = false;
        // presenter_2 != null
        boolean presenter2Item = false;


        // Every case calls onItemClick with the clicked view and the item, so the id only selects
        // which local copies are used. A null presenter drops the click, and an id outside 1 to 3
        // does nothing.
        switch(sourceId) {
            case 2: {


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 3: {


                presenter1JavaLangObjectNull = (presenter_1) != (null);
                presenter1Item = presenter1JavaLangObjectNull;
                if (presenter1Item) {


                    presenter_1.onItemClick(callbackArg_0, item_1);
                }
                break;
            }
            case 1: {


                presenter2JavaLangObjectNull = (presenter_2) != (null);
                presenter2Item = presenter2JavaLangObjectNull;
                if (presenter2Item) {


                    presenter_2.onItemClick(callbackArg_0, item_2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): item.cover
        flag 3 (0x8L): item.title
        flag 4 (0x10L): item.completionStatus
        flag 5 (0x20L): item.updateState
        flag 6 (0x40L): item.introduce
        flag 7 (0x80L): null
    flag mapping end*/
}
