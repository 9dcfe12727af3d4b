/*
 * Wires the picture-preview layout into the binding and sends taps on btnBack to whatever
 * presenter is set at tap time. The constructor maps the root and three tagged views, gives the
 * two text views and the pager to the parent, and marks the binding dirty. Setting the presenter
 * only raises bit 0x1. executeBindings attaches the click listener only on a pass that carries
 * invalidate-all bit 0x2, and the callback reads mPresenter when the tap happens.
 */
package com.melbenix.usercenter.databinding;

import android.view.View;

import com.melbenix.usercenter.BR;

/**
 * Binds R.layout.user_activity_pic_preview: views found by their binding tags; taps go to presenter.onClick(view).
 */
public class UserActivityPicPreviewBindingImpl extends UserActivityPicPreviewBinding implements com.melbenix.usercenter.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public UserActivityPicPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 4 covers the root at index 0 plus the three views cast below at indexes 1 to
        // 3. With no includes table and no id table, only tagged views are collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UserActivityPicPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // Clearing the tags that mapBindings used to locate each view frees the tag slot for other
        // code.
        this.btnBack.setTag(null);
        this.tvTitle.setTag(null);
        this.vpPreview.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // One listener instance serves btnBack. The 1 it carries comes back as sourceId in
        // _internalCallbackOnClick.
        mCallback1 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 1);
        // Marking everything dirty before any variable is set makes the first executeBindings
        // attach the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces any pending presenter bit 0x1.
                // Nothing is lost, because executeBindings never tests 0x1.
                mDirtyFlags = 0x2L;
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
        // Only BR.presenter is known to this layout. Any other id returns false, so the caller can
        // tell that the variable was not applied.
        if (BR.presenter == variableId) {
            setPresenter((com.melbenix.config.tool.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(com.melbenix.config.tool.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No binding expression depends on bit 0x1. The click path reads mPresenter directly,
            // so a new presenter takes effect without re-attaching the listener.
            mDirtyFlags |= 0x1L;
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
        // Snapshotting and clearing under the lock means a setter that runs during this pass sets
        // its bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after construction the flags are 0x2, so the listener is attached. A later
        // setPresenter leaves only 0x1, and this branch is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnBack.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A local copy makes the null check and the call see the same presenter. While none is
        // set, taps are dropped.
        com.melbenix.config.tool.Presenter presenter = mPresenter;
        if (presenter != null) {
            presenter.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
