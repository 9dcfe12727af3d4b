/*
 * Fills the picture-choice item: the image view loads the item's picture with a placeholder, the
 * select label shows a check mark or a circle from item.getChoose(), and both views report taps.
 * Each setter sets one bit (presenter 0x1, item 0x2) and requests a rebind, while invalidateAll
 * sets 0x4. executeBindings reads and clears the bits, and the click callback reads the current
 * presenter and item at the moment of the tap.
 */
package com.melbenix.usercenter.databinding;

import android.view.View;

import com.melbenix.usercenter.BR;
import com.melbenix.usercenter.R;

/**
 * Binds R.layout.user_item_pic_choose: every view is found by its binding tag; taps go to
 * presenter.onItemClick(view, item).
 */
public class UserItemPicChooseBindingImpl extends UserItemPicChooseBinding implements com.melbenix.usercenter.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Both callbacks route back into this binding; ids 1 and 2 tell the image tap from the label
     * tap, though the handler below does not look at the id.
     */
    private final android.view.View.OnClickListener mCallback2;

    public UserItemPicChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root frame, the image and the label, at binding indices 0, 1 and 2 as
        // cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UserItemPicChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.picChooseSelect.setTag(null);
        this.picChooseView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback1 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 2);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((com.melbenix.commonlib.adapter.ItemClickPresenter) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.melbenix.model.usercenter.PicUploadBean) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setItem(com.melbenix.model.usercenter.PicUploadBean item) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melbenix.model.usercenter.PicUploadBean item = mItem;

        // Listeners are attached only on a full rebind. Setting item or presenter never
        // re-attaches them, because the callback reads both fields at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.picChooseView.setOnClickListener(mCallback1);
            this.picChooseSelect.setOnClickListener(mCallback2);
        }
        // 0x6 covers an item change and a full rebind. After setItem the flags are 0x2, and 0x2 &
        // 0x6 is non-zero, so the picture reloads. After setPresenter alone they are 0x1, and
        // nothing is redrawn.
        if ((dirtyFlags & 0x6L) != 0) {
            com.melbenix.businesslayerlib.tool.BindingToolKt.setImgBinding(this.picChooseView, null, null, null, item, null, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.picChooseView.getContext(), R.drawable.img_placeholder_feedback), 5);
        }
        // With a null item the label keeps whatever text it already had, while the image call
        // above still runs with the null item.
        if ((dirtyFlags & 0x6L) != 0 && item != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.picChooseSelect, item.getChoose() ? "✓" : "○");
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.melbenix.commonlib.adapter.ItemClickPresenter presenter = mPresenter;
        com.melbenix.model.usercenter.PicUploadBean item = mItem;
        // Without a presenter the tap is dropped; the item is passed on even when it is null.
        if (presenter != null) {
            presenter.onItemClick(callbackArg_0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
