/*
 * Shows a past search keyword and sends clicks from the row and from its delete icon to one
 * presenter. Setters mark bit 0x1 or 0x2 and request a rebind. executeBindings updates the text
 * under mask 0x5 and attaches both listeners only under the full bit 0x4. Both callbacks land in
 * _internalCallbackOnClick, which reads the presenter and keyword at click time.
 */
package com.melbenix.drama.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melbenix.drama.BR;

/**
 * Binds the keyword to the row's text; the row and its delete icon report clicks with the keyword.
 * Dirty bits: 0x1 item, 0x2 presenter, 0x4 full invalidation.
 */
public class SearchItemHistoryBindingImpl extends SearchItemHistoryBinding implements com.melbenix.drama.generated.callback.OnClickListener.Listener {

    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private long mDirtyFlags = -1L;

    public SearchItemHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private SearchItemHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.ivHistoryDelete.setTag(null);
        this.layoutSearchHistory.setTag(null);
        this.tvHistoryTxt.setTag(null);
        setRootTag(root);
        // Id 1 goes to the row and id 2 to the delete icon, but the click handler does not branch
        // on them.
        mCallback1 = new com.melbenix.drama.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.melbenix.drama.generated.callback.OnClickListener(this, 2);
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
            setItem((java.lang.String) variable);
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
    public void setItem(@Nullable java.lang.String Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORed in, so a pending full invalidation survives a later setItem until the next
            // pass.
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
        java.lang.String item = mItem;

        // Runs for setItem (0x1) or full invalidation (0x4); setPresenter alone gives 0x2 & 0x5 ==
        // 0 and leaves the text untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHistoryTxt, item);
        }
        // Listeners are set once per full invalidation. Because they read mPresenter when clicked,
        // a later setPresenter needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivHistoryDelete.setOnClickListener(mCallback2);
            this.layoutSearchHistory.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.melbenix.commonlib.adapter.ItemClickPresenter presenter = mPresenter;
        java.lang.String item = mItem;
        // Row and delete clicks call the same onItemClick, so the presenter can tell them apart
        // only by the clicked view it receives. With no presenter set, the click is ignored.
        if (presenter != null) {
            presenter.onItemClick(callbackArg_0, item);
        }
    }
}
