/*
 * Wires the four header image buttons of the collapsing tab layout to the presenter and tracks
 * when that wiring must be refreshed. The constructor maps the view tree into a 17-slot array and
 * passes the slots to the parent's fields. It keeps the root ConstraintLayout in its own field,
 * builds one click listener per button with source ids 1 to 4, and marks the binding dirty.
 * executeBindings then attaches the listeners, and each click returns through
 * _internalCallbackOnClick, which forwards it to the presenter current at that time.
 * invalidateAll, setPresenter, hasPendingBindings and executeBindings share the dirty flag field
 * under synchronized(this).
 */
package com.melbenix.commonlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melbenix.commonlib.BR;
import com.melbenix.commonlib.R;

public class BaseCollapsingTabActivityBindingImpl extends BaseCollapsingTabActivityBinding implements com.melbenix.commonlib.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so there is no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 5 to 16. Unlike the list variant, clRoot is found by id (slot 5)
        // because the root is a separate ConstraintLayout in slot 0. Slots 1 to 4 are the tagged
        // image buttons.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_root, 5);
        sViewsWithIds.put(R.id.appBarLayout, 6);
        sViewsWithIds.put(R.id.header, 7);
        sViewsWithIds.put(R.id.view_toolbar, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.tvName, 10);
        sViewsWithIds.put(R.id.titleCollapsing, 11);
        sViewsWithIds.put(R.id.tvNameCollapsing, 12);
        sViewsWithIds.put(R.id.tabLayout, 13);
        sViewsWithIds.put(R.id.line, 14);
        sViewsWithIds.put(R.id.viewPager, 15);
        sViewsWithIds.put(R.id.footer, 16);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    public BaseCollapsingTabActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover indices 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private BaseCollapsingTabActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is watched. The argument order must follow
        // the parent constructor: for example, slot 5 becomes clRoot and slot 16 becomes footer.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (com.melbenix.widget.tablayout.SlidingTabLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (androidx.viewpager.widget.ViewPager) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        // Clears the binding tags of the tagged views after lookup, leaving their tags free for
        // other use.
        this.ivBack.setTag(null);
        this.ivBackCollapsing.setTag(null);
        this.ivRight.setTag(null);
        this.ivRightCollapsing.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback3 = new com.melbenix.commonlib.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.melbenix.commonlib.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.melbenix.commonlib.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.melbenix.commonlib.generated.callback.OnClickListener(this, 2);
        // Sets the full-rebind bit so the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.presenter == variableId) {
            setPresenter((com.melbenix.config.tool.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A rebind after this sets only 0x1, which rewires nothing. The new presenter still takes
     * effect, because each click reads mPresenter when it happens.
     */
    public void setPresenter(@Nullable com.melbenix.config.tool.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs property-change callbacks registered on this binding that the presenter property
        // changed.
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
            mDirtyFlags = 0;
        }
        com.melbenix.config.tool.Presenter Presenter = mPresenter;
        // Reached only after invalidateAll, including the call made at the end of the constructor.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivBack.setOnClickListener(mCallback1);
            this.ivBackCollapsing.setOnClickListener(mCallback3);
            this.ivRight.setOnClickListener(mCallback2);
            this.ivRightCollapsing.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // localPresenter != null
                boolean localPresenterJavaLangObjectNull1 = false;
                // localPresenter
                com.melbenix.config.tool.Presenter localPresenter1 = mPresenter;

                localPresenterJavaLangObjectNull1 = (localPresenter1) != (null);
                if (localPresenterJavaLangObjectNull1) {



                    localPresenter1.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // localPresenter != null
                boolean localPresenterJavaLangObjectNull1 = false;
                // localPresenter
                com.melbenix.config.tool.Presenter localPresenter1 = mPresenter;

                localPresenterJavaLangObjectNull1 = (localPresenter1) != (null);
                if (localPresenterJavaLangObjectNull1) {



                    localPresenter1.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // localPresenter != null
                boolean localPresenterJavaLangObjectNull1 = false;
                // localPresenter
                com.melbenix.config.tool.Presenter localPresenter1 = mPresenter;

                localPresenterJavaLangObjectNull1 = (localPresenter1) != (null);
                if (localPresenterJavaLangObjectNull1) {



                    localPresenter1.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // localPresenter != null
                boolean localPresenterJavaLangObjectNull1 = false;
                // localPresenter
                com.melbenix.config.tool.Presenter localPresenter1 = mPresenter;

                localPresenterJavaLangObjectNull1 = (localPresenter1) != (null);
                if (localPresenterJavaLangObjectNull1) {



                    localPresenter1.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
