/*
 * Concrete binding for the about screen: the constructor maps nine views, both tagged and id-only,
 * clears the tags and builds three click listeners with source ids 1 to 3. The first pass attaches
 * them to tv1, tv2 and tv3. Each click comes back through _internalCallbackOnClick, which forwards
 * the view to the presenter read at click time. setPresenter only marks bit 0x1, since no view
 * displays presenter data.
 */
package com.melbenix.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melbenix.usercenter.BR;
import com.melbenix.usercenter.R;

/**
 * the app name, version and the three policy links.
 */
public class UserActivityAboutBindingImpl extends UserActivityAboutBinding implements com.melbenix.usercenter.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no binding expression fill slots 4 to 8, after the tagged root and
        // tv1 to tv3 in slots 0 to 3.
        sViewsWithIds.put(R.id.ivLogo, 4);
        sViewsWithIds.put(R.id.tvVersion, 5);
        sViewsWithIds.put(R.id.tvCode, 6);
        sViewsWithIds.put(R.id.tvCp, 7);
        sViewsWithIds.put(R.id.ATContainer, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    /**
     * -1L sets every bit; the constructor's invalidateAll then replaces it with 0x3.
     */
    private long mDirtyFlags = -1L;

    public UserActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the bindings array size, the highest slot used (8) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UserActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields: nothing is registered, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tv1.setTag(null);
        this.tv2.setTag(null);
        this.tv3.setTag(null);
        setRootTag(root);
        // Source ids 1, 2 and 3 are attached to tv1, tv2 and tv3 in executeBindings, and each id
        // is a case in _internalCallbackOnClick.
        mCallback1 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 presenter, 0x2 full pass. Assigning rather than ORing replaces the
                // all-ones start value.
                mDirtyFlags = 0x3L;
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

    public void setPresenter(@Nullable com.melbenix.config.tool.Presenter presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            // Copy and clear under the lock, so a setPresenter during the pass sets fresh bits for
            // a later pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melbenix.config.tool.Presenter presenter = mPresenter;

        // Only the full-pass bit attaches listeners; a presenter change (0x1) needs no view update
        // because the listeners read mPresenter when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tv1.setOnClickListener(mCallback1);
            this.tv2.setOnClickListener(mCallback2);
            this.tv3.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.melbenix.config.tool.Presenter presenter = mPresenter;
                // With no presenter set, the click is dropped; cases 2 and 3 do the same, and all
                // three pass the clicked view, so the presenter must tell the three links apart by
                // that view.
                if (presenter != null) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.melbenix.config.tool.Presenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                com.melbenix.config.tool.Presenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
