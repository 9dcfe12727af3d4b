/*
 * Binds a push settings screen to a PushSettingViewModel: three switches follow three Boolean
 * LiveData values, and three rows pass their clicks to a Presenter. The dirty bits are 0x1
 * isSendEmail, 0x2 pushJiXuGuanKan, 0x4 pushAll, 0x8 vm, 0x10 presenter and 0x20 full invalidate.
 * executeBindings snapshots and clears them, then reads only the values those bits call for.
 * checkPushJx is on only when both pushJiXuGuanKan and pushAll are true, so pushAll can be needed
 * even when its own bits are clear; the extra local bit 0x800 handles that case.
 */
package com.melbenix.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melbenix.usercenter.BR;
import com.melbenix.usercenter.R;

/**
 * The Listener interface lets the three OnClickListener objects call _internalCallbackOnClick with
 * their ids 1 to 3.
 */
public class UserActivityPushBindingImpl extends UserActivityPushBinding implements com.melbenix.usercenter.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // ATContainer takes slot 7 of the 8 that mapBindings fills and becomes the base class's
        // FrameLayout; swSendEmail sits in slot 6.
        sViewsWithIds.put(R.id.ATContainer, 7);
    }

    // OnClickListener Callbacks
    private final android.view.View.OnClickListener mCallback82;
    private final android.view.View.OnClickListener mCallback83;
    private final android.view.View.OnClickListener mCallback81;
    /**
     * Overwritten by 0x20 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public UserActivityPushBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UserActivityPushBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 observed fields correspond to slots 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.Switch) bindings[2]
            , (android.widget.Switch) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Switch) bindings[6]
            );
        this.checkPushAll.setTag(null);
        this.checkPushJx.setTag(null);
        this.layoutPushAll.setTag(null);
        this.layoutPushJx.setTag(null);
        this.layoutSendEmail.setTag(null);
        this.refresh.setTag(null);
        this.swSendEmail.setTag(null);
        setRootTag(root);
        // listeners
        mCallback82 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 2);
        // Id 1 ends up on layoutPushAll, id 2 on layoutPushJx and id 3 on layoutSendEmail.
        mCallback83 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 3);
        mCallback81 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so this one bit redraws all three
                // switches and attaches the listeners.
                mDirtyFlags = 0x20L;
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
            setVm((com.melbenix.usercenter.viewmodel.PushSettingViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.melbenix.config.tool.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.melbenix.usercenter.viewmodel.PushSettingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in masks 0x2c, 0x2e and 0x29, so a new vm re-reads all three values and
            // moves their registrations.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.melbenix.config.tool.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No mask tests 0x10, so a presenter change redraws nothing; the click callbacks read
            // mPresenter when a row is tapped.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot order is 0 isSendEmail, 1 pushJiXuGuanKan, 2 pushAll; it differs from the order in
        // which executeBindings reads them, so keep the slot numbers in step with
        // updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsSendEmail((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmPushJiXuGuanKan((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmPushAll((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsSendEmail(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsSendEmail, int fieldId) {
        // Only BR._all marks a bit; returning true asks the base class for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPushJiXuGuanKan(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPushJiXuGuanKan, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPushAll(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPushAll, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes made during binding set
            // new bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPushAll = null;
        com.melbenix.config.tool.Presenter presenter = mPresenter;
        com.melbenix.usercenter.viewmodel.PushSettingViewModel vm = mVm;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsSendEmailGetValue = false;
        java.lang.Boolean vmIsSendEmailGetValue = null;
        boolean vmIsSendEmailGetValueBoolean = false;
        boolean checkPushJxBoolean = false;
        boolean vmPushJiXuGuanKanGetValueBoolean = false;
        java.lang.Boolean vmPushJiXuGuanKanGetValue = null;
        java.lang.Boolean vmPushAllGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPushJiXuGuanKan = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmPushAllGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsSendEmail = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmPushJiXuGuanKanGetValue = false;
        boolean checkPushAllAndroidxDatabindingViewDataBindingSafeUnboxVmPushAllGetValue = false;

        if ((dirtyFlags & 0x2fL) != 0) {

            // 0x2c: pushAll changed, vm replaced, or full invalidate.
            if ((dirtyFlags & 0x2cL) != 0) {

                if (vm != null) {
                    // read vm.pushAll
                    vmPushAll = vm.getPushAll();
                }
                // Registered in slot 2 even when null, so the observer always tracks the current
                // vm's pushAll.
                updateLiveDataRegistration(2, vmPushAll);


                if (vmPushAll != null) {
                    // read vm.pushAll.getValue()
                    vmPushAllGetValue = vmPushAll.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.pushAll.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmPushAllGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmPushAllGetValue);
                if((dirtyFlags & 0x82cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmPushAllGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }

            // 0x2e also includes the pushAll bit, because checkPushJx depends on pushAll; a
            // pushAll-only change re-reads pushJiXuGuanKan so the combined value can be computed
            // again.
            if ((dirtyFlags & 0x2eL) != 0) {

                if (vm != null) {
                    // read vm.pushJiXuGuanKan
                    vmPushJiXuGuanKan = vm.getPushJiXuGuanKan();
                }
                updateLiveDataRegistration(1, vmPushJiXuGuanKan);


                if (vmPushJiXuGuanKan != null) {
                    // read vm.pushJiXuGuanKan.getValue()
                    vmPushJiXuGuanKanGetValue = vmPushJiXuGuanKan.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.pushJiXuGuanKan.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmPushJiXuGuanKanGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmPushJiXuGuanKanGetValue);
                vmPushJiXuGuanKanGetValueBoolean = androidxDatabindingViewDataBindingSafeUnboxVmPushJiXuGuanKanGetValue;
                if((dirtyFlags & 0x2eL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmPushJiXuGuanKanGetValue) {
                            // 0x800 records that pushJiXuGuanKan is true, which makes the block
                            // keyed on 0x800 below read pushAll.
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }

            // 0x29: isSendEmail changed, vm replaced, or full invalidate.
            if ((dirtyFlags & 0x29L) != 0) {

                if (vm != null) {
                    // read vm.isSendEmail
                    vmIsSendEmail = vm.isSendEmail();
                }
                // Slot 0 routes isSendEmail changes to onChangeVmIsSendEmail.
                updateLiveDataRegistration(0, vmIsSendEmail);


                if (vmIsSendEmail != null) {
                    // read vm.isSendEmail.getValue()
                    vmIsSendEmailGetValue = vmIsSendEmail.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isSendEmail.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmIsSendEmailGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsSendEmailGetValue);
                vmIsSendEmailGetValueBoolean = androidxDatabindingViewDataBindingSafeUnboxVmIsSendEmailGetValue;
                if((dirtyFlags & 0x29L) != 0) {
                    if(vmIsSendEmailGetValueBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }

            // read vm.pushJiXuGuanKan.getValue() ? vm.pushAll.getValue() : false
            checkPushJxBoolean = (vmPushJiXuGuanKanGetValueBoolean) ? (androidxDatabindingViewDataBindingSafeUnboxVmPushAllGetValue) : (false);
        }
        // vm.pushAll is also needed for checkPushJx while vm.pushJiXuGuanKan is on
        if ((dirtyFlags & 0x800L) != 0) {


                // This is needed when only pushJiXuGuanKan changed (bit 0x2): the pushAll block
                // was skipped, so checkPushJxBoolean was first computed with pushAll defaulting to
                // false. Example: pushJiXuGuanKan goes false to true while pushAll is true; the
                // first pass gives false, and this block re-reads pushAll and gives true.
                if (vm != null) {
                    // read vm.pushAll
                    vmPushAll = vm.getPushAll();
                }
                // Registering slot 2 again keeps pushAll observed even though its own block was
                // skipped on this pass.
                updateLiveDataRegistration(2, vmPushAll);


                if (vmPushAll != null) {
                    // read vm.pushAll.getValue()
                    vmPushAllGetValue = vmPushAll.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.pushAll.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmPushAllGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmPushAllGetValue);
            if((dirtyFlags & 0x82cL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmPushAllGetValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            // read vm.pushJiXuGuanKan.getValue() ? vm.pushAll.getValue() : false
            checkPushJxBoolean = (androidxDatabindingViewDataBindingSafeUnboxVmPushJiXuGuanKanGetValue) ? (androidxDatabindingViewDataBindingSafeUnboxVmPushAllGetValue) : (false);
        }
        // batch finished
        if ((dirtyFlags & 0x2cL) != 0) {

            // checkPushAll is written only under 0x2c, the same mask that read pushAll in the
            // first block.
            checkPushAllAndroidxDatabindingViewDataBindingSafeUnboxVmPushAllGetValue = androidxDatabindingViewDataBindingSafeUnboxVmPushAllGetValue;
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkPushAll, checkPushAllAndroidxDatabindingViewDataBindingSafeUnboxVmPushAllGetValue);
        }
        if ((dirtyFlags & 0x2eL) != 0) {

            // Written under 0x2e, which covers both inputs of checkPushJxBoolean; the result is
            // false unless both values are true.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkPushJx, checkPushJxBoolean);
        }
        // Listeners are attached only on a full-invalidate pass.
        if ((dirtyFlags & 0x20L) != 0) {

            this.layoutPushAll.setOnClickListener(mCallback81);
            this.layoutPushJx.setOnClickListener(mCallback82);
            this.layoutSendEmail.setOnClickListener(mCallback83);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // swSendEmail follows isSendEmail; a null vm or null value shows off.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swSendEmail, vmIsSendEmailGetValueBoolean);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Each case passes the tapped view to the presenter read at click time; if no presenter is
        // set, the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.melbenix.config.tool.Presenter presenter = mPresenter;

                if (presenter != null) {
                    presenter.onClick(view);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                com.melbenix.config.tool.Presenter presenter = mPresenter;

                if (presenter != null) {
                    presenter.onClick(view);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                com.melbenix.config.tool.Presenter presenter = mPresenter;

                if (presenter != null) {
                    presenter.onClick(view);
                }
                break;
            }
        }
    }
}
