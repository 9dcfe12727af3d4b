/*
 * Second concrete binding of ZiMuFanKuiDialogFragmentBinding, with the same 19 slots, id map,
 * dirty flags and click routing as ZiMuFanKuiDialogFragmentBindingImpl. mapBindings fills the view
 * array, the constructor clears the captured tags and creates two callbacks, and invalidateAll
 * schedules the first pass. That pass loads the vm cover into ivCover and attaches listeners to
 * ivCancel and ivSubmit. Setters mark bit 0x1 for vm and 0x2 for presenter, and executeBindings
 * takes and clears the flags under the lock. Clicks arrive in _internalCallbackOnClick and are
 * passed to the presenter stored at that moment, or dropped when none is set.
 */
package com.melbenix.drama.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbenix.businesslayerlib.tool.BindingToolKt;
import com.melbenix.drama.BR;
import com.melbenix.drama.R;
import com.melbenix.drama.generated.callback.OnClickListener;

public class ZiMuFanKuiDialogFragmentBindingLandImpl extends ZiMuFanKuiDialogFragmentBinding implements OnClickListener.Listener {

    /**
     * Null because no other binding layouts are included here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives slot indices 4 to 18 for the id-based views. Slots 0 to 3 (cch, ivCover, ivCancel,
        // ivSubmit) are left to mapBindings to find another way and are untagged in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBg, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.tv_video_name, 6);
        sViewsWithIds.put(R.id.tvContent3, 7);
        sViewsWithIds.put(R.id.tv_video_num, 8);
        sViewsWithIds.put(R.id.tvContent4, 9);
        sViewsWithIds.put(R.id.clXuanXiang, 10);
        sViewsWithIds.put(R.id.tv_wt1, 11);
        sViewsWithIds.put(R.id.tv_wt2, 12);
        sViewsWithIds.put(R.id.tv_wt3, 13);
        sViewsWithIds.put(R.id.tv_wt4, 14);
        sViewsWithIds.put(R.id.tv_wt5, 15);
        sViewsWithIds.put(R.id.clBtns, 16);
        sViewsWithIds.put(R.id.tvCancel, 17);
        sViewsWithIds.put(R.id.tvSubmit, 18);
    }
    /**
     * Despite the higher number, this callback has source id 2 and goes to ivSubmit.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    /**
     * Source id 1; attached to ivCancel.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback54;

    public ZiMuFanKuiDialogFragmentBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots, indices 0 to 18, matching the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ZiMuFanKuiDialogFragmentBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index order must match the base constructor's parameters. For example, bindings[4]
        // is cast to AppCompatImageView for ivBg, so the view in that slot must be of that type or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tags that were used to find the slot 0 to 3 views once they are captured.
        this.cch.setTag(null);
        this.ivCancel.setTag(null);
        this.ivCover.setTag(null);
        this.ivSubmit.setTag(null);
        // Stores this binding on the root view so a later bind on it returns this instance.
        setRootTag(root);
        // listeners
        mCallback55 = new OnClickListener(this, 2);
        mCallback54 = new OnClickListener(this, 1);
        // Forces the first pass with bit 0x4, so the listeners and cover are set up even if no
        // variable is ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x4. Dropping the 0x1 and 0x2 bits is harmless,
                // because 0x4 alone triggers both blocks of executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any dirty bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.vm and BR.presenter are accepted. Any other id leaves the state unchanged and
     * returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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

    /**
     * Writes mVm first and then sets bit 0x1 under the lock, so the next executeBindings reads the
     * new vm. It then notifies BR.vm observers and requests a rebind.
     */
    public void setVm(@Nullable com.melbenix.drama.viewmodel.ZiMuFanKuiViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x2 triggers no block in executeBindings. The presenter matters only when a click reads
     * mPresenter.
     */
    public void setPresenter(@Nullable com.melbenix.config.tool.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so this never reports a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and resets them in one locked step, so bits set during the pass wait for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmGetCoverUrl = null;
        com.melbenix.drama.viewmodel.ZiMuFanKuiViewModel vm = mVm;
        com.melbenix.config.tool.Presenter presenter = mPresenter;

        // 0x5 is vm or full invalidation. After invalidateAll the flags are 0x4, and 0x4 & 0x5 =
        // 0x4, so the cover is read. After setPresenter alone, 0x2 & 0x5 = 0, so nothing is read.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null vm leaves the URL null, and the image call below still runs with it.
                if (vm != null) {
                    // read vm.coverUrl
                    vmGetCoverUrl = vm.getCoverUrl();
                }
        }
        // Listeners are attached only on the 0x4 bit, so each full invalidation rebinds them once.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivCancel.setOnClickListener(mCallback54);
            this.ivSubmit.setOnClickListener(mCallback55);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ImageView view = this.ivCover;
            // Passes the possibly null cover URL and the img_placeholder_drama drawable to
            // setImgBinding. The final 6 is passed through unchanged.
            BindingToolKt.setImgBinding(view, vmGetCoverUrl, null, null, null, null, null, null, AppCompatResources.getDrawable(view.getContext(), R.drawable.img_placeholder_drama), 6);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 1 is ivCancel (mCallback54) and case 2 is ivSubmit (mCallback55). Both pass the
        // clicked view to presenter.onClick.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.melbenix.config.tool.Presenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;
                // presenter != null
                boolean presenterJavaLangObjectNotNull = false;



                presenterJavaLangObjectNull = (presenter) == (null);
                presenterJavaLangObjectNotNull = !(presenterJavaLangObjectNull);
                // No presenter means the cancel click does nothing.
                if (presenterJavaLangObjectNotNull) {




                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.melbenix.config.tool.Presenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;
                // presenter != null
                boolean presenterJavaLangObjectNotNull = false;



                presenterJavaLangObjectNull = (presenter) == (null);
                presenterJavaLangObjectNotNull = !(presenterJavaLangObjectNull);
                // No presenter means the submit click does nothing.
                if (presenterJavaLangObjectNotNull) {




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
