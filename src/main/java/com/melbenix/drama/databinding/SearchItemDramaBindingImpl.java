/*
 * Fills the cover and name of one search result from its bean and routes row clicks to the
 * presenter along with that bean. Each setter ORs its bit into the dirty flags and requests a
 * rebind. executeBindings refreshes cover and name when the item bit or the full bit is set, and
 * attaches the click listener only on full invalidation. The click path reads mPresenter and mItem
 * when the click happens, so it uses the values current at that moment.
 */
package com.melbenix.drama.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.melbenix.businesslayerlib.tool.BindingToolKt;
import com.melbenix.drama.BR;
import com.melbenix.drama.R;

/**
 * Binds a result's cover and name; the row reports clicks with its item.
 * Dirty bits: 0x1 item, 0x2 presenter, 0x4 full invalidation.
 */
public class SearchItemDramaBindingImpl extends SearchItemDramaBinding implements com.melbenix.drama.generated.callback.OnClickListener.Listener {

    private final android.view.View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    public SearchItemDramaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is needed: all three views carry binding tags and land in slot 0 (row), 1
        // (cover) and 2 (name).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private SearchItemDramaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.ivBookCover.setTag(null);
        this.layoutSearchBook.setTag(null);
        this.tvBookName.setTag(null);
        setRootTag(root);
        // Created once and reused; id 1 comes back as sourceId on each click.
        mCallback1 = new com.melbenix.drama.generated.callback.OnClickListener(this, 1);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.melbenix.model.drama.SearchResultItemBean) variable);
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
    public void setItem(@Nullable com.melbenix.model.drama.SearchResultItemBean Item) {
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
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
        com.melbenix.model.drama.SearchResultItemBean item = mItem;

        // Mask 0x5 covers the item bit (0x1) and full invalidation (0x4). After setItem the flags
        // are 0x1, and 0x1 & 0x5 is non-zero, so cover and name update; setPresenter alone leaves
        // 0x2, which skips this block.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item yields a null url and a null name here rather than an exception.
            java.lang.String itemCoverUrl = item != null ? item.getCoverUrl() : null;
            java.lang.String itemContentName = item != null ? item.getContentName() : null;
            BindingToolKt.setImgBinding(ivBookCover, itemCoverUrl, null, null, null, null, null, null, AppCompatResources.getDrawable(ivBookCover.getContext(), R.drawable.img_placeholder_drama), 6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookName, itemContentName);
        }
        // Attached only on full invalidation; it needs no refresh later, because it reads the
        // fields at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.layoutSearchBook.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.melbenix.commonlib.adapter.ItemClickPresenter presenter = mPresenter;
        com.melbenix.model.drama.SearchResultItemBean item = mItem;
        // With no presenter set the click is dropped; a null item is still passed through as null.
        if (presenter != null) {
            presenter.onItemClick(callbackArg_0, item);
        }
    }
}
