/*
 * Connects the play screen layout to its presenter. The constructor maps nine slots, hands eight
 * views to the parent's fields and creates two click callbacks. It then schedules a first bind,
 * and on that pass the callbacks are attached to ivExitView and ivFankui. Each click goes through
 * _internalCallbackOnClick, which reads mPresenter at that moment and forwards the clicked view.
 * setPresenter raises a flag and requests a rebind, while setVm only stores the view model.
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

/**
 * Binds the drama_play2_activity layout: clicks on ivExitView, ivFankui go to the presenter.
 */
public class DramaPlay2ActivityBindingImpl extends DramaPlay2ActivityBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 3 to 8. Slots 0 to 2 have no entry here, yet the constructor still
        // reads the root from 0 and the two clickable images from 1 and 2.
        sViewsWithIds.put(R.id.viewPager, 3);
        sViewsWithIds.put(R.id.errLayout, 4);
        sViewsWithIds.put(R.id.speed, 5);
        sViewsWithIds.put(R.id.fm_ad, 6);
        sViewsWithIds.put(R.id.ATContainer, 7);
        sViewsWithIds.put(R.id.fl_loading, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public DramaPlay2ActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 the root, 1 and 2 the clickable images, 3 to 8 the ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DramaPlay2ActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the table. For example, slot 4 is errLayout and must be an
        // EmptyItemLayout, or the cast throws.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (com.melbenix.commonlib.empty.EmptyItemLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.melbenix.drama.tool.VerticalViewPager) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The two images' tags are cleared along with the root's, since these are the views that
        // receive listeners.
        this.ivExitView.setTag(null);
        this.ivFankui.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 match the cases in _internalCallbackOnClick. The callbacks are created once,
        // so every attach installs the same objects.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Must come after the callbacks exist, because the bind it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, the flag for bindings that depend on no variable, which is the
                // bit that triggers attaching the click listeners.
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
        // Returns true for the presenter or vm ids and false for any other id. A value of the
        // wrong type throws ClassCastException at the cast.
        if (BR.presenter == variableId) {
            setPresenter((com.melbenix.config.tool.Presenter) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.melbenix.drama.viewmodel.DramaPlay2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.melbenix.config.tool.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Raising 0x1 makes hasPendingBindings true until the next pass, though
            // executeBindings only acts on 0x4.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property-change callbacks that the presenter id changed, then requests
        // a rebind.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public void setVm(@Nullable com.melbenix.drama.viewmodel.DramaPlay2ViewModel Vm) {
        // Stores the reference only. No flag is raised and no rebind is requested.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch means no tracked field can report a change, so this always returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock leaves hasPendingBindings false once this pass
            // starts.
            mDirtyFlags = 0;
        }
        // Listeners are attached only when 0x4 is set, which happens through invalidateAll,
        // including the call in the constructor. A pass started only by setPresenter (0x1) skips
        // this block. Clicks still reach the new presenter, because the callback reads mPresenter
        // when it fires.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivExitView.setOnClickListener(mCallback1);
            this.ivFankui.setOnClickListener(mCallback2);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Copy to a local so the null check and the call use the same reference. With no
                // presenter set, the click is ignored.
                com.melbenix.config.tool.Presenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // Same forwarding for the second image, id 2: the clicked view goes to the current
                // presenter, or nothing happens if it is null.
                com.melbenix.config.tool.Presenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
