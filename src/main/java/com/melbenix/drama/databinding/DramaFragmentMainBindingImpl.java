/*
 * Concrete binding for drama_fragment_main: it maps the view tree into a nine-slot array, passes
 * the slots to the parent constructor and puts one click listener on clGuidance. invalidateAll
 * sets flag 0x4, and the first executeBindings uses it to install that listener. setPresenter sets
 * 0x2 and requests a rebind, but the listener stays the same object. A click reads mPresenter when
 * it happens and forwards the view to presenter.onClick, skipping it when no presenter is set.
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

public class DramaFragmentMainBindingImpl extends DramaFragmentMainBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots 2 to 8. Slots 0 and 1, the root and clGuidance, are found through
        // their binding tags instead.
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.recycle_view, 3);
        sViewsWithIds.put(R.id.errLayout, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.view_click_series, 6);
        sViewsWithIds.put(R.id.iv_series, 7);
        sViewsWithIds.put(R.id.tv_series, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private final android.view.View.OnClickListener mCallback25;

    public DramaFragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size; the highest slot used is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DramaFragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 because this binding registers no observable objects.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.melbenix.commonlib.empty.EmptyItemLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.melbenix.commonlib.widget.refreshlayout.RefreshLayout) bindings[2]
            , (com.melbenix.widget.tablayout.SlidingTabLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Clears the binding tag used during mapping; setRootTag then records this binding on the
        // root for later lookups.
        this.clGuidance.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new OnClickListener(this, 1);
        // Placed after the callback is created, because the pass it schedules hands mCallback25 to
        // clGuidance.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; the assignment drops the all-ones start value.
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
        boolean variableSet = true;
        // Checks BR.vm first, then BR.presenter; any other id returns false, and a value of the
        // wrong type throws ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.melbenix.drama.viewmodel.DramaMainViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.melbenix.config.tool.Presenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.melbenix.drama.viewmodel.DramaMainViewModel Vm) {
        // Only stores the reference; no flag is set, no change is notified and no rebind is
        // requested.
        this.mVm = Vm;
    }

    public void setPresenter(@Nullable com.melbenix.config.tool.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // ORs under the lock so a concurrent full invalidation flag survives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        // Schedules executeBindings rather than binding immediately.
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
            // Reads and clears under the lock so flags set during this pass remain for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melbenix.config.tool.Presenter presenter = mPresenter;
        // Only a full invalidation sets the listener. After setPresenter alone, dirtyFlags is 0x2,
        // and 0x2 & 0x4 is 0, so nothing is reassigned.
        if ((dirtyFlags & 0x4L) != 0) {

            this.clGuidance.setOnClickListener(mCallback25);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Presenter
                com.melbenix.config.tool.Presenter presenter = mPresenter;
                // Presenter != null
                boolean presenterJavaLangObjectNull = false;



                // With no presenter set, a click on clGuidance does nothing.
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
        flag 0 (0x1L): vm
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
