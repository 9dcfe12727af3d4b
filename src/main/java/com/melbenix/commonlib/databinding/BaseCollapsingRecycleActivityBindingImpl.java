/*
 * Connects the four header image buttons of the collapsing list layout to the presenter and tracks
 * when that connection must be refreshed. The constructor maps the view tree into a 15-slot array
 * and hands the slots to the parent's fields. It then creates one click listener per button with
 * source ids 1 to 4 and marks the binding dirty. The framework later runs executeBindings, which
 * attaches those listeners; each click comes back through _internalCallbackOnClick, which reads
 * the presenter current at that moment. The dirty flag field, guarded by synchronized(this), is
 * shared by invalidateAll, setPresenter, hasPendingBindings and executeBindings.
 */
package com.melbenix.commonlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melbenix.commonlib.BR;
import com.melbenix.commonlib.R;

public class BaseCollapsingRecycleActivityBindingImpl extends BaseCollapsingRecycleActivityBinding implements com.melbenix.commonlib.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so there is no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 5 to 14 of the bindings array. Slots 0 to 4 hold the root and the
        // four clickable image views, which are found through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.view_toolbar, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.tvName, 9);
        sViewsWithIds.put(R.id.titleCollapsing, 10);
        sViewsWithIds.put(R.id.tvNameCollapsing, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
        sViewsWithIds.put(R.id.emptyErrLayout, 13);
        sViewsWithIds.put(R.id.footer, 14);
    }
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback7;
    @NonNull
    private final android.view.View.OnClickListener mCallback8;
    @NonNull
    private final android.view.View.OnClickListener mCallback5;
    @NonNull
    private final android.view.View.OnClickListener mCallback6;

    public BaseCollapsingRecycleActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count, one more than the highest slot index (14) used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private BaseCollapsingRecycleActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the binding observes no observable objects, which is why
        // onFieldChange always returns false. clRoot is slot 0, the root view itself.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.melbenix.commonlib.empty.EmptyErrLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        // Clears the binding tags on the tagged views once they have been found, leaving their
        // tags free for other use.
        this.clRoot.setTag(null);
        this.ivBack.setTag(null);
        this.ivBackCollapsing.setTag(null);
        this.ivRight.setTag(null);
        this.ivRightCollapsing.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback7 = new com.melbenix.commonlib.generated.callback.OnClickListener(this, 3);
        mCallback8 = new com.melbenix.commonlib.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.melbenix.commonlib.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.melbenix.commonlib.generated.callback.OnClickListener(this, 2);
        // Sets the invalidate-all bit so that the first executeBindings attaches the listeners.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x2 alone; a pending 0x1 is dropped here, and executeBindings
     * does not read that bit anyway.
     */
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
     * Clicks read mPresenter when they happen, so a new presenter takes effect at once, even
     * though the rebind this schedules rewires nothing (it sets only 0x1).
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
        // Listeners are set only on a full invalidation, which happens in the constructor through
        // invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivBack.setOnClickListener(mCallback5);
            this.ivBackCollapsing.setOnClickListener(mCallback7);
            this.ivRight.setOnClickListener(mCallback6);
            this.ivRightCollapsing.setOnClickListener(mCallback8);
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
