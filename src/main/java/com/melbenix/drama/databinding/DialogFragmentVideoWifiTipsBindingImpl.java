/*
 * Concrete binding for the dialog_fragment_video_wifi_tips layout: it collects the views into a
 * ten-slot array, wires three click listeners once and sends every click to the current presenter.
 * The constructor hands array slots to the parent constructor, clears the bound views' tags and
 * calls invalidateAll. invalidateAll sets flag 0x2, so the first executeBindings installs the
 * listeners. Later setPresenter calls set only 0x1, and the listeners are not replaced. Each click
 * instead reads mPresenter when it happens, so a swapped presenter takes effect without rewiring.
 */
package com.melbenix.drama.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melbenix.drama.BR;
import com.melbenix.drama.R;
import com.melbenix.drama.generated.callback.OnClickListener;

public class DialogFragmentVideoWifiTipsBindingImpl extends DialogFragmentVideoWifiTipsBinding implements OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots 4 to 9. Slots 0 to 3 (root, llWifiSelect, ivCancel,
        // ivSubmit) are filled from the views' binding tags instead, as the constructor's casts
        // show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBg, 4);
        sViewsWithIds.put(R.id.tvContent, 5);
        sViewsWithIds.put(R.id.iv_auto_play_select, 6);
        sViewsWithIds.put(R.id.clBtns, 7);
        sViewsWithIds.put(R.id.tvCancel, 8);
        sViewsWithIds.put(R.id.tvSubmit, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each callback wraps this binding with a source id that _internalCallbackOnClick switches on:
     * mCallback26 is 1, mCallback27 is 2 and mCallback28 is 3.
     */
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback26;

    public DialogFragmentVideoWifiTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size and must exceed the highest slot index used, which is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogFragmentVideoWifiTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count because this binding registers no observable objects, unlike the
        // item binding below, which passes 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the binding tags used during mapping; setRootTag then stores this binding on the
        // root so a later bind or getBinding on that view finds it.
        this.ivCancel.setTag(null);
        this.ivSubmit.setTag(null);
        this.llWifiSelect.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 2);
        mCallback28 = new OnClickListener(this, 3);
        mCallback26 = new OnClickListener(this, 1);
        // Must come after the callbacks are created, because the pass it schedules hands them to
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value is replaced by just the
                // full-rebind flag 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 left by setPresenter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.presenter is accepted; any other id returns false so a caller can tell the
        // variable does not belong to this layout. A value of the wrong type throws
        // ClassCastException in the cast.
        if (BR.presenter == variableId) {
            setPresenter((com.melbenix.config.tool.Presenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable com.melbenix.config.tool.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // ORs under the lock so a flag set at the same time by invalidateAll is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        // Schedules executeBindings rather than running it now.
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears under the lock, so flags raised during this pass stay set for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melbenix.config.tool.Presenter presenter = mPresenter;
        // Runs only on a full invalidation. After setPresenter alone, dirtyFlags is 0x1, and 0x1 &
        // 0x2 is 0, so the listeners are not set again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivCancel.setOnClickListener(mCallback27);
            this.ivSubmit.setOnClickListener(mCallback28);
            this.llWifiSelect.setOnClickListener(mCallback26);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three sources call the same presenter.onClick with the clicked view, so the
        // presenter must tell the clicks apart by that view.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Presenter
                com.melbenix.config.tool.Presenter presenter = mPresenter;
                // Presenter != null
                boolean presenterJavaLangObjectNull = false;



                // With no presenter set the click is ignored rather than throwing.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Presenter
                com.melbenix.config.tool.Presenter presenter = mPresenter;
                // Presenter != null
                boolean presenterJavaLangObjectNull = false;



                // Same null check for ivCancel clicks.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // Presenter
                com.melbenix.config.tool.Presenter presenter = mPresenter;
                // Presenter != null
                boolean presenterJavaLangObjectNull = false;



                // Same null check for ivSubmit clicks.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
