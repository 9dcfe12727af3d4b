/*
 * Binds the Land variant of the ZimuWeizhi dialog layout, sending clicks on four views to the
 * current Presenter. The constructor maps 10 view slots, builds four OnClickListener instances
 * with source ids 1–4, and calls invalidateAll. The 0x4 flag that this sets makes the first
 * executeBindings attach the listeners. Each click comes back through _internalCallbackOnClick,
 * which reads mPresenter at click time and passes the view on only when a presenter is set. Unlike
 * ZimuWeizhiDialogFragmentBindingImpl, this layout supplies the two extra base-class views,
 * v_bg_top and v_bg_bottom.
 */
package com.melbenix.drama.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melbenix.drama.BR;
import com.melbenix.drama.R;

public class ZimuWeizhiDialogFragmentBindingLandImpl extends ZimuWeizhiDialogFragmentBinding implements com.melbenix.drama.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4–9 are found by resource id. Slots 0–3 are located through layout tags and are
        // the four views that get listeners.
        sViewsWithIds.put(R.id.v_bg_top, 4);
        sViewsWithIds.put(R.id.v_bg_bottom, 5);
        sViewsWithIds.put(R.id.rl_height, 6);
        sViewsWithIds.put(R.id.ll_cankaoyangsh, 7);
        sViewsWithIds.put(R.id.tv_cankaoyangshi, 8);
        sViewsWithIds.put(R.id.tv_position_description, 9);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    private long mDirtyFlags = -1L;
    public ZimuWeizhiDialogFragmentBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 slots cover indexes 0–9, two more than the variant without the Land suffix, for
        // v_bg_top and v_bg_bottom.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ZimuWeizhiDialogFragmentBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The last two arguments are slot 5 (v_bg_bottom) and then slot 4 (v_bg_top). The base
        // constructor's parameter order puts bottom before top, so swapping the indexes would swap
        // the two fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.melbenix.drama.view.BorderTextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            );
        // Clears the tags of the four tag-located views after mapping.
        this.clAll.setTag(null);
        this.ivPositionReset.setTag(null);
        this.tvSavePosition.setTag(null);
        this.vAll.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new com.melbenix.drama.generated.callback.OnClickListener(this, 2);
        // Source ids match ZimuWeizhiDialogFragmentBindingImpl for the same views: 1 clAll, 2
        // vAll, 3 ivPositionReset, 4 tvSavePosition. Both variants therefore route the same clicks
        // identically.
        mCallback39 = new com.melbenix.drama.generated.callback.OnClickListener(this, 3);
        mCallback37 = new com.melbenix.drama.generated.callback.OnClickListener(this, 1);
        mCallback40 = new com.melbenix.drama.generated.callback.OnClickListener(this, 4);
        // This must follow the listener creation, since the rebind it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwriting drops any pending 0x2 bit, which is harmless because only 0x4 changes views.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending for any set bit, including a 0x2 that leads to no view change.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than vm and presenter return false. A wrongly typed value throws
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
        // Only stores the view model; no dirty bit or rebind follows, and nothing in this class
        // reads it.
        this.mVm = Vm;
    }
    @Override
    public void setPresenter(@Nullable com.melbenix.config.tool.Presenter Presenter) {
        // Because callbacks read mPresenter at click time, the new value, including null, applies
        // to the very next click.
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
        // Read and clear happen under the setters' lock, so a bit set after this point is kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melbenix.config.tool.Presenter presenter = mPresenter;
        // Listeners are attached only when 0x4 is set, as it is for the constructor's first pass.
        if ((dirtyFlags & 0x4L) != 0) {

            this.clAll.setOnClickListener(mCallback37);
            this.ivPositionReset.setOnClickListener(mCallback39);
            this.tvSavePosition.setOnClickListener(mCallback40);
            this.vAll.setOnClickListener(mCallback38);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case forwards the clicked view to the presenter when one is set. Ids outside 1–4
        // fall through the switch and the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.melbenix.config.tool.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // The test uses the local copy, so a setPresenter(null) on another thread after
                // this read cannot cause a NullPointerException below.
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
