/*
 * Implements the discover-screen binding. It maps the layout's tagged and id-bearing views into
 * the base-class fields, installs two click listeners, and forwards each click to the current
 * presenter. Pending work is a bit set in mDirtyFlags, guarded by the object's monitor. Setters
 * and invalidateAll set bits and request a rebind, and executeBindings takes and clears the bits
 * before applying them. _internalCallbackOnClick reads mPresenter at the moment of the click.
 */
package com.melbenix.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melbenix.home.BR;
import com.melbenix.home.R;

public class FragmentDiscoverBindingImpl extends FragmentDiscoverBinding implements com.melbenix.home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go to binding slots 4 to 7, while slots 0 to 3 hold the root and the
        // three tagged views, making the 8 slots requested in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.seriesPager, 4);
        sViewsWithIds.put(R.id.cl_title, 5);
        sViewsWithIds.put(R.id.iv_home_logo, 6);
        sViewsWithIds.put(R.id.tabLayout, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public FragmentDiscoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDiscoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index must agree with sViewsWithIds and the tag order, e.g. slot 3 is ivSearch
        // and slot 1 is viewStatusBar; otherwise a cast fails or a field gets the wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (com.melbenix.widget.tablayout.SlidingTabLayout) bindings[7]
            , (android.view.View) bindings[1]
            );
        this.ivSearch.setTag(null);
        this.lavAdd.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewStatusBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.melbenix.home.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 are the only values _internalCallbackOnClick accepts; executeBindings
        // attaches 1 to lavAdd and 2 to ivSearch.
        mCallback2 = new com.melbenix.home.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the catch-all flag; it is assigned rather than OR-ed, so other
                // pending bits are dropped because a full rebind covers them.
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
        if (BR.vm == variableId) {
            setVm((com.melbenix.home.viewmodel.HomeStoreViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.melbenix.config.tool.Presenter) variable);
        }
        else {
            // Any id other than BR.vm or BR.presenter returns false, telling the caller the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.melbenix.home.viewmodel.HomeStoreViewModel Vm) {
        this.mVm = Vm;
    }
    public void setPresenter(@Nullable com.melbenix.config.tool.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Only bit 0x2 is set, so the next executeBindings skips listener setup; the listeners
            // need no rebinding because clicks read mPresenter directly.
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
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock means a bit set by a concurrent setter lands in
            // the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.melbenix.config.tool.Presenter presenter = mPresenter;
        // True only after invalidateAll, including the call in the constructor, so the listeners
        // and the status bar view are set up once per full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivSearch.setOnClickListener(mCallback2);
            this.lavAdd.setOnClickListener(mCallback1);
            com.melbenix.businesslayerlib.tool.BindingToolKt.addStatusBarHeight(this.viewStatusBar, true);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // both click sources forward to the presenter
        if (sourceId != 1 && sourceId != 2) {
            return;
        }
        boolean presenterJavaLangObjectNull = false;
        com.melbenix.config.tool.Presenter presenter = mPresenter;



        // A null presenter turns the click into a no-op instead of a NullPointerException.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.onClick(callbackArg_0);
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
