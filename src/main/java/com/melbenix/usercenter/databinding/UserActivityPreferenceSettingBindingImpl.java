/*
 * Concrete binding for the preference-setting layout: it finds the views from the root, wires four
 * click listeners that forward to the presenter, and tracks pending work in the mDirtyFlags bit
 * mask. Construction calls invalidateAll, setting bit 0x8, so the first executeBindings attaches
 * the listeners to the back area and the male, select and female images and applies
 * addStatusBarHeight to the status-bar view. Each click arrives through an OnClickListener
 * carrying an id from 1 to 4 and reaches _internalCallbackOnClick, which reads mPresenter at click
 * time and calls its onClick if it is set. The account and view-model setters only store the
 * value; the presenter setter also sets bit 0x4 and asks for a rebind, but executeBindings acts
 * only on bit 0x8.
 */
package com.melbenix.usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melbenix.usercenter.BR;
import com.melbenix.usercenter.R;
import com.melbenix.usercenter.generated.callback.OnClickListener;

/**
 * Implementing the Listener interface lets each OnClickListener built below call back
 * _internalCallbackOnClick with its id.
 */
public class UserActivityPreferenceSettingBindingImpl extends UserActivityPreferenceSettingBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps id-only views to their slots in the bindings array: 6, 7 and 8; slots 0 to 5 hold
        // the root and the views whose tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar_area, 6);
        sViewsWithIds.put(R.id.iv_SelectBg, 7);
        sViewsWithIds.put(R.id.ATContainer, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback113;
    /**
     * Listener id 4, attached to ivFemale; mCallback113 (id 3) goes on ivSelect.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback114;
    @NonNull
    private final android.view.View.OnClickListener mCallback111;
    /**
     * Listener id 2, attached to ivMale; mCallback111 (id 1) goes on viewClickAreaBack.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback112;

    public UserActivityPreferenceSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the bindings array size, covering slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UserActivityPreferenceSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives one observed-field slot, id 0, which onFieldChange treats as
        // the account; casts follow the slot mapping, e.g. slot 5 is ivFemale and slot 1
        // viewStatusBar.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            );
        // These tags were only needed by mapBindings to locate the views, so they are cleared once
        // the references are held.
        this.ivFemale.setTag(null);
        this.ivMale.setTag(null);
        this.ivSelect.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewClickAreaBack.setTag(null);
        this.viewStatusBar.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root can return it.
        setRootTag(root);
        // listeners
        mCallback113 = new OnClickListener(this, 3);
        mCallback114 = new OnClickListener(this, 4);
        mCallback111 = new OnClickListener(this, 1);
        mCallback112 = new OnClickListener(this, 2);
        // Runs after all callbacks are assigned, so the first executeBindings never attaches an
        // unassigned listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: any other pending bits are dropped, since 0x8 alone
                // makes executeBindings do all its work.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings to check, so nonzero flags are the only pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so a caller can tell the variable
        // was not taken.
        boolean variableSet = true;
        if (BR.account == variableId) {
            setAccount((com.melbenix.businesslayerlib.global.bean.AccountBean) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.melbenix.usercenter.viewmodel.PreferenceSettingViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.melbenix.config.tool.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores only: no dirty bit is set and no rebind is requested, so a new account changes
     * nothing on screen.
     */
    public void setAccount(@Nullable com.melbenix.businesslayerlib.global.bean.AccountBean Account) {
        this.mAccount = Account;
    }
    /**
     * Also stores only; nothing in executeBindings reads the view model.
     */
    public void setVm(@Nullable com.melbenix.usercenter.viewmodel.PreferenceSettingViewModel Vm) {
        this.mVm = Vm;
    }
    /**
     * Clicks read mPresenter when they fire, so a new presenter takes effect on the next click,
     * whatever the rebind does.
     */
    public void setPresenter(@Nullable com.melbenix.config.tool.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, the account; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAccount((com.melbenix.businesslayerlib.global.bean.AccountBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccount(com.melbenix.businesslayerlib.global.bean.AccountBean Account, int fieldId) {
        // Only a whole-object change marks the account dirty; a change to a single property
        // returns false and requests no rebind.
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
        // Flags are read and cleared under the lock, so a setter that runs during binding sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melbenix.config.tool.Presenter presenter = mPresenter;
        // For example, after construction the flags are 0x8 and the listeners get attached; after
        // only setPresenter they are 0x4 and this block is skipped.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivFemale.setOnClickListener(mCallback114);
            this.ivMale.setOnClickListener(mCallback112);
            this.ivSelect.setOnClickListener(mCallback113);
            this.viewClickAreaBack.setOnClickListener(mCallback111);
            // Applied only on a full invalidation, so it runs once per invalidateAll rather than
            // on every presenter change.
            com.melbenix.businesslayerlib.tool.BindingToolKt.addStatusBarHeight(this.viewStatusBar, true);
        }
    }
    /**
     * sourceId is the id given to the OnClickListener that fired; callbackArg_0 is the clicked
     * view.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.melbenix.config.tool.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // All four cases pass the clicked view to the same onClick, so the presenter
                    // must tell the back area, male, select and female images apart by that view;
                    // with no presenter the click is ignored.
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.melbenix.config.tool.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Same forwarding as case 1, here for clicks on ivMale.
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.melbenix.config.tool.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Same forwarding, for clicks on ivSelect.
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.melbenix.config.tool.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Same forwarding, for clicks on ivFemale.
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): account
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
