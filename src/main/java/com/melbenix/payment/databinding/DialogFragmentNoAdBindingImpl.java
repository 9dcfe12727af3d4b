/*
 * Connects one inflated layout to its account, view-model and presenter variables, and sends
 * clicks on four views to the presenter. The constructor maps the view tree into a nine-slot
 * array, passes slots 1 to 8 to the parent in the parent's parameter order and keeps slot 0 as the
 * root. It then calls invalidateAll so the first pass sees bit 0x8. Each setter stores its value
 * and sets its own bit under the object lock. executeBindings reads and clears the bits together
 * and installs the shared click listener only when 0x8 was set.
 */
package com.melbenix.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melbenix.payment.BR;
import com.melbenix.payment.R;

/**
 * Views 1 to 4 are tagged and click through to the presenter, the others found by id; the variables are held for the screen. Dirty bits: 0x8 is a full rebind.
 */
public class DialogFragmentNoAdBindingImpl extends DialogFragmentNoAdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill slots 5 to 8; slots 1 to 4 come from view tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.cl2, 5);
        sViewsWithIds.put(R.id.cl_all, 6);
        sViewsWithIds.put(R.id.tv_shuo_ming, 7);
        sViewsWithIds.put(R.id.tv_viptext, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogFragmentNoAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 covers slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogFragmentNoAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent's parameters, not slot order: slots 5 and 6 come
        // first, then 1 to 4, then 7 and 8. Local field count 0 is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These four views were located by their tags, which are cleared now that the views are in
        // the array.
        this.ivBuyNew2.setTag(null);
        this.ivCancel2.setTag(null);
        this.ivCancel4.setTag(null);
        this.ivCancel5.setTag(null);
        setRootTag(root);
        // Schedules the first pass with only the full-rebind bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns, so any bits set earlier are replaced by 0x8 alone.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter call until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids change nothing and return false; a known id with the wrong value type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.account == variableId) {
            setAccount((com.melbenix.businesslayerlib.global.bean.AccountBean) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.melbenix.payment.viewmodel.NoAdDialogViewModel) variable);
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
            // Only the bit is recorded; no rebind is requested here.
            mDirtyFlags |= 0x1L;
        }
    }

    public void setVm(@Nullable com.melbenix.payment.viewmodel.NoAdDialogViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
    }

    public void setPresenter(@Nullable com.melbenix.config.tool.Presenter Presenter) {
        // The click lambda reads this field on each click, so a presenter set after binding is
        // used without another pass.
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
        // The flags are copied and cleared in one locked step, so a setter running meanwhile keeps
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners are set only on the full-rebind bit; a click reads the presenter then.
        if ((dirtyFlags & 0x8L) != 0) {
            // Example: flags 0x8 | 0x2 = 0xA give 0xA & 0x8 = 0x8, so all four listeners are set;
            // a later pass with 0x2 alone gives 0 and sets none.
            android.view.View.OnClickListener onClick = v -> {
                com.melbenix.config.tool.Presenter presenter = mPresenter;
                if (presenter != null) {
                    // A click before any presenter is set does nothing.
                    presenter.onClick(v);
                }
            };
            // The same listener instance serves all four views; the presenter receives the clicked
            // View as its argument.
            this.ivBuyNew2.setOnClickListener(onClick);
            this.ivCancel2.setOnClickListener(onClick);
            this.ivCancel4.setOnClickListener(onClick);
            this.ivCancel5.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
