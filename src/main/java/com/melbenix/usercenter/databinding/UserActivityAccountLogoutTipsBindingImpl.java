/*
 * Connects the logout-tips layout's tvCancel and tvLogout views to a presenter. The view tree is
 * mapped once in the constructor, invalidateAll sets the full-refresh bit 0x8, and executeBindings
 * attaches both click listeners only on that pass. Clicks come back through
 * _internalCallbackOnClick with source id 1 or 2 and go to whatever presenter is set at that
 * moment, so replacing the presenter needs no rebind. The account and view-model variables are
 * only stored, and no view reads them.
 */
package com.melbenix.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melbenix.usercenter.BR;
import com.melbenix.usercenter.R;

public class UserActivityAccountLogoutTipsBindingImpl extends UserActivityAccountLogoutTipsBinding implements com.melbenix.usercenter.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 9 hold views found by id. Slots 0 to 2 come from the layout's binding tags,
        // and slots 1 and 2 are tvCancel and tvLogout.
        sViewsWithIds.put(R.id.llAccount, 3);
        sViewsWithIds.put(R.id.tvNoticeTitle, 4);
        sViewsWithIds.put(R.id.tvNoticeDoc1, 5);
        sViewsWithIds.put(R.id.tvNoticeDoc2, 6);
        sViewsWithIds.put(R.id.tvSubTitle, 7);
        sViewsWithIds.put(R.id.tvSubDoc, 8);
        sViewsWithIds.put(R.id.ATContainer, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    public UserActivityAccountLogoutTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private UserActivityAccountLogoutTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives a single local observable field, id 0, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        this.tvLogout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 1);
        // Source id 1 belongs to tvCancel's listener and id 2 to tvLogout's, matching the cases in
        // _internalCallbackOnClick.
        mCallback2 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that executeBindings tests.
                mDirtyFlags = 0x8L;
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
        // An unknown BR id returns false, so the caller knows the value was not taken.
        boolean variableSet = true;
        if (BR.account == variableId) {
            setAccount((com.melbenix.businesslayerlib.global.bean.AccountBean) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.melbenix.usercenter.viewmodel.LogoutTipsViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.melbenix.config.tool.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAccount(@Nullable com.melbenix.businesslayerlib.global.bean.AccountBean Account) {
        // Only stores the bean. No dirty bit, notification or rebind follows, and executeBindings
        // does not read it.
        this.mAccount = Account;
    }
    public void setVm(@Nullable com.melbenix.usercenter.viewmodel.LogoutTipsViewModel Vm) {
        this.mVm = Vm;
    }
    public void setPresenter(@Nullable com.melbenix.config.tool.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // executeBindings does not test bit 0x4, so this rebind changes no view. The presenter
            // is looked up at click time instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAccount((com.melbenix.businesslayerlib.global.bean.AccountBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccount(com.melbenix.businesslayerlib.global.bean.AccountBean Account, int fieldId) {
        // Any change reported as BR._all sets bit 0x1, but that bit selects no branch in
        // executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the lock, so a bit set during the pass triggers
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melbenix.config.tool.Presenter presenter = mPresenter;
        // The listeners are set only on a full refresh. They can stay fixed afterwards, because
        // each one looks up the presenter when clicked.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvCancel.setOnClickListener(mCallback1);
            this.tvLogout.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.melbenix.config.tool.Presenter presenter = mPresenter;


        // Both ids call the same presenter.onClick with the clicked view, so the presenter tells
        // cancel from logout by that view. A null presenter ignores the click.
        switch(sourceId) {
            case 1: {
                if (presenter != null) {
                    // presenter.onClick()
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                if (presenter != null) {
                    // presenter.onClick()
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
