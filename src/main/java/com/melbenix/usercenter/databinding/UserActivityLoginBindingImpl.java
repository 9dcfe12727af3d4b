/*
 * Binds the log-in layout: the constructor resolves sixteen view slots, clears the binding tags,
 * stores the root tag and creates four click callbacks numbered 1 to 4. Setting vm or presenter
 * records a dirty bit and asks for a rebind. executeBindings then snapshots and clears the bits
 * under the lock, and attaches the four listeners only when bit 0x4 is set, which only
 * invalidateAll sets. Each tap comes back through _internalCallbackOnClick with its callback
 * number, and the presenter is read at tap time, so a presenter set after binding takes effect
 * without new listeners.
 */
package com.melbenix.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melbenix.usercenter.BR;
import com.melbenix.usercenter.R;

/**
 * log-in choices: Facebook, Google and e-mail, with the agreement text.
 */
public class UserActivityLoginBindingImpl extends UserActivityLoginBinding implements com.melbenix.usercenter.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array so mapBindings can find views by id. Views
     * missing from this map, such as slots 1 to 4, are found by their binding tags instead, and
     * the constructor clears those tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ATContainer, 14);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.ivBackground, 5);
        sViewsWithIds.put(R.id.ivLogo, 8);
        sViewsWithIds.put(R.id.ivLogo2, 9);
        sViewsWithIds.put(R.id.tvScem, 12);
        sViewsWithIds.put(R.id.tvScfb, 10);
        sViewsWithIds.put(R.id.tvScgg, 11);
        sViewsWithIds.put(R.id.tv_xieyi, 13);
        sViewsWithIds.put(R.id.view_area_toolbar, 6);
        sViewsWithIds.put(R.id.view_status_bar, 15);
    }
    /**
     * The layout's root view, kept only so its binding tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Bit 0x1 marks vm, 0x2 marks presenter and 0x4 means a full rebind; the constructor's
     * invalidateAll replaces the starting value with 0x7.
     */
    private long mDirtyFlags = -1L;

    public UserActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen is the size of the bindings array: slots 0 to 15 as used by the private
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private UserActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[15]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, so the
        // views' own setTag users start from null.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.clEm.setTag(null);
        this.clFb.setTag(null);
        this.clGg.setTag(null);
        this.viewClickAreaBack.setTag(null);
        // Stores this binding on the root view so that later lookups by root view find this
        // instance.
        setRootTag(root);
        // The number passed in returns as sourceId in _internalCallbackOnClick: 1 is for
        // viewClickAreaBack, 2 for clFb, 3 for clGg and 4 for clEm, matching the order in
        // executeBindings.
        mCallback1 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 4);
        // Runs last, after the callbacks exist, so the first executeBindings never attaches a null
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting all three bits here is what lets the first binding pass attach the click
        // listeners.
        synchronized(this) {
                mDirtyFlags = 0x7L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any bit is set, including after setVm or setPresenter, even though
        // executeBindings only acts on 0x4.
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
        // Returns false for ids this layout does not declare so generic callers can tell; a value
        // of the wrong type throws ClassCastException at the cast.
        if (BR.vm == variableId) {
            setVm((com.melbenix.usercenter.viewmodel.LoginViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.melbenix.config.tool.Presenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.melbenix.usercenter.viewmodel.LoginViewModel vm) {
        this.mVm = vm;
        // The lock guards mDirtyFlags because setters may run on any thread while executeBindings
        // runs on the UI thread.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding object before the rebind is requested.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public void setPresenter(@Nullable com.melbenix.config.tool.Presenter presenter) {
        this.mPresenter = presenter;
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
        // Reading and clearing in one locked step means a setter that runs during this pass sets a
        // new bit and is handled by the next pass, not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melbenix.usercenter.viewmodel.LoginViewModel vm = mVm;
        com.melbenix.config.tool.Presenter presenter = mPresenter;

        // Only a full invalidation reattaches listeners. A new presenter needs no rebinding here
        // because each callback reads mPresenter when tapped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.viewClickAreaBack.setOnClickListener(mCallback1);
            this.clFb.setOnClickListener(mCallback2);
            this.clGg.setOnClickListener(mCallback3);
            this.clEm.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case does the same thing; for example, a tap on clGg arrives as sourceId 3 and
        // calls presenter.onClick with that view, so the presenter tells the buttons apart by the
        // view. With no presenter set, the tap is ignored.
        switch(sourceId) {
            case 1: {
                com.melbenix.config.tool.Presenter presenter = mPresenter;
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
            case 4: {
                com.melbenix.config.tool.Presenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
