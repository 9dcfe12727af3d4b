/*
 * Binds one horizontal list item: it maps the inflated views, loads the item's cover and title
 * into them, and routes taps on two views to the presenter. The setters and the observed item's
 * change events set bits in mDirtyFlags and request a rebind. executeBindings then copies and
 * clears that mask and updates only the views whose bits are set. Both click listeners pass
 * through _internalCallbackOnClick, which hands the tapped view and the current item to the
 * presenter when one is set.
 */
package com.melbenix.drama.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melbenix.drama.BR;
import com.melbenix.drama.R;

public class DramaItemVideoHorizontalListItemBindingImpl extends DramaItemVideoHorizontalListItemBinding implements com.melbenix.drama.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots 4 to 6, after the four bound
        // views in slots 0 to 3; this is why mapBindings is asked for 7 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_book_cover_bottom, 4);
        sViewsWithIds.put(R.id.guide_book_cover_start, 5);
        sViewsWithIds.put(R.id.guide_book_cover_end, 6);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public DramaItemVideoHorizontalListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DramaItemVideoHorizontalListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 means only the item is observed, as local field 0. The end guide comes
        // from slot 6 and the start guide from slot 5, matching sViewsWithIds.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.melbenix.commonlib.widget.shadow.ShadowLayout) bindings[1]
            );
        this.clHorizontalListBookItem.setTag(null);
        this.ivCover.setTag(null);
        this.tvTitle.setTag(null);
        this.viewBookCoverShadow.setTag(null);
        // setRootTag stores this binding on the root view, so bind(View) can find it again for the
        // same view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.melbenix.drama.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.melbenix.drama.generated.callback.OnClickListener(this, 2);
        // Setting only the 0x10 bit is enough for the first pass: 0x10 is also part of the 0x15
        // and 0x19 masks, so the cover and the title load along with the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // This registers the new item under local field 0, so its property notifications arrive at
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
        // The presenter is not observed, and no view test in executeBindings checks bit 0x2. The
        // presenter is read only when a click happens.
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
     * Maps item notifications to dirty bits: a whole-object change sets 0x1, a cover change sets
     * 0x4 and a title change sets 0x8. Returning true asks for a rebind; other field ids are
     * ignored.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCover = null;
        java.lang.String itemTitle = null;
        com.melbenix.model.drama.DramaBriefBean item = mItem;
        com.melbenix.commonlib.adapter.ItemClickPresenter presenter = mPresenter;

        // 0x1d is item (0x1), cover (0x4), title (0x8) and the initial pass (0x10) combined.
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                if (item != null) {
                        // read item.cover
                        itemCover = item.getCover();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (item != null) {
                        // read item.title
                        itemTitle = item.getTitle();
                }
            }
        }
        // The listeners never change, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            this.clHorizontalListBookItem.setOnClickListener(mCallback1);
            this.viewBookCoverShadow.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Example: a cover notification sets 0x4, and 0x4 & 0x15 is not 0, so only the image
            // is reloaded. With a null item, itemCover stays null and the placeholder drawable is
            // still passed.
            com.melbenix.businesslayerlib.tool.BindingToolKt.setImgBinding(this.ivCover, itemCover, null, null, null, null, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCover.getContext(), R.drawable.img_placeholder_drama), 6);
        }
        // A title notification sets 0x8, which passes this 0x19 test but not the 0x15 test, so
        // only the text is updated.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.melbenix.model.drama.DramaBriefBean item = mItem;
        // presenter
        com.melbenix.commonlib.adapter.ItemClickPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Source 1 is the root layout's listener and source 2 is the shadow layout's. Both call
        // the same presenter method, so the presenter can only tell them apart by the view it
        // receives.
        switch (sourceId) {
            case 1: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // presenter.onItemClick(item)
                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x10
     * before any binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): item.cover
        flag 3 (0x8L): item.title
        flag 4 (0x10L): null
    flag mapping end*/
}
