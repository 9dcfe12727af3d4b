/*
 * Wires the add-play-list dialog's cancel and submit views to the presenter. The constructor maps
 * the inflated tree into a ten-slot array, clears the binding tags on the root and on the two
 * tappable views, builds two click callbacks and calls invalidateAll to schedule the first
 * executeBindings. That pass sets both listeners. From then on every tap reads the current
 * presenter and passes the tapped view to its onClick, so the presenter tells cancel from submit
 * by the view it receives.
 */
package com.melbenix.drama.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melbenix.config.tool.Presenter;
import com.melbenix.drama.BR;
import com.melbenix.drama.R;
import com.melbenix.drama.generated.callback.OnClickListener;
import com.melbenix.drama.viewmodel.AddPlayListViewModel;

public class AddPlayListDialogFragmentBindingImpl extends AddPlayListDialogFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 9 are for views with an id but no binding expression. Slots 0 to 2 hold the
        // root, ivCancel and ivSubmit.
        sViewsWithIds.put(R.id.ivBg, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.tvContent, 5);
        sViewsWithIds.put(R.id.clBtns, 6);
        sViewsWithIds.put(R.id.tvCancel, 7);
        sViewsWithIds.put(R.id.tvSubmit, 8);
        sViewsWithIds.put(R.id.ivContent, 9);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public AddPlayListDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size, covering slots 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AddPlayListDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the field order, not the slot order: cch is slot 0, clBtns slot 6, ivBg
        // slot 3 and ivCancel slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.cch.setTag(null);
        this.ivCancel.setTag(null);
        this.ivSubmit.setTag(null);
        // Tags the root view with this binding.
        setRootTag(root);
        // Source ids 2 and 1 match the cases in _internalCallbackOnClick. executeBindings gives 2
        // to ivSubmit and 1 to ivCancel.
        mCallback10 = new OnClickListener(this, 2);
        mCallback9 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the all-ones starting value with only the rebind-all bit.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than vm or presenter falls through to false.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.melbenix.drama.viewmodel.AddPlayListViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.melbenix.config.tool.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable AddPlayListViewModel Vm) {
        // Sets no dirty bit and requests no rebind.
        this.mVm = Vm;
    }

    public void setPresenter(@Nullable Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // With flags of 0x2 alone, executeBindings sees (0x2 & 0x4) == 0 and leaves the
            // listeners in place. They already reach the new presenter, because the click path
            // reads the field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps any bits set during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melbenix.config.tool.Presenter mPresenter = this.mPresenter;

        // Listeners are set only on a full rebind, such as the first pass after the constructor.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivCancel.setOnClickListener(mCallback9);
            this.ivSubmit.setOnClickListener(mCallback10);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter != null
        boolean mPresenterJavaLangObjectNull = false;
        // presenter
        com.melbenix.config.tool.Presenter mPresenter = this.mPresenter;



        // Both cases re-read the field and call the same onClick, so cancel and submit differ only
        // in the view passed along. A null presenter ignores the tap.
        switch(sourceId) {
            case 2: {
                // presenter
                mPresenter = this.mPresenter;
                // presenter != null
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {



                    mPresenter.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // presenter
                mPresenter = this.mPresenter;
                // presenter != null
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {



                    mPresenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // 0x2L: presenter changed, 0x4L: rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
