/*
 * Binds a DramaBriefBean to an item layout whose only data-driven view is the cover image. Clicks
 * on the root and on the vClickable overlay go to an ItemClickPresenter. Setters and the observed
 * bean set bits in mDirtyFlags and request a rebind. executeBindings swaps the flags for zero
 * under the lock and reloads the cover when the item, its cover or a full invalidate is flagged.
 * The player containers, background images and volume view are only located and exposed as fields,
 * and nothing here writes to them.
 */
package com.melbenix.drama.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melbenix.drama.BR;
import com.melbenix.drama.R;

public class DramaItemDarenBindingImpl extends DramaItemDarenBinding implements com.melbenix.drama.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id listed here are found by that id and stored at the given index. Indices
        // 0 to 2 (root, ivCover, vClickable) are found by binding tag instead, which is why only
        // those three get setTag(null) below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_cover_all_bg, 3);
        sViewsWithIds.put(R.id.iv_cover_bg, 4);
        sViewsWithIds.put(R.id.player_container3, 5);
        sViewsWithIds.put(R.id.player_container2, 6);
        sViewsWithIds.put(R.id.player_container1, 7);
        sViewsWithIds.put(R.id.volume, 8);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;

    public DramaItemDarenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is one past the highest index, 8, which is used for volume.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DramaItemDarenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array order differs from the field order: playerContainer1 is index 7 and
        // playerContainer3 is index 5. Each cast must match the id map above.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[8]
            );
        this.clBookItem.setTag(null);
        this.ivCover.setTag(null);
        this.vClickable.setTag(null);
        setRootTag(root);
        // Source id 1 goes to clBookItem and source id 2 to vClickable, and both end in
        // _internalCallbackOnClick.
        mCallback92 = new com.melbenix.drama.generated.callback.OnClickListener(this, 1);
        mCallback93 = new com.melbenix.drama.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit, and it is the only bit that reattaches the click
                // listeners.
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
        // Moves the slot-0 listener to the new bean so that its cover changes reach onChangeItem.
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
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x2 is in no executeBindings mask, so a presenter change redraws nothing. Clicks
            // read mPresenter when they fire.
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
    private boolean onChangeItem(com.melbenix.model.drama.DramaBriefBean Item, int fieldId) {
        // There is no title case here. A title change on the bean returns false and causes no
        // rebind, because no view shows the title.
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
        long dirtyFlags = 0;
        com.melbenix.model.drama.DramaBriefBean Item = mItem;
        java.lang.String ItemCover = null;
        com.melbenix.commonlib.adapter.ItemClickPresenter Presenter = mPresenter;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0xd covers item (0x1), cover (0x4) and invalidate (0x8). Example: a cover change sets
        // 0x4, and 0x4 & 0xd is non-zero, so the image reloads while the 0x8 listener block is
        // skipped.
        if ((dirtyFlags & 0xdL) != 0) {

                if (Item != null) {
                    // read item.cover
                    ItemCover = Item.getCover();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.clBookItem.setOnClickListener(mCallback92);
            this.vClickable.setOnClickListener(mCallback93);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null item leaves ItemCover null, and it is passed on as is with the placeholder
            // drawable. The other optional arguments are null here.
            com.melbenix.businesslayerlib.tool.BindingToolKt.setImgBinding(this.ivCover, ItemCover, null, null, null, null, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivCover.getContext(), R.drawable.img_placeholder_drama), 16);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both ids pass the clicked view and the current item to the same presenter method. With a
        // null presenter the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean PresenterJavaLangObjectNull = false;
                com.melbenix.model.drama.DramaBriefBean item1 = mItem;
                com.melbenix.commonlib.adapter.ItemClickPresenter Presenter = mPresenter;

                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {

                    Presenter.onItemClick(callbackArg_0, item1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean PresenterJavaLangObjectNull = false;
                com.melbenix.model.drama.DramaBriefBean item1 = mItem;
                com.melbenix.commonlib.adapter.ItemClickPresenter Presenter = mPresenter;

                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {

                    Presenter.onItemClick(callbackArg_0, item1);
                }
                break;
            }
        }
    }
    /**
     * Replaced with 0x8 by invalidateAll at the end of the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
