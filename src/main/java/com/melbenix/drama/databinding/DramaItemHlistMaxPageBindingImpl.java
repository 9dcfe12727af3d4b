/*
 * Binds one DramaBriefBean to a layout holding a cover image and an isFree marker image, and sends
 * taps on the layout to an ItemClickPresenter. The setters and the item's property notifications
 * OR bits into mDirtyFlags under the instance lock and request a rebind. executeBindings later
 * takes and clears those bits in one locked step, then redraws only the views whose bits are set.
 * The presenter is never drawn; it is read only when a click arrives, so changing it sets bit 0x2
 * without touching any view.
 */
package com.melbenix.drama.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melbenix.drama.BR;
import com.melbenix.drama.R;

/**
 * Implementing the click Listener lets the OnClickListener wrapper created in the constructor call
 * back into _internalCallbackOnClick.
 */
public class DramaItemHlistMaxPageBindingImpl extends DramaItemHlistMaxPageBinding implements com.melbenix.drama.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null: there are no included layouts and no views are located by id, so
     * mapBindings finds all three views through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Created once in the constructor and attached to clBookItem only on a full rebind (bit 0x8).
     */
    @Nullable
    private final android.view.View.OnClickListener mClickCallback;

    public DramaItemHlistMaxPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots, matching the casts below: slot 0 is the root layout, slot 1 the
        // cover and slot 2 the isFree marker.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DramaItemHlistMaxPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, slot 0, which setItem uses through
        // updateRegistration(0, Item).
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views.
        this.clBookItem.setTag(null);
        this.ivCover.setTag(null);
        this.ivFreeee.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mClickCallback = new com.melbenix.drama.generated.callback.OnClickListener(this, 1);
        // Queues the first full binding of the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because this is a full reset. Bit 0x8 lies in every
                // mask executeBindings tests: 0x8 & 0xd = 0x8 and 0x8 & 0x9 = 0x8, so the
                // listener, the cover and the marker are all refreshed.
                mDirtyFlags = 0x8L;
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
        // Returns false for any id other than item or presenter, so the caller can tell the
        // variable does not belong to this layout. A value of the wrong type fails the cast with
        // ClassCastException.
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
        // Moves observable slot 0 to the new item so that the item's property changes reach
        // onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 lies in both masks, 0xd and 0x9, so a new item re-reads both the cover and
            // isFree.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Only schedules executeBindings; the views change when that pass runs, not here.
        super.requestRebind();
    }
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
        // Only slot 0 is registered; any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.melbenix.model.drama.DramaBriefBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.melbenix.model.drama.DramaBriefBean Item, int fieldId) {
        // A whole-object change (_all) sets the same bit as replacing the item. A cover change
        // sets only 0x4. Since 0x4 & 0x9 = 0, isFree is not re-read for it. Any other property id
        // returns false, so nothing is redrawn.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the bits under the lock means a change made during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCover = null;
        // Both fields are read once so the whole pass works from one consistent pair of values.
        com.melbenix.model.drama.DramaBriefBean item = mItem;
        com.melbenix.commonlib.adapter.ItemClickPresenter presenter = mPresenter;
        java.lang.Integer itemIsFree = null;
        boolean itemIsFree1 = false;

        // 0xd = item (0x1) | cover (0x4) | full (0x8). Presenter bit 0x2 falls outside it, so 0x2
        // & 0xd = 0 and a presenter-only change skips this block.
        if ((dirtyFlags & 0xdL) != 0) {



                    // With a null item, itemCover stays null and setImgBinding receives null along
                    // with the placeholder drawable.
                    if (item != null) {
                        // read item.cover
                        itemCover = item.getCover();
                    }
            // 0x9 = item | full. A cover-only change (0x4) does not enter this block.
            if ((dirtyFlags & 0x9L) != 0) {
                    if (item != null) {
                        // read item.isFree
                        itemIsFree = item.isFree();
                    }


                    // read ViewDataBinding.safeUnbox(item.isFree) == 1
                    itemIsFree1 = androidx.databinding.ViewDataBinding.safeUnbox(itemIsFree) == 1;
            }
        }
        // The listener reads the presenter only at click time, so it is attached once on a full
        // rebind and not again when the presenter changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.clBookItem.setOnClickListener(mClickCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes the cover string and the img_placeholder_drama drawable; the six middle
            // arguments are null and the final 16 is passed as it stands.
            com.melbenix.businesslayerlib.tool.BindingToolKt.setImgBinding(this.ivCover, itemCover, null, null, null, null, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivCover.getContext(), R.drawable.img_placeholder_drama), 16);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Runs only for bits 0x1 or 0x8, using the boolean computed above.
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.ivFreeee, itemIsFree1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.melbenix.commonlib.adapter.ItemClickPresenter presenter = mPresenter;
        // item
        com.melbenix.model.drama.DramaBriefBean item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // With a null presenter the tap is dropped. The item is passed as it is, even when null.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onItemClick(callbackArg_0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): item.cover
        flag 3 (0x8L): null
    flag mapping end*/
}
