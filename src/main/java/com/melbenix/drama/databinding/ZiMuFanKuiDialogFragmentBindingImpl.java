/*
 * Concrete binding for the zi_mu_fan_kui_dialog_fragment layout. It connects a ZiMuFanKuiViewModel
 * and a Presenter to the views that ZiMuFanKuiDialogFragmentBinding exposes. The constructor fills
 * a 19-slot view array through mapBindings, clears the view tags, creates two click callbacks, and
 * calls invalidateAll to force a first pass. The setters set bits in mDirtyFlags, which
 * executeBindings takes and clears under the object lock. That pass loads the cover image from vm
 * and attaches the cancel and submit listeners. A click returns through _internalCallbackOnClick
 * and is forwarded to whichever presenter is stored at that moment.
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

public class ZiMuFanKuiDialogFragmentBindingImpl extends ZiMuFanKuiDialogFragmentBinding implements OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slot indices 4 to 18 in the bindings array. Slots 0 to 3 (root cch,
        // ivCover, ivCancel, ivSubmit) are not listed here because mapBindings reaches those views
        // another way.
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
     * Click callback with source id 1. The first rebinding pass attaches it to ivCancel.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    /**
     * Click callback with source id 2. The first rebinding pass attaches it to ivSubmit.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback36;

    public ZiMuFanKuiDialogFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count, indices 0 to 18, and it must cover the highest index used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ZiMuFanKuiDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order in these casts must follow the parameter order of the base constructor.
        // For example, bindings[16] becomes clBtns and bindings[1] becomes ivCover, so changing an
        // index means changing it both here and in sViewsWithIds.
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
        // Clears the tags on the views that mapBindings captured by tag, so those views carry no
        // leftover tags.
        this.cch.setTag(null);
        this.ivCancel.setTag(null);
        this.ivCover.setTag(null);
        this.ivSubmit.setTag(null);
        // Records this binding on the root view so a later bind call on that view can find it.
        setRootTag(root);
        // listeners
        mCallback35 = new OnClickListener(this, 1);
        mCallback36 = new OnClickListener(this, 2);
        // Sets the 0x4 bit so the first executeBindings attaches both listeners and loads the
        // cover, even before vm or presenter is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending vm and presenter bits are dropped. Nothing
                // is lost, because both blocks in executeBindings also run on 0x4 alone.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set means executeBindings has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets vm or presenter by BR id and returns false for any other id, so callers can tell the
     * variable does not belong to this layout. A wrongly typed value fails at the cast.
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
     * Stores the value before setting bit 0x1, so a rebind that sees the bit also sees the new vm.
     * Then it notifies BR.vm observers and schedules executeBindings.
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
     * Bit 0x2 is not tested in executeBindings, so a new presenter causes no view work. Clicks
     * read mPresenter when they happen, so they pick it up anyway.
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
     * Returns false because no observable fields are tracked (local field count 0), so no field
     * change can mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags together under the lock. A setter that runs after this sets
        // its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmGetCoverUrl = null;
        // Reads the fields into locals once, so the whole pass uses one consistent vm.
        com.melbenix.drama.viewmodel.ZiMuFanKuiViewModel vm = mVm;
        com.melbenix.config.tool.Presenter presenter = mPresenter;

        // Mask 0x5 covers the vm change and full invalidation. For example, after setVm alone the
        // flags are 0x1, and 0x1 & 0x5 = 0x1, so the cover URL is read. After setPresenter alone
        // the flags are 0x2, and 0x2 & 0x5 = 0, so it is skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // With no vm the URL stays null, and it is still passed to setImgBinding below
                // together with the placeholder.
                if (vm != null) {
                    // read vm.coverUrl
                    vmGetCoverUrl = vm.getCoverUrl();
                }
        }
        // Runs only on 0x4, which only invalidateAll sets, so the listeners are attached once per
        // full invalidation and never on a vm change alone.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivCancel.setOnClickListener(mCallback35);
            this.ivSubmit.setOnClickListener(mCallback36);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ImageView view = this.ivCover;
            // Passes the cover URL, which may be null, to setImgBinding with the
            // img_placeholder_drama drawable, resolved from the view's context. The trailing 6 is
            // passed through as given.
            BindingToolKt.setImgBinding(view, vmGetCoverUrl, null, null, null, null, null, null, AppCompatResources.getDrawable(view.getContext(), R.drawable.img_placeholder_drama), 6);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from ivCancel and 2 from ivSubmit. Both cases forward the clicked view
        // to the same presenter.onClick, so the presenter tells the buttons apart by the view.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.melbenix.config.tool.Presenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;
                // presenter != null
                boolean presenterJavaLangObjectNotNull = false;



                presenterJavaLangObjectNull = (presenter) == (null);
                presenterJavaLangObjectNotNull = !(presenterJavaLangObjectNull);
                // With no presenter set, the click is ignored.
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
                // Submit clicks are also ignored while no presenter is set.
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
