/*
 * Binds a profile settings screen to a UserProfileSettingViewModel: four switches and two labels
 * follow four Boolean LiveData values, and four rows pass their clicks to a Presenter. Setters and
 * LiveData change handlers OR bits into mDirtyFlags under the instance lock and request a rebind.
 * executeBindings then takes and clears those bits, and re-reads only the values whose bits are
 * set, or all of them when the vm or full-invalidate bit is set. The bits are 0x1 alwaysPlay, 0x2
 * automaticBook, 0x4 automaticDrama, 0x8 alwaysLight, 0x10 vm, 0x20 presenter and 0x40 full
 * invalidate. Click listeners are attached only on a full-invalidate pass and look up the
 * presenter when the row is tapped.
 */
package com.melbenix.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melbenix.usercenter.BR;
import com.melbenix.usercenter.R;

/**
 * Implementing the Listener lets each of the four OnClickListener objects call back into
 * _internalCallbackOnClick with the id it was built with.
 */
public class UserActivityProfileSettingBindingImpl extends UserActivityProfileSettingBinding implements com.melbenix.usercenter.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // ATContainer has an id but no bound expression; it takes slot 11, the last of the 12
        // slots mapBindings fills, and is handed to the base class as its FrameLayout.
        sViewsWithIds.put(R.id.ATContainer, 11);
    }
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;

    // OnClickListener Callbacks
    private final android.view.View.OnClickListener mCallback59;
    private final android.view.View.OnClickListener mCallback62;
    private final android.view.View.OnClickListener mCallback60;
    private final android.view.View.OnClickListener mCallback61;
    /**
     * The -1 start value does not last: the constructor ends in invalidateAll, which overwrites it
     * with 0x40.
     */
    private long mDirtyFlags = -1L;

    public UserActivityProfileSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private UserActivityProfileSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed fields, matching the local ids 0 to 3 that onFieldChange
        // switches on.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.Switch) bindings[3]
            , (android.widget.Switch) bindings[6]
            , (android.widget.Switch) bindings[10]
            , (android.widget.Switch) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Tags are cleared once the views have been mapped into fields.
        this.checkAutoPlay.setTag(null);
        this.checkAutoRead.setTag(null);
        this.checkPlayAlways.setTag(null);
        this.checkReadAlways.setTag(null);
        this.layoutAutoPlay.setTag(null);
        this.layoutAutoRead.setTag(null);
        this.layoutPlayAlways.setTag(null);
        this.layoutReadAlways.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.refresh.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 1);
        // Each id selects a case in _internalCallbackOnClick; executeBindings decides which row
        // gets which listener, e.g. id 4 goes to layoutPlayAlways.
        mCallback62 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 4);
        mCallback60 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 2);
        mCallback61 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 3);
        // The full flag makes the first executeBindings fill every switch and label and attach all
        // four click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: other pending bits can be dropped because 0x40
                // is part of every mask that executeBindings tests.
                mDirtyFlags = 0x40L;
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
        // Returns false for any id other than vm and presenter, so the caller can tell the
        // variable was not taken.
        if (BR.vm == variableId) {
            setVm((com.melbenix.usercenter.viewmodel.UserProfileSettingViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.melbenix.config.tool.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.melbenix.usercenter.viewmodel.UserProfileSettingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Every value mask (0x51, 0x52, 0x54, 0x58) includes 0x10, so a new vm re-reads all
            // four values and moves each LiveData registration to the new vm's objects.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.melbenix.config.tool.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings tests 0x20 (0x5f leaves it out), so this rebind changes
            // no view; clicks still reach the new presenter because the callback reads mPresenter
            // when tapped.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 alwaysPlay, 1
        // automaticBook, 2 automaticDrama, 3 alwaysLight; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAlwaysPlay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmAutomaticBook((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmAutomaticDrama((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmAlwaysLight((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAlwaysPlay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmAlwaysPlay, int fieldId) {
        // Only the whole-value notification BR._all marks a bit; returning true tells the base
        // class a rebind is needed, while false leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAutomaticBook(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmAutomaticBook, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAutomaticDrama(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmAutomaticDrama, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAlwaysLight(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmAlwaysLight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a change that arrives while
            // views are being updated sets fresh bits and causes another pass rather than being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmAlwaysPlayGetValue = null;
        boolean vmAlwaysPlayGetValueBoolean = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmAlwaysPlayGetValue = false;
        com.melbenix.usercenter.viewmodel.UserProfileSettingViewModel vm = mVm;
        java.lang.Boolean vmAutomaticBookGetValue = null;
        boolean vmAutomaticBookGetValueBoolean = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmAutomaticBookGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmAutomaticBook = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmAlwaysLight = null;
        java.lang.String mboundView2VmAutomaticDramaGetValueMboundView2ComHkelephantLibRAndroidStringSettingAutoSubscriptionMboundView2ComMelbenixLibRAndroidStringSettingAutoSubscriptionOn = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmAlwaysLightGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmAutomaticDrama = null;
        java.lang.String mboundView5VmAutomaticBookGetValueMboundView5ComHkelephantLibRAndroidStringSettingAutoSubscription2MboundView5ComHkelephantLibRAndroidStringSettingAutoSubscriptionOn2 = null;
        boolean vmAlwaysLightGetValueBoolean = false;
        boolean vmAutomaticDramaGetValueBoolean = false;
        java.lang.Boolean vmAlwaysLightGetValue = null;
        com.melbenix.config.tool.Presenter presenter = mPresenter;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmAlwaysPlay = null;
        java.lang.Boolean vmAutomaticDramaGetValue = null;

        // 0x5f is the four value bits plus vm and full invalidate; a presenter-only change (0x20)
        // skips all reads.
        if ((dirtyFlags & 0x5fL) != 0) {

            // 0x51: alwaysPlay changed, vm replaced, or full invalidate.
            if ((dirtyFlags & 0x51L) != 0) {

                if (vm != null) {
                    // read vm.alwaysPlay
                    vmAlwaysPlay = vm.getAlwaysPlay();
                }
                // Slot 0 routes later changes to onChangeVmAlwaysPlay; the call is made even when
                // vmAlwaysPlay is null, so the slot always follows the current vm.
                updateLiveDataRegistration(0, vmAlwaysPlay);


                if (vmAlwaysPlay != null) {
                    // read vm.alwaysPlay.getValue()
                    vmAlwaysPlayGetValue = vmAlwaysPlay.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.alwaysPlay.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmAlwaysPlayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmAlwaysPlayGetValue);
                // The value came through safeUnbox, so a null vm, a null LiveData or a null value
                // all end up as false.
                vmAlwaysPlayGetValueBoolean = androidxDatabindingViewDataBindingSafeUnboxVmAlwaysPlayGetValue;
                if((dirtyFlags & 0x51L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmAlwaysPlayGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }

            // 0x52: automaticBook changed, vm replaced, or full invalidate; this value drives both
            // checkAutoRead and mboundView5.
            if ((dirtyFlags & 0x52L) != 0) {

                if (vm != null) {
                    // read vm.automaticBook
                    vmAutomaticBook = vm.getAutomaticBook();
                }
                updateLiveDataRegistration(1, vmAutomaticBook);


                if (vmAutomaticBook != null) {
                    // read vm.automaticBook.getValue()
                    vmAutomaticBookGetValue = vmAutomaticBook.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.automaticBook.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmAutomaticBookGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmAutomaticBookGetValue);
                // For mboundView5, true picks setting_auto_subscription_on2 and false, including a
                // null value, picks setting_auto_subscription2.
                vmAutomaticBookGetValueBoolean = androidxDatabindingViewDataBindingSafeUnboxVmAutomaticBookGetValue;
                if((dirtyFlags & 0x52L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmAutomaticBookGetValue) {
                            dirtyFlags |= 0x10100L;
                    }
                    else {
                            dirtyFlags |= 0x8080L;
                    }
                }


                // read vm.automaticBook.getValue() ? @string/setting_auto_subscription_on2 : @string/setting_auto_subscription2
                mboundView5VmAutomaticBookGetValueMboundView5ComHkelephantLibRAndroidStringSettingAutoSubscription2MboundView5ComHkelephantLibRAndroidStringSettingAutoSubscriptionOn2 = ((vmAutomaticBookGetValueBoolean) ? (mboundView5.getResources().getString(R.string.setting_auto_subscription_on2)) : (mboundView5.getResources().getString(R.string.setting_auto_subscription2)));
            }

            // 0x54 covers automaticDrama; true gives mboundView2 setting_auto_subscription_on, and
            // false or null gives setting_auto_subscription.
            if ((dirtyFlags & 0x54L) != 0) {

                if (vm != null) {
                    // read vm.automaticDrama
                    vmAutomaticDrama = vm.getAutomaticDrama();
                }
                updateLiveDataRegistration(2, vmAutomaticDrama);


                if (vmAutomaticDrama != null) {
                    // read vm.automaticDrama.getValue()
                    vmAutomaticDramaGetValue = vmAutomaticDrama.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.automaticDrama.getValue())
                vmAutomaticDramaGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmAutomaticDramaGetValue);
                if((dirtyFlags & 0x54L) != 0) {
                    if(vmAutomaticDramaGetValueBoolean) {
                            dirtyFlags |= 0x40400L;
                    }
                    else {
                            dirtyFlags |= 0x20200L;
                    }
                }


                // read vm.automaticDrama.getValue() ? @string/setting_auto_subscription_on : @string/setting_auto_subscription
                mboundView2VmAutomaticDramaGetValueMboundView2ComHkelephantLibRAndroidStringSettingAutoSubscriptionMboundView2ComMelbenixLibRAndroidStringSettingAutoSubscriptionOn = ((vmAutomaticDramaGetValueBoolean) ? (mboundView2.getResources().getString(R.string.setting_auto_subscription_on)) : (mboundView2.getResources().getString(R.string.setting_auto_subscription)));
            }

            // 0x58: alwaysLight changed, vm replaced, or full invalidate; it feeds only
            // checkReadAlways.
            if ((dirtyFlags & 0x58L) != 0) {

                if (vm != null) {
                    // read vm.alwaysLight
                    vmAlwaysLight = vm.getAlwaysLight();
                }
                updateLiveDataRegistration(3, vmAlwaysLight);


                if (vmAlwaysLight != null) {
                    // read vm.alwaysLight.getValue()
                    vmAlwaysLightGetValue = vmAlwaysLight.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.alwaysLight.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmAlwaysLightGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmAlwaysLightGetValue);
                vmAlwaysLightGetValueBoolean = androidxDatabindingViewDataBindingSafeUnboxVmAlwaysLightGetValue;
                if((dirtyFlags & 0x58L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmAlwaysLightGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x54L) != 0) {

            // checkAutoPlay shows automaticDrama, not alwaysPlay; changing the mask here without
            // changing the read block would show a stale false.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkAutoPlay, vmAutomaticDramaGetValueBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2VmAutomaticDramaGetValueMboundView2ComHkelephantLibRAndroidStringSettingAutoSubscriptionMboundView2ComMelbenixLibRAndroidStringSettingAutoSubscriptionOn);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // checkAutoRead shows automaticBook, under the same mask as the block that computed
            // it.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkAutoRead, vmAutomaticBookGetValueBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5VmAutomaticBookGetValueMboundView5ComHkelephantLibRAndroidStringSettingAutoSubscription2MboundView5ComHkelephantLibRAndroidStringSettingAutoSubscriptionOn2);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // checkPlayAlways follows alwaysPlay.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkPlayAlways, vmAlwaysPlayGetValueBoolean);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // checkReadAlways follows alwaysLight.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkReadAlways, vmAlwaysLightGetValueBoolean);
        }
        // Bit 0x40 comes only from invalidateAll, so the listeners are attached once per full
        // invalidation and never replaced on value changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.layoutAutoPlay.setOnClickListener(mCallback59);
            this.layoutAutoRead.setOnClickListener(mCallback60);
            this.layoutPlayAlways.setOnClickListener(mCallback62);
            this.layoutReadAlways.setOnClickListener(mCallback61);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // All four cases do the same thing; the sourceId only records which row was tapped, and
        // the view argument lets the presenter tell them apart. With no presenter set, the click
        // is ignored.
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
            case 4: {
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
