/*
 * Binds the rewards exchange tips dialog layout, whose only variable is a Presenter, and has no
 * observed fields. The constructor's invalidateAll sets the setup bit. The first executeBindings
 * then attaches two generated click listeners, source 1 to ivCancel and source 2 to ivSubmit. Both
 * sources pass the clicked view to presenter.onClick, which is read at click time.
 */
package com.melbenix.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melbenix.usercenter.BR;
import com.melbenix.usercenter.R;

/**
 * As Listener for its own generated OnClickListener objects, it receives every click in
 * _internalCallbackOnClick with that listener's source id.
 */
public class DialogFragmentRewardsExchangeTipsBindingImpl extends DialogFragmentRewardsExchangeTipsBinding implements com.melbenix.usercenter.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The id-only views take slots 3 to 11. Tagged views take 0 to 2, giving the 12 slots
        // requested by the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivTitleBgLeft, 3);
        sViewsWithIds.put(R.id.ivTitleBgRight, 4);
        sViewsWithIds.put(R.id.ivBg, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.ivContent, 7);
        sViewsWithIds.put(R.id.tvDoc, 8);
        sViewsWithIds.put(R.id.clBtns, 9);
        sViewsWithIds.put(R.id.tvCancel, 10);
        sViewsWithIds.put(R.id.tvSubmit, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Source id 2, attached to ivSubmit.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    /**
     * Source id 1, attached to ivCancel.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback57;

    // OnDirty Flags
    private long mDirtyFlags = -1L;


    public DialogFragmentRewardsExchangeTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, indices 0 to 11, matching the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogFragmentRewardsExchangeTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so nothing is ever registered and onFieldChange has no slots to
        // handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the binding tags the layout used to find these views.
        this.ivCancel.setTag(null);
        this.ivSubmit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 2);
        mCallback57 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the setup bit, and it is the only bit executeBindings tests.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and is ignored.
        if (BR.presenter == variableId) {
            setPresenter((com.melbenix.config.tool.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.melbenix.config.tool.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 makes hasPendingBindings true and triggers a pass, but the click listeners
            // are not reattached. The new presenter is simply read on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed LiveData or observable fields, so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means bits set during the pass survive to trigger
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melbenix.config.tool.Presenter presenter = mPresenter;

        // Listeners are attached only in the setup pass. They stay valid because they read
        // mPresenter when clicked, not when attached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivCancel.setOnClickListener(this.mCallback57);
            this.ivSubmit.setOnClickListener(this.mCallback58);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both sources do the same thing. A null presenter makes the click do nothing, and the
        // local copy keeps the null check and the call on one reference.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.melbenix.config.tool.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                com.melbenix.config.tool.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
