/*
 * Maps a ten-slot view array onto the parent's nine view fields and keeps the account, view-model
 * and presenter variables. The constructor finds every child view by id, clears the root tag and
 * calls invalidateAll to schedule a first pass. Each setter stores its value and sets a dirty bit
 * under the object lock. executeBindings only reads and clears those bits, so no listener is
 * installed and setting a variable changes no view.
 */
package com.melbenix.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melbenix.payment.BR;
import com.melbenix.payment.R;

/**
 * Views 1 to 0 are tagged and click through to the presenter, the others found by id; the variables are held for the screen. Dirty bits: 0x8 is a full rebind.
 */
public class ActivityNewVipIsBindingImpl extends ActivityNewVipIsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // All nine child views are found by id in slots 1 to 9; slot 0 is the root, and no child
        // is reached by tag.
        sViewsWithIds.put(R.id.ATContainer, 1);
        sViewsWithIds.put(R.id.iv_lq_jt, 2);
        sViewsWithIds.put(R.id.iv_vip_s, 3);
        sViewsWithIds.put(R.id.iv_zhouyueka, 4);
        sViewsWithIds.put(R.id.tv_lingqu, 5);
        sViewsWithIds.put(R.id.tv_ling_qu2, 6);
        sViewsWithIds.put(R.id.tv_lq_jt, 7);
        sViewsWithIds.put(R.id.tv_lq_mt, 8);
        sViewsWithIds.put(R.id.tv_vip_time, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityNewVipIsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 covers slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityNewVipIsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange always returns false. The
        // cast order must match the parent's parameters; here it also matches slot order, 1 to 9.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's tag is cleared, since every other view was located by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets only bit 0x8 and requests a pass, so hasPendingBindings is true right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment discards any bits set before the call.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter call until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave everything unchanged and return false; a wrong value type for a known
        // id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.account == variableId) {
            setAccount((com.melbenix.businesslayerlib.global.bean.AccountBean) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.melbenix.payment.viewmodel.NewVipIsViewModel) variable);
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
        this.mAccount = Account;
        synchronized(this) {
            // Records the bit only; no rebind is requested, and no view reads this value in this
            // class.
            mDirtyFlags |= 0x1L;
        }
    }

    public void setVm(@Nullable com.melbenix.payment.viewmodel.NewVipIsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
    }

    public void setPresenter(@Nullable com.melbenix.config.tool.Presenter Presenter) {
        // The presenter is stored for getPresenter but is attached to no view here.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the lock and nothing else follows. Example:
            // pending 0x9 (0x8 | 0x1) becomes 0, no view is touched, and hasPendingBindings then
            // returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
