/*
 * Fills a settings row from its UserInstallOptionBean and sends taps on the row's clickable
 * container to the presenter. Three dirty bits drive executeBindings: 0x1 for the item, 0x2 for
 * the presenter and 0x4 for wiring the listener, and invalidateAll sets all three. Each setter
 * stores its value, marks its bit, notifies observers and schedules a rebind. The click callback
 * reads the presenter and item at tap time.
 */
package com.melbenix.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melbenix.usercenter.BR;
import com.melbenix.usercenter.R;

/**
 * one settings row: its name, its right-hand text, a red point and, for the member skin, its check.
 */
public class UserItemInstallBindingImpl extends UserItemInstallBinding implements com.melbenix.usercenter.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Empty rather than null, so mapBindings finds no id-only views and relies on the tags
        // alone.
        sViewsWithIds = new android.util.SparseIntArray();
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x7.
     */
    private long mDirtyFlags = -1L;

    public UserItemInstallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds an array of 6: index 0 is the LinearLayout root, then the container, name, right
        // text, red point and check box at 1 to 5, as the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UserItemInstallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            );
        // Clears the binding tag on the root and on each mapped view now that mapping is done.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.layoutClick.setTag(null);
        this.tvName.setTag(null);
        this.tvRight.setTag(null);
        this.ivRedPoint.setTag(null);
        this.cbChecked.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        setRootTag(root);
        mCallback1 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass, which fills the row if an item is already set and installs the
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x7 covers the item, presenter and listener bits, so a full invalidate refills
                // the row and sets the listener again.
                mDirtyFlags = 0x7L;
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
        // Checks the item id first, then the presenter id. Any other id returns false and stores
        // nothing.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.melbenix.model.usercenter.UserInstallOptionBean) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.melbenix.commonlib.adapter.ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.melbenix.model.usercenter.UserInstallOptionBean item) {
        this.mItem = item;
        synchronized(this) {
            // Item bit 0x1 is the only bit that refreshes the texts, red point and check box.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setPresenter(@Nullable com.melbenix.commonlib.adapter.ItemClickPresenter presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            // Bit 0x2 triggers no view change, because the callback reads mPresenter itself.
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
        // Reads and clears the flags under the lock so a setter running meanwhile keeps its bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melbenix.model.usercenter.UserInstallOptionBean item = mItem;
        com.melbenix.commonlib.adapter.ItemClickPresenter presenter = mPresenter;
        // A null item skips this block, so setting null leaves the previous name, text and check
        // on screen.
        if ((dirtyFlags & 0x1L) != 0 && item != null) {
            this.tvName.setText(item.getNameResource());
            this.tvRight.setText(item.getRightText());
            this.ivRedPoint.setVisibility(item.getShowRedPoint() ? View.VISIBLE : View.GONE);
            // Example: id 10 shows the check box. Any other id hides it with GONE, yet setChecked
            // below still runs.
            this.cbChecked.setVisibility(item.getId() == 10 ? View.VISIBLE : View.GONE);
            this.cbChecked.setChecked(item.getChecked());
        }
        // Runs only on the first pass or after invalidateAll. Later item or presenter changes keep
        // the existing listener.
        if ((dirtyFlags & 0x4L) != 0) {
            this.layoutClick.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Only id 1 exists, matching mCallback1. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                com.melbenix.commonlib.adapter.ItemClickPresenter presenter = mPresenter;
                // Both values are read at tap time. A tap before any presenter is set is dropped,
                // and the item passed may be null.
                if (presenter != null) {
                    presenter.onItemClick(callbackArg_0, mItem);
                }
                break;
            }
        }
    }
}
