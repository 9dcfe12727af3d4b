/*
 * Binds a drama item to a page row that holds a cover image and a player container. setItem
 * registers the item as observed field 0 and sets a dirty bit. executeBindings then reads the
 * cover only when the item, its cover property or a full invalidation is flagged, and reloads the
 * image. A click on the row root goes through _internalCallbackOnClick to the presenter with the
 * current item. The player container is mapped by id only, and no binding here touches it.
 */
package com.melbenix.drama.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melbenix.drama.BR;
import com.melbenix.drama.R;
import com.melbenix.drama.generated.callback.OnClickListener;

public class DramaItemTuiJianPageBindingImpl extends DramaItemTuiJianPageBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // player_container has no expression, so it is found by id and placed in slot 2; slots 0
        // and 1 come from tagged views.
        sViewsWithIds.put(R.id.player_container, 2);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback71;

    public DramaItemTuiJianPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots match the three casts below, and their order must stay in step with the
        // super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DramaItemTuiJianPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Tags on the two bound views are cleared after mapping; setRootTag lets the binding be
        // found again from the root.
        this.clBookItem.setTag(null);
        this.ivCover.setTag(null);
        setRootTag(root);
        // listeners
        mCallback71 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x8 alone. Both masks in executeBindings include it, so a full
                // invalidation reloads the cover and attaches the click listener.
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

    public void setItem(@Nullable com.melbenix.model.drama.DramaBriefBean Item) {
        // The item becomes observed field 0, so a later cover change reaches onFieldChange as bit
        // 0x4.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.melbenix.commonlib.adapter.ItemClickPresenter Presenter) {
        // Bit 0x2 is outside every mask in executeBindings, so a presenter change alone redraws
        // nothing; the presenter is read at click time.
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
    private boolean onChangeItem(com.melbenix.model.drama.DramaBriefBean Item, int fieldId) {
        // Only the whole-item signal and the cover property matter here; any other property of the
        // item returns false and causes no rebind.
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
        synchronized(this) {
            // Reading and clearing under the lock keeps a change flagged during the update for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melbenix.model.drama.DramaBriefBean Item = mItem;
        java.lang.String itemCover = null;
        com.melbenix.commonlib.adapter.ItemClickPresenter Presenter = mPresenter;

        // 0xd covers the item, the cover and a full invalidation. Example: setPresenter alone
        // leaves 0x2, which fails this check and both checks below, so nothing is redrawn.
        if ((dirtyFlags & 0xdL) != 0) {



                // read item.cover
                itemCover = ((Item != null) ? Item.getCover() : null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is attached only on a full invalidation, not on item changes.
            this.clBookItem.setOnClickListener(this.mCallback71);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // A null item leaves itemCover null, which is passed to setImgBinding together
                // with the drama placeholder drawable.
                com.melbenix.businesslayerlib.tool.BindingToolKt.setImgBinding(this.ivCover, itemCover, null, null, null, com.melbenix.network.image.ImageLoadConfig.LoadType.CORNER, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCover.getContext(), R.drawable.img_placeholder_drama), 4);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.melbenix.commonlib.adapter.ItemClickPresenter Presenter = mPresenter;
        // item
        com.melbenix.model.drama.DramaBriefBean Item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // The locals pin the presenter and item for both the null check and the call. sourceId is
        // ignored, and a click with no presenter does nothing.
        presenterJavaLangObjectNull = (Presenter) != (null);
        if (presenterJavaLangObjectNull) {




            Presenter.onItemClick(callbackArg_0, Item);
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
