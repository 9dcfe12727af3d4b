/*
 * Pushes fields of the bound LibraryItemBean into the item's views and routes clicks on three
 * views to the ItemClickPresenter. Pending work is a bitmask, mDirtyFlags, guarded by
 * synchronized(this). Setters and property-change callbacks OR bits into it and request a rebind;
 * executeBindings takes and clears the mask in one step and refreshes only views whose bits are
 * set. Bit 0x100 forces every view, including the one-time click listeners and the fixed image on
 * mboundView3; invalidateAll sets it from the constructor. Clicks go through listener objects that
 * call back into _internalCallbackOnClick with a source id.
 */
package com.melbenix.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melbenix.usercenter.BR;
import com.melbenix.usercenter.R;

public class LayoutItemUserLibraryBindingImpl extends LayoutItemUserLibraryBinding implements com.melbenix.usercenter.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_gang, 11);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback74;
    /**
     * Each listener carries a source id that selects a case in _internalCallbackOnClick: 1 for
     * clLibraryBook, 2 for ivMore, 3 for viewSelect.
     */
    private final android.view.View.OnClickListener mCallback75;
    private final android.view.View.OnClickListener mCallback73;

    public LayoutItemUserLibraryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, slots 0 through 11, matching the indexes read in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutItemUserLibraryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[5]
            );
        // Clearing the tags used for mapping leaves the views' tag free for other code; setRootTag
        // then ties the root view back to this binding.
        this.clLibraryBook.setTag(null);
        this.ivBookCover.setTag(null);
        this.ivMore.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvBookName.setTag(null);
        this.tvCurrentNum.setTag(null);
        this.tvTotalNum.setTag(null);
        this.viewSelect.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 2);
        mCallback75 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 3);
        mCallback73 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x100 so the first executeBindings installs listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Every mask tested in executeBindings contains 0x100,
                // so pending bits that are dropped here are still covered.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; there are no included child bindings to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than item and presenter, letting a caller detect that this
        // layout has no such variable.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.melbenix.model.usercenter.LibraryItemBean) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.melbenix.commonlib.adapter.ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.melbenix.model.usercenter.LibraryItemBean Item) {
        // Moves observation slot 0 to the new bean, so its property changes reach onChangeItem;
        // passing null only drops the old observer.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Every mask in executeBindings except the 0x100-only one includes 0x1, so a new item
            // refreshes all item-driven views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.melbenix.commonlib.adapter.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is in none of executeBindings' masks, for example 0x1fd is 1 1111 1101 in
            // binary. The presenter is only read at click time, so setting it redraws nothing.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.melbenix.model.usercenter.LibraryItemBean) object, fieldId);
        }
        return false;
    }
    /**
     * Gives each observed property its own bit so only dependent views refresh. For example,
     * BR.title sets 0x8, which only the 0x1fd and 0x109 tests match, so only tvBookName's text is
     * reset. Returning true tells the base class to rebind. editing and selected have no case and
     * return false, so they refresh only on a new item or a full invalidation.
     */
    private boolean onChangeItem(com.melbenix.model.usercenter.LibraryItemBean Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.coverUrl) {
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
        else if (fieldId == BR.currentNum) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.totalNum) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means changes arriving mid-pass set fresh bits for
        // the next pass instead of being cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melbenix.model.usercenter.LibraryItemBean item = mItem;
        com.melbenix.commonlib.adapter.ItemClickPresenter presenter = mPresenter;
        // These defaults are what the views receive when item is null: null strings, false flags,
        // zero counts.
        java.lang.String itemCoverUrl = null;
        java.lang.String itemTitle = null;
        boolean itemUpdateState = false;
        int itemTotalNum = 0;
        boolean itemEditing = false;
        int itemCurrentNum = 0;
        boolean itemCompletionStatus = false;
        boolean boolItemCompletionStatus = false;
        boolean itemSelected = false;
        android.graphics.drawable.Drawable itemSelectedMboundView4AndroidDrawableSelectorSelectedMboundView4AndroidDrawableSelectorUnselect = null;

        // 0x1fd is the union of all item-related bits plus 0x100; a change to only the presenter
        // (0x2) skips every read.
        if ((dirtyFlags & 0x1fdL) != 0) {

            // editing and selected are read together and only under 0x101, since no per-property
            // bit exists for them; selected also picks selector_selected or selector_unselect for
            // mboundView4.
            if ((dirtyFlags & 0x101L) != 0) {

                    if (item != null) {
                        // read item.editing
                        itemEditing = item.getEditing();
                        // read item.selected
                        itemSelected = item.getSelected();
                    }
                if ((dirtyFlags & 0x101L) != 0) {
                    if (itemSelected) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read item.selected ? @drawable/selector_selected : @drawable/selector_unselect
                    itemSelectedMboundView4AndroidDrawableSelectorSelectedMboundView4AndroidDrawableSelectorUnselect = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), ((itemSelected) ? (R.drawable.selector_selected) : (R.drawable.selector_unselect)));
            }
            if ((dirtyFlags & 0x121L) != 0) {

                    if (item != null) {
                        // read item.totalNum
                        itemTotalNum = item.getTotalNum();
                    }
            }
            if ((dirtyFlags & 0x109L) != 0) {

                    if (item != null) {
                        // read item.title
                        itemTitle = item.getTitle();
                    }
            }
            if ((dirtyFlags & 0x105L) != 0) {

                    if (item != null) {
                        // read item.coverUrl
                        itemCoverUrl = item.getCoverUrl();
                    }
            }
            // completionStatus is negated before use, so mboundView9's visibility follows the item
            // not being complete.
            if ((dirtyFlags & 0x141L) != 0) {

                    if (item != null) {
                        // read item.completionStatus
                        itemCompletionStatus = item.getCompletionStatus();
                    }

                    // read !item.completionStatus
                    boolItemCompletionStatus = !itemCompletionStatus;
            }
            if ((dirtyFlags & 0x111L) != 0) {

                    if (item != null) {
                        // read item.currentNum
                        itemCurrentNum = item.getCurrentNum();
                    }
            }
            if ((dirtyFlags & 0x181L) != 0) {

                    if (item != null) {
                        // read item.updateState
                        itemUpdateState = item.getUpdateState();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {
            // api target 1

            this.clLibraryBook.setOnClickListener(mCallback73);
            this.ivMore.setOnClickListener(mCallback74);
            // Runs only on a full invalidation: the listeners and this image call take no item
            // data, so setting them once is enough.
            com.melbenix.businesslayerlib.tool.BindingToolKt.setImgBinding(this.mboundView3, null, null, null, null, null, null, null, null, 11);
            this.viewSelect.setOnClickListener(mCallback75);
        }
        // Loads the cover URL with the CORNER load type and img_placeholder_drama as placeholder;
        // the placeholder drawable is fetched again on each pass.
        if ((dirtyFlags & 0x105L) != 0) {
            // api target 1

            com.melbenix.businesslayerlib.tool.BindingToolKt.setImgBinding(this.ivBookCover, itemCoverUrl, null, null, null, com.melbenix.network.image.ImageLoadConfig.LoadType.CORNER, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivBookCover.getContext(), R.drawable.img_placeholder_drama), 11);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // api target 1

            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.mboundView10, itemUpdateState);
        }
        // The editing flag shows or hides mboundView3, mboundView4 and viewSelect together, so the
        // selection overlay and its clicks appear only while editing.
        if ((dirtyFlags & 0x101L) != 0) {
            // api target 1

            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.mboundView3, itemEditing);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, itemSelectedMboundView4AndroidDrawableSelectorSelectedMboundView4AndroidDrawableSelectorUnselect);
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.mboundView4, itemEditing);
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.viewSelect, itemEditing);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            // api target 1

            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.mboundView9, boolItemCompletionStatus);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookName, itemTitle);
        }
        // Counts go through setDramaCurrentNum and setDramaTotalNum2 as ints; a null item gives 0
        // for both.
        if ((dirtyFlags & 0x111L) != 0) {
            // api target 1

            com.melbenix.businesslayerlib.tool.BindingToolKt.setDramaCurrentNum(this.tvCurrentNum, itemCurrentNum);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            // api target 1

            com.melbenix.businesslayerlib.tool.BindingToolKt.setDramaTotalNum2(this.tvTotalNum, itemTotalNum);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three cases call onItemClick with the clicked view and the current item, so the
        // presenter tells row, ivMore and viewSelect apart by the view. A null presenter makes the
        // click a no-op, and a null item is passed through as is.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // presenter
                com.melbenix.commonlib.adapter.ItemClickPresenter presenter = mPresenter;
                // item
                com.melbenix.model.usercenter.LibraryItemBean item = mItem;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // The fields were copied to locals first, so the null check and the call use the
                // same presenter even if setPresenter runs on another thread in between.
                if(presenterJavaLangObjectNull) {
                    // presenter.onItemClick(viewItem)
                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                com.melbenix.commonlib.adapter.ItemClickPresenter presenter = mPresenter;
                // item
                com.melbenix.model.usercenter.LibraryItemBean item = mItem;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if(presenterJavaLangObjectNull) {
                    // presenter.onItemClick(viewItem)
                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // presenter
                com.melbenix.commonlib.adapter.ItemClickPresenter presenter = mPresenter;
                // item
                com.melbenix.model.usercenter.LibraryItemBean item = mItem;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if(presenterJavaLangObjectNull) {
                    // presenter.onItemClick(viewItem)
                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
        }
    }
    // dirty flag
    // 0x1: item, 0x2: presenter, 0x4..0x80: item properties, 0x100: all bindings,
    // 0x200 / 0x400: item.selected false / true
    private long mDirtyFlags = 0xffffffffffffffffL;

}
