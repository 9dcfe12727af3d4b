/*
 * Fills the drama_item_top9_item card from a DramaBriefBean and routes its clicks. setItem marks a
 * dirty bit, notifies observers and requests a rebind. executeBindings then reads cover and title
 * and pushes them to the image and text views, attaching the click listener only on a full rebind.
 * The listener calls back into _internalCallbackOnClick on this binding.
 */
package com.melbenix.drama.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melbenix.drama.BR;
import com.melbenix.drama.R;

/**
 * Dirty bits: 0x1 item, 0x2 presenter, 0x4 full rebind. The card's click goes to
 * presenter.onItemClick(view, item).
 */
public class DramaItemTop9ItemBindingImpl extends DramaItemTop9ItemBinding implements com.melbenix.drama.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public DramaItemTop9ItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots with no id map: root card at 0, cover at 1, title at 2, each found by its
        // tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DramaItemTop9ItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings matched; setRootTag then stores this binding on the root.
        this.clHorizontalTop9Item.setTag(null);
        this.ivCover.setTag(null);
        this.tvBookName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.melbenix.drama.generated.callback.OnClickListener(this, 1);
        // Must come after mCallback1 is created, since the first pass attaches it to the card.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.melbenix.commonlib.adapter.ItemClickPresenter Presenter) {
        // No dirty bit or rebind: the click handler reads mPresenter when the click happens, so a
        // new presenter is used from the next click on.
        this.mPresenter = Presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melbenix.model.drama.DramaBriefBean item = mItem;
        java.lang.String itemCover = null;
        java.lang.String itemTitle = null;

        // 0x5 covers item changes and full rebinds. Example: after the first pass, a setItem
        // leaves the flags at 0x1, so 0x1 & 0x5 is nonzero and cover and title are refreshed,
        // while 0x1 & 0x4 is zero and the listener is not reset.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null item leaves cover and title null, and those nulls are passed on to the
                // views.
                if (item != null) {
                    // read item.cover
                    itemCover = item.getCover();
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.clHorizontalTop9Item.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Loads the cover with LoadType.CORNER and the drama placeholder drawable, resolved
            // from the cover view's context on each pass.
            com.melbenix.businesslayerlib.tool.BindingToolKt.setImgBinding(this.ivCover, itemCover, null, null, null, com.melbenix.network.image.ImageLoadConfig.LoadType.CORNER, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCover.getContext(), R.drawable.img_placeholder_drama), 6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookName, itemTitle);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.melbenix.model.drama.DramaBriefBean item = mItem;
        com.melbenix.commonlib.adapter.ItemClickPresenter presenter = mPresenter;

        // With no presenter the click does nothing, and a null item is still passed through.
        // sourceId is not checked because mCallback1, built with id 1, is the only callback.
        if ((presenter) != (null)) {


            presenter.onItemClick(callbackArg_0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
