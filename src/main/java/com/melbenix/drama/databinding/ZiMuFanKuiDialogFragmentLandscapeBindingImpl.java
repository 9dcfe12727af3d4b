/*
 * Binds the views of this landscape dialog layout to a view model and a presenter. The constructor
 * maps the view tree into an array, hands the slots to the superclass, creates two click wrappers
 * and schedules a full bind. Each setter records a dirty bit and asks for a rebind.
 * executeBindings later reads and clears those bits under the object lock, reloads the cover image
 * when the view model or everything is dirty, and attaches the two click listeners only on a full
 * bind. Clicks reach _internalCallbackOnClick and go to whatever presenter is set at that moment.
 */
package com.melbenix.drama.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melbenix.drama.BR;
import com.melbenix.drama.R;

public class ZiMuFanKuiDialogFragmentLandscapeBindingImpl extends ZiMuFanKuiDialogFragmentLandscapeBinding implements com.melbenix.drama.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id get array slots 4 to 19. Slots 0 to 3 belong to the root, ivCover,
        // ivCancel and ivSubmit, whose tags the constructor clears, so no index here may reuse
        // those slots or repeat another.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cch, 4);
        sViewsWithIds.put(R.id.ivBg, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.tv_video_name, 7);
        sViewsWithIds.put(R.id.tvContent3, 8);
        sViewsWithIds.put(R.id.tv_video_num, 9);
        sViewsWithIds.put(R.id.tvContent4, 10);
        sViewsWithIds.put(R.id.clXuanXiang, 11);
        sViewsWithIds.put(R.id.tv_wt1, 12);
        sViewsWithIds.put(R.id.tv_wt2, 13);
        sViewsWithIds.put(R.id.tv_wt3, 14);
        sViewsWithIds.put(R.id.tv_wt4, 15);
        sViewsWithIds.put(R.id.tv_wt5, 16);
        sViewsWithIds.put(R.id.clBtns, 17);
        sViewsWithIds.put(R.id.tvCancel, 18);
        sViewsWithIds.put(R.id.tvSubmit, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback52;
    private final View.OnClickListener mCallback53;

    public ZiMuFanKuiDialogFragmentLandscapeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 20 must exceed the largest slot index used, which is 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ZiMuFanKuiDialogFragmentLandscapeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional: each slot is cast to the view type at that parameter position,
        // so reordering either side wires views to the wrong fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // The views located through layout tags have those tags cleared once mapped, and
        // setRootTag then links the root with this binding.
        this.ivCancel.setTag(null);
        this.ivCover.setTag(null);
        this.ivSubmit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new com.melbenix.drama.generated.callback.OnClickListener(this, 1);
        mCallback53 = new com.melbenix.drama.generated.callback.OnClickListener(this, 2);
        // The dirty-flag field initializer has already run by this point, so invalidateAll
        // replaces its all-ones value with 0x4 and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit is assigned rather than OR-ed because 0x4 alone makes executeBindings
                // run both blocks: the 0x5 mask also tests the 0x4 bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id other than BR.vm or BR.presenter leaves all state untouched and returns false.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.melbenix.drama.viewmodel.ZiMuFanKuiViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.melbenix.config.tool.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.melbenix.drama.viewmodel.ZiMuFanKuiViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Example: after a full bind the flags are 0; setVm makes them 0x1. Since 0x1 & 0x5 is
            // non-zero, the next pass reloads the cover, and since 0x1 & 0x4 is 0, it leaves the
            // listeners alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.melbenix.config.tool.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Neither block in executeBindings tests bit 0x2, so a new presenter changes no view.
            // Clicks still pick it up because the callback reads mPresenter when it runs.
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
            // The flags are read and zeroed under the same lock the setters use, so a bit set by a
            // setter during this pass survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.melbenix.drama.viewmodel.ZiMuFanKuiViewModel vm = mVm;
        com.melbenix.config.tool.Presenter presenter = mPresenter;
        // Runs when the view model or everything is dirty. A null vm still reaches the helper,
        // with a null URL.
        if ((dirtyFlags & 0x5L) != 0) {
                // if variable vm != null
                // vm.getCoverUrl()
                java.lang.String vmCoverUrl = null;
                if (vm != null) {
                    // read vm.coverUrl
                    vmCoverUrl = vm.getCoverUrl();
                }


                // The helper gets the URL, ivCover, and a drawable resolved from ivCover's
                // context; the remaining arguments are passed as nulls and 6.
                com.melbenix.businesslayerlib.tool.BindingToolKt.setImgBinding(this.ivCover, vmCoverUrl, null, null, null, null, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCover.getContext(), R.drawable.img_placeholder_drama), 6);
        }
        // Listeners are attached only on a full bind because both wrappers are final and never
        // change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivCancel.setOnClickListener(mCallback52);
            this.ivSubmit.setOnClickListener(mCallback53);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.melbenix.config.tool.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        // Both sources share one action: the clicked view goes to the presenter, and a null
        // presenter turns the click into a no-op.
        if (sourceId == 1 || sourceId == 2) {
            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                presenter.onClick(callbackArg_0);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): presenter
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
