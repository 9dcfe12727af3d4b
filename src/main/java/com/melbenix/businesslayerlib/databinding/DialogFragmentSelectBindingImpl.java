/*
 * Connects the select dialog's views to its view model and presenter through bits in mDirtyFlags.
 * Setters and the observer on vm.operationAble set bits and request a rebind. executeBindings
 * later takes and clears those bits under the lock and updates only the views whose inputs
 * changed. Title, content and both button texts come from the view model, and the confirm button's
 * focus and visibility value also depend on operationAble. Both button clicks are routed back to
 * the presenter through two OnClickListener callbacks.
 */
package com.melbenix.businesslayerlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melbenix.businesslayerlib.BR;
import com.melbenix.businesslayerlib.R;

public class DialogFragmentSelectBindingImpl extends DialogFragmentSelectBinding implements com.melbenix.businesslayerlib.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The entries below are views that have ids but no
        // expressions, placed in binding slots 8 to 12 so mapBindings can find them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBg, 8);
        sViewsWithIds.put(R.id.iv_lll, 9);
        sViewsWithIds.put(R.id.btn_layout, 10);
        sViewsWithIds.put(R.id.rl_confirm, 11);
        sViewsWithIds.put(R.id.iv_loading, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    /**
     * mapBindings walks the root and fills a 13-slot array. Slots 0 to 7 come from the tagged
     * views that carry expressions, and slots 8 to 12 come from sViewsWithIds.
     */
    public DialogFragmentSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogFragmentSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the single observed LiveData, vm.operationAble, tracked as
        // local field 0. Each slot index cast here must match the one mapBindings assigned to that
        // view.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The tags that marked bound views for mapBindings are cleared once the views have been
        // captured.
        this.btnCancel.setTag(null);
        this.btnConfirm.setTag(null);
        this.ivTitleBgLeft.setTag(null);
        this.ivTitleBgRight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.title.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.melbenix.businesslayerlib.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.melbenix.businesslayerlib.generated.callback.OnClickListener(this, 1);
        // Starts with a full rebind so every view receives its first values on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough for a full pass because it falls inside every mask
                // executeBindings tests (0xb, 0xa and 0x8). All view-model reads and listener
                // assignments therefore run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the presenter bit that executeBindings
            // never acts on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets vm or presenter by BR id. Any other id leaves both untouched and returns false, which
     * tells the caller the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.melbenix.businesslayerlib.fragment.viewmodel.SelectDialogViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.melbenix.config.tool.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.melbenix.businesslayerlib.fragment.viewmodel.SelectDialogViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 lies inside both the 0xb and 0xa masks, so a new view model refreshes every text
            // and re-observes its operationAble LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.melbenix.config.tool.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x4 appears in no mask in executeBindings, so a presenter change updates no view.
            // The click callbacks read mPresenter at click time instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...); changes
        // from any other id are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOperationAble((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOperationAble(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmOperationAble, int fieldId) {
        // A change to the LiveData arrives as BR._all. Setting 0x1 makes the next pass redo only
        // the 0xb branches, so confirm's focus and visibility value are recomputed while the texts
        // stay unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means changes made during this pass set
            // fresh bits and trigger another pass, so they are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitle = null;
        java.lang.String vmContent = null;
        com.melbenix.businesslayerlib.fragment.viewmodel.SelectDialogViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmOperationAble = null;
        java.lang.Boolean vmOperationAbleGetValue = null;
        java.lang.String vmConfirmOrvmCancelOrvmConfirm = null;
        java.lang.String vmCancel = null;
        com.melbenix.config.tool.Presenter presenter = mPresenter;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmOperationAbleGetValue = false;
        java.lang.String vmConfirm = null;

        // 0xb combines the operationAble, vm and full-invalidate bits.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.operationAble
                    vmOperationAble = vm.getOperationAble();
                }
            // Re-registers local field 0 against the current LiveData. Replacing the view model
            // moves the observer to the new object, and a null vm leaves nothing observed.
            updateLiveDataRegistration(0, vmOperationAble);


                if (vmOperationAble != null) {
                    // read vm.operationAble.getValue()
                    vmOperationAbleGetValue = vmOperationAble.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.operationAble.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmOperationAbleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmOperationAbleGetValue);
            // safeUnbox turns a missing LiveData or a null value into false. The result sets flag
            // 0x20 (true) or 0x10 (false), so vm.confirm is read below only in the true case.
            if((dirtyFlags & 0xbL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmOperationAbleGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

                // This is reached through 0x20 even when only operationAble changed, since the 0xa
                // branch, the other place confirm is read, does not run then.
                if (vm != null) {
                    // read vm.confirm
                    vmConfirm = vm.getConfirm();
                }
        }
        // 0xa covers the vm and full-invalidate bits but not operationAble alone, so texts are
        // re-read only when the view model itself changes.
        if ((dirtyFlags & 0xaL) != 0) {

                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                    // read vm.content
                    vmContent = vm.getContent();
                    // read vm.cancel
                    vmCancel = vm.getCancel();
                    // read vm.confirm
                    vmConfirm = vm.getConfirm();
                }
        }

        // Example: operationAble true with confirm "OK" gives "OK"; operationAble false or null
        // gives "" whatever confirm holds.
        if ((dirtyFlags & 0xbL) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.operationAble.getValue()) ? vm.confirm : ""
                vmConfirmOrvmCancelOrvmConfirm = ((androidxDatabindingViewDataBindingSafeUnboxVmOperationAbleGetValue) ? (vmConfirm) : (""));
        }

        // Listeners are attached only on a full invalidate. They can stay fixed because they look
        // up the presenter at the moment of each click.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnCancel.setOnClickListener(mCallback10);
            this.btnConfirm.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCancel, vmCancel);
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.btnCancel, vmCancel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnConfirm, vmConfirm);
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.ivTitleBgLeft, vmTitle);
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.ivTitleBgRight, vmTitle);
            // The image in slot 7 takes its visibility value from the cancel text, just as the two
            // title background images take theirs from the title text.
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.mboundView7, vmCancel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmTitle);
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.title, vmTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, vmContent);
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.tvContent, vmContent);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Confirm becomes unfocusable when operationAble is false or null, and its visibility
            // helper then receives "" instead of the confirm text.
            this.btnConfirm.setFocusable(androidxDatabindingViewDataBindingSafeUnboxVmOperationAbleGetValue);
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.btnConfirm, vmConfirmOrvmCancelOrvmConfirm);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both sources forward the clicked view to the same presenter.onClick, so the presenter
        // tells cancel from confirm by the view it receives.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.melbenix.config.tool.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // With no presenter set, the click is dropped without effect.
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
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.operationAble
        flag 1 (0x2L): vm
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(vm.operationAble.getValue()) ? vm.confirm : ""
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(vm.operationAble.getValue()) ? vm.confirm : ""
    flag mapping end*/
}
