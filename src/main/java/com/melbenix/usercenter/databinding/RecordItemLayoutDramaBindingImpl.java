/*
 * Keeps a presenter, a record item and a set of dirty bits: 0x1 for the presenter, 0x2 for the
 * item and 0x4 for a full invalidation. Setters mark their bit and request a rebind.
 * executeBindings later takes and clears the bits under the lock and updates only the views whose
 * mask matches. The click listeners call back into this binding, so presenter and item are read
 * when a tap happens rather than when bound.
 */
package com.melbenix.usercenter.databinding;

import android.view.View;

import com.melbenix.usercenter.BR;
import com.melbenix.usercenter.R;

/**
 * Binds R.layout.record_item_layout_drama: every view is found by its binding tag; taps go to
 * presenter.onItemClick(view, item).
 */
public class RecordItemLayoutDramaBindingImpl extends RecordItemLayoutDramaBinding implements com.melbenix.usercenter.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;

    public RecordItemLayoutDramaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots and no id table, so every view, including the root, must carry a binding tag
        // in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RecordItemLayoutDramaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            );
        // The mapping tags are only needed while mapBindings locates the views, so all eight are
        // cleared here.
        this.clRecord.setTag(null);
        this.ivBookCover.setTag(null);
        this.tvCurrentNum.setTag(null);
        this.tvGoing.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTotalNum.setTag(null);
        this.viewAddLibrary.setTag(null);
        this.viewSelect.setTag(null);
        setRootTag(root);
        // Source ids 1 to 3 are passed back to _internalCallbackOnClick, which ignores them, so
        // all three views report a tap the same way.
        mCallback1 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: bit 0x4 alone is enough because both masks in
                // executeBindings include it.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave the state untouched and return false. A value of the wrong type throws
        // ClassCastException from the cast.
        if (BR.presenter == variableId) {
            setPresenter((com.melbenix.commonlib.adapter.ItemClickPresenter) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.melbenix.model.usercenter.LibraryRecordItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(com.melbenix.commonlib.adapter.ItemClickPresenter presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            // Bit 0x1 is in neither mask of executeBindings, so a new presenter changes no view.
            // The click path reads mPresenter when tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setItem(com.melbenix.model.usercenter.LibraryRecordItemBean item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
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
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // sets its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melbenix.model.usercenter.LibraryRecordItemBean item = mItem;

        // Listeners are attached only on a full invalidation, such as the one from the
        // constructor. setItem alone gives flags 0x2, and 0x2 & 0x4 = 0, so it skips this step.
        if ((dirtyFlags & 0x4L) != 0) {
            this.viewAddLibrary.setOnClickListener(mCallback1);
            this.viewSelect.setOnClickListener(mCallback2);
            this.clRecord.setOnClickListener(mCallback3);
        }
        // With a null item, the select view and the title keep whatever they showed before.
        if ((dirtyFlags & 0x6L) != 0 && item != null) {
            this.viewSelect.setVisibility(item.getEditing() ? android.view.View.VISIBLE : android.view.View.GONE);
            this.viewSelect.setBackgroundResource(item.getSelected() ? R.drawable.selector_selected : R.drawable.selector_unselect);
        }
        if ((dirtyFlags & 0x6L) != 0 && item != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, item.getBookTitle());
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Fields are read at tap time. item may be null and is passed on as is.
        com.melbenix.commonlib.adapter.ItemClickPresenter presenter = mPresenter;
        com.melbenix.model.usercenter.LibraryRecordItemBean item = mItem;
        if (presenter != null) {
            presenter.onItemClick(callbackArg_0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
