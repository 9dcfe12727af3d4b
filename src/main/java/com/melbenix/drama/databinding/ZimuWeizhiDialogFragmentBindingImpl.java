/*
 * Binds the ZimuWeizhi dialog layout in the variant without the Land suffix, routing clicks on
 * four views to whichever Presenter is set. The constructor maps 8 view slots, creates four
 * OnClickListener instances with source ids 1–4, and calls invalidateAll. Because that sets flag
 * 0x4, the first executeBindings attaches the listeners. Each click returns through
 * _internalCallbackOnClick, which reads mPresenter at click time and forwards the view only when a
 * presenter is set. This layout lacks two views that the base binding declares, so those two are
 * passed as null.
 */
package com.melbenix.drama.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melbenix.drama.BR;
import com.melbenix.drama.R;

public class ZimuWeizhiDialogFragmentBindingImpl extends ZimuWeizhiDialogFragmentBinding implements com.melbenix.drama.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4–7 are found by resource id. Slots 0–3 are the views located through layout tags,
        // which are also the four that get listeners.
        sViewsWithIds.put(R.id.rl_height, 4);
        sViewsWithIds.put(R.id.ll_cankaoyangsh, 5);
        sViewsWithIds.put(R.id.tv_cankaoyangshi, 6);
        sViewsWithIds.put(R.id.tv_position_description, 7);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    private long mDirtyFlags = -1L;
    public ZimuWeizhiDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots cover exactly the indexes 0–7 cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ZimuWeizhiDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The final two arguments are null because this layout has no views for those base-class
        // fields, so any code using them must allow null here.
        // ZimuWeizhiDialogFragmentBindingLandImpl fills the same two fields with real views.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.melbenix.drama.view.BorderTextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            , null
            , null
            );
        // Clears the tags of the four tag-located views once they are mapped.
        this.clAll.setTag(null);
        this.ivPositionReset.setTag(null);
        this.tvSavePosition.setTag(null);
        this.vAll.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new com.melbenix.drama.generated.callback.OnClickListener(this, 3);
        // Source ids follow the attach order in executeBindings: 1 clAll, 2 vAll, 3
        // ivPositionReset, 4 tvSavePosition.
        mCallback44 = new com.melbenix.drama.generated.callback.OnClickListener(this, 4);
        mCallback41 = new com.melbenix.drama.generated.callback.OnClickListener(this, 1);
        mCallback42 = new com.melbenix.drama.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites any pending 0x2 bit, which is harmless because only 0x4 changes views.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A presenter change alone (0x2) reports pending even though executeBindings then does
        // nothing visible.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than vm and presenter. A wrongly typed value throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.melbenix.drama.viewmodel.ZiMuWeiZhiViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.melbenix.config.tool.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.melbenix.drama.viewmodel.ZiMuWeiZhiViewModel Vm) {
        // Stores the view model only: no dirty bit, no rebind, and nothing in this class reads it.
        this.mVm = Vm;
    }
    @Override
    public void setPresenter(@Nullable com.melbenix.config.tool.Presenter Presenter) {
        // A new presenter, or null to silence clicks, takes effect on the next click without
        // re-attaching listeners.
        this.mPresenter = Presenter;
        synchronized(this) {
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
        synchronized(this) {
            // Copying and clearing under the setters' lock keeps any bit set after this point for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melbenix.config.tool.Presenter presenter = mPresenter;
        // Listeners are attached only on a full invalidation, which the constructor guarantees for
        // the first pass.
        if ((dirtyFlags & 0x4L) != 0) {

            this.clAll.setOnClickListener(mCallback41);
            this.ivPositionReset.setOnClickListener(mCallback43);
            this.tvSavePosition.setOnClickListener(mCallback44);
            this.vAll.setOnClickListener(mCallback42);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All four cases forward the clicked view to the presenter when one is set. An id other
        // than 1–4 matches no case and is dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.melbenix.config.tool.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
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
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                com.melbenix.config.tool.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // presenter
                com.melbenix.config.tool.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
