/*
 * Wires the complete-task dialog layout, with a LinearLayout root and ten tagged views, into the
 * binding. Taps on clOkAd, llCancle and tvOk go to the presenter. Three listener objects carry
 * source ids 1, 2 and 3, but the shared callback ignores the id and passes the tapped view to
 * presenter.onClick, which has to tell the views apart itself. The listeners are attached on a
 * pass carrying invalidate-all bit 0x2. A presenter change sets only 0x1, and since the presenter
 * is read at tap time, no re-attach is needed.
 */
package com.melbenix.usercenter.databinding;

import android.view.View;

import com.melbenix.usercenter.BR;

/**
 * Binds R.layout.user_fragment_complete_task_dialog: views found by their binding tags; taps go to presenter.onClick(view).
 */
public class UserFragmentCompleteTaskDialogBindingImpl extends UserFragmentCompleteTaskDialogBinding implements com.melbenix.usercenter.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each clickable view gets its own listener instance, told apart only by the id it carries.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;

    public UserFragmentCompleteTaskDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eleven slots hold the root at index 0 and the ten views at 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private UserFragmentCompleteTaskDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes come from the binding tags, not the parameter order. clOkAd is passed first
        // but sits at index 9, tvOkAd is at 10, and ivTitleBg is at 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // The mapping tags are cleared on every view so app code can use setTag.
        this.clOkAd.setTag(null);
        this.ivTitleBg.setTag(null);
        this.ivTitleBg2.setTag(null);
        this.llCancle.setTag(null);
        this.tvOk.setTag(null);
        this.tvOkAd.setTag(null);
        this.tvRewardsContent.setTag(null);
        this.tvRewardsTips.setTag(null);
        this.tvRewardsUnit.setTag(null);
        this.tvTimeDaoqi.setTag(null);
        // The root is a LinearLayout here, unlike the ConstraintLayout roots of the other screens.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ids 1, 2 and 3 match clOkAd, llCancle and tvOk in the order executeBindings attaches
        // them.
        mCallback1 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 3);
        // The first pass after this attaches all three listeners, whether or not a presenter is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing a pending presenter bit. That bit is
                // never tested, so nothing is lost.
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
        // Only BR.presenter applies. Any other id returns false.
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
            // Bit 0x1 records the change, but executeBindings does not check it.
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
        // The flags are snapshotted and cleared under the lock, so a setPresenter racing this pass
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after construction the flags are 0x2 and all three listeners are set. If
        // only setPresenter follows, the flags are 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.clOkAd.setOnClickListener(mCallback1);
            this.llCancle.setOnClickListener(mCallback2);
            this.tvOk.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The local copy keeps the null check and the call on one presenter. While none is set, a
        // tap on any of the three views is dropped.
        com.melbenix.config.tool.Presenter presenter = mPresenter;
        if (presenter != null) {
            presenter.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
