/*
 * Binds the login screen's layout to a LoginAllViewModel and a Presenter through one dirty-bit
 * word. Setters and LiveData change callbacks set bits and request a rebind; executeBindings then
 * takes and clears the bits and pushes only the matching values into the views. Two inverse
 * listeners write edits to the two EditTexts back into vm.mail and vm.code. That makes a two-way
 * loop, which setText ends because it does nothing when the text is unchanged. Four click sources
 * all pass the clicked view to presenter.onClick. The presenter is read at click time, so a null
 * presenter makes those clicks do nothing.
 */
package com.melbenix.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melbenix.usercenter.BR;
import com.melbenix.usercenter.R;

/**
 * The class is the Listener for its own generated OnClickListener objects, so every click comes
 * back into _internalCallbackOnClick with the source id it was built with.
 */
public class ActivityLoginAllBindingImpl extends ActivityLoginAllBinding implements com.melbenix.usercenter.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that carry an id but no binding expression to the bindings slots 11 to 19. Slots
     * 0 to 10 are filled from the layout's binding tags, giving an array of 20.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each slot number here must match the bindings index the private constructor casts for
        // the same view, or the constructor gets the wrong view or a ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_area_toolbar, 11);
        sViewsWithIds.put(R.id.iv_back, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.view_input_mail_border, 14);
        sViewsWithIds.put(R.id.view_input_mail_area, 15);
        sViewsWithIds.put(R.id.view_input_verification_border, 16);
        sViewsWithIds.put(R.id.view_input_verification_area, 17);
        sViewsWithIds.put(R.id.tv_xieyi, 18);
        sViewsWithIds.put(R.id.ATContainer, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Source id 4. executeBindings attaches it to viewAreaLogin, and only while operationAble is
     * true.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    /**
     * Source id 1. It is set on viewClickAreaBack during the one-time setup pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    /**
     * Source id 2. It is attached to viewInputMailClose and gated by operationAble, like the login
     * area.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    /**
     * Source id 3. It is set on tvGetVerification during the one-time setup pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etInputMailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every text change in etInputMail, through the watcher installed in the 0x40
        // setup pass. Setting vm.mail then fires onChangeVmMail, which sets bit 0x4, and the next
        // pass calls setText with equal text, which does nothing.
        @Override
        public void onChange() {
            // Inverse of vm.mail.value
            java.lang.String vmMailValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInputMail);
            // vm
            com.melbenix.usercenter.viewmodel.LoginAllViewModel vm = mVm;
            // vm.mail
            androidx.lifecycle.MutableLiveData<java.lang.String> vmMail = null;

            // If there is no view model or no mail LiveData, the typed text is not stored
            // anywhere, and the field shows it only until the next rebind.
            if (vm != null) {
                vmMail = vm.getMail();
                if (vmMail != null) {
                    vmMail.setValue(vmMailValue);
                }
            }
        }
    };
    /**
     * Same round trip as the mail listener, but for etInputVerification and vm.code (bit 0x2).
     */
    private androidx.databinding.InverseBindingListener etInputVerificationandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.code.value
            java.lang.String vmCodeValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInputVerification);
            // vm
            com.melbenix.usercenter.viewmodel.LoginAllViewModel vm = mVm;
            // vm.code
            androidx.lifecycle.MutableLiveData<java.lang.String> vmCode = null;

            // A null vm or a null code LiveData drops the edit without error.
            if (vm != null) {
                vmCode = vm.getCode();
                if (vmCode != null) {
                    vmCode.setValue(vmCodeValue);
                }
            }
        }
    };

    // OnDirty Flags
    private long mDirtyFlags = -1L;


    /**
     * Each cast picks a fixed bindings slot: tagged views use 0 to 10, and id-only views use the
     * sViewsWithIds slots.
     */
    private ActivityLoginAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 4 is the number of observed local fields. It must cover localFieldId 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[1]
            );
        // Clears the binding tags the layout used to find these views, so the views keep no
        // leftover tag.
        this.etInputMail.setTag(null);
        this.etInputVerification.setTag(null);
        this.ivInputMailClose.setTag(null);
        this.ivLoginLoading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGetVerification.setTag(null);
        this.tvLogin.setTag(null);
        this.viewAreaLogin.setTag(null);
        this.viewClickAreaBack.setTag(null);
        this.viewInputMailClose.setTag(null);
        this.viewStatusBar.setTag(null);
        // Links the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback79 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 4);
        mCallback76 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 1);
        mCallback77 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 2);
        mCallback78 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 3);
        // Schedules the first executeBindings with bit 0x40. That pass reads every vm field and
        // installs the watchers and listeners that later passes never touch again.
        invalidateAll();
    }

    public ActivityLoginAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots, indices 0 to 19, matching the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This is enough because 0x40 is included in every mask
                // that executeBindings tests.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including ones set after the last pass began, means a rebind is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A variable id this layout does not declare returns false and changes nothing.
        if (BR.vm == variableId) {
            setVm((com.melbenix.usercenter.viewmodel.LoginAllViewModel) variable);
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
    public void setVm(@Nullable com.melbenix.usercenter.viewmodel.LoginAllViewModel Vm) {
        // Bit 0x10 is in each of the masks 0x51, 0x52, 0x54 and 0x58, so a new view model makes
        // the next pass re-read and re-register all four LiveData fields.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.melbenix.config.tool.Presenter Presenter) {
        // Bit 0x20 is not tested in executeBindings. Clicks read mPresenter when they happen, so a
        // new presenter takes effect on the next click.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for operationAble, 1
        // for code, 2 for mail, 3 for verificationCodeInterval. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOperationAble((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmMail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmVerificationCodeInterval((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOperationAble(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmOperationAble, int fieldId) {
        // A LiveData change is reported with BR._all. Any other field id returns false, so no
        // rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCode(androidx.lifecycle.MutableLiveData<java.lang.String> VmCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMail(androidx.lifecycle.MutableLiveData<java.lang.String> VmMail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVerificationCodeInterval(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmVerificationCodeInterval, int fieldId) {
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
        // Copying and clearing the bits under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmOperationAbleValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMail = null;
        com.melbenix.usercenter.viewmodel.LoginAllViewModel vm = mVm;
        java.lang.String vmMailValue = null;
        boolean booleanVmOperationAbleValue0 = false;
        boolean booleanVmOperationAbleValueJavaLangObjectNull1 = false;
        boolean vmMailValueLength0Length0 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmOperationAble1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmVerificationCodeInterval1 = null;
        java.lang.String vmCodeValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCode2 = null;
        com.melbenix.config.tool.Presenter presenter = mPresenter;
        java.lang.Integer vmVerificationCodeIntervalValue = null;
        int vmMailValueLength = 0;
        int vmMailValueLength0ViewVISIBLEViewINVISIBLE = 0;

        // 0x5f is bits 0 to 4 plus 0x40: any change to the view model or its fields, or the setup
        // pass, needs the view model read.
        if ((dirtyFlags & 0x5fL) != 0) {


            // 0x51 is operationAble, vm or setup.
            if ((dirtyFlags & 0x51L) != 0) {
                    if (vm != null) {
                        // read vm.operationAble
                        vmOperationAble1 = vm.getOperationAble();
                    }
                    else {
                        vmOperationAble1 = null;
                    }
                    // Moves observation in slot 0 to the current LiveData and drops the previous
                    // one. Passing null stops observing.
                    updateLiveDataRegistration(0, vmOperationAble1);


                    // A null LiveData or a null value unboxes to false. The inputs are then
                    // disabled and the loading indicator gets the inverted value true.
                    if (vmOperationAble1 != null) {
                        // read vm.operationAble.getValue()
                        vmOperationAbleValue = vmOperationAble1.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(vm.operationAble.getValue())
                    booleanVmOperationAbleValue0 = androidx.databinding.ViewDataBinding.safeUnbox(vmOperationAbleValue);
                    // read !(ViewDataBinding.safeUnbox(vm.operationAble.getValue()))
                    booleanVmOperationAbleValueJavaLangObjectNull1 = !(booleanVmOperationAbleValue0);
            }
            // read (dirtyFlags) & (0x52L)
            if ((dirtyFlags & 0x52L) != 0) {
                    // 0x52 is code, vm or setup.
                    if (vm != null) {
                        // read vm.code
                        vmCode2 = vm.getCode();
                    }
                    else {
                        vmCode2 = null;
                    }
                    updateLiveDataRegistration(1, vmCode2);


                    if (vmCode2 != null) {
                        // read vm.code.getValue()
                        vmCodeValue = vmCode2.getValue();
                    }
            }
            // read (dirtyFlags) & (0x54L)
            if ((dirtyFlags & 0x54L) != 0) {
                    // 0x54 is mail, vm or setup.
                    if (vm != null) {
                        // read vm.mail
                        vmMail = vm.getMail();
                    }
                    else {
                        vmMail = null;
                    }
                    updateLiveDataRegistration(2, vmMail);


                    // Example: a mail value of "ab" has length 2 and shows the clear icon as
                    // VISIBLE. Null or "" gives length 0 and INVISIBLE, which hides the icon but
                    // keeps its layout space.
                    if (vmMail != null) {
                        // read vm.mail.getValue()
                        vmMailValue = vmMail.getValue();
                    }


                    // read vm.mail.getValue().length, 0 when the value is null
                    vmMailValueLength = (vmMailValue != null) ? vmMailValue.length() : 0;
                    // read vm.mail.getValue().length > 0
                    vmMailValueLength0Length0 = (vmMailValueLength) > (0);
                    if((dirtyFlags & 0x54L) != 0) {
                        if(vmMailValueLength0Length0) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read vm.mail.getValue().length > 0 ? View.VISIBLE : View.INVISIBLE
                    vmMailValueLength0ViewVISIBLEViewINVISIBLE = ((vmMailValueLength0Length0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // read (dirtyFlags) & (0x58L)
            if ((dirtyFlags & 0x58L) != 0) {
                    // 0x58 is verificationCodeInterval, vm or setup.
                    if (vm != null) {
                        // read vm.verificationCodeInterval
                        vmVerificationCodeInterval1 = vm.getVerificationCodeInterval();
                    }
                    else {
                        vmVerificationCodeInterval1 = null;
                    }
                    updateLiveDataRegistration(3, vmVerificationCodeInterval1);


                    if (vmVerificationCodeInterval1 != null) {
                        // read vm.verificationCodeInterval.getValue()
                        vmVerificationCodeIntervalValue = vmVerificationCodeInterval1.getValue();
                    }
            }
        }

        // operationAble sets the enabled state of both inputs and whether the login area and the
        // mail clear area accept clicks. ViewBindingAdapter.setOnClick sets the listener and the
        // clickable flag together.
        if ((dirtyFlags & 0x51L) != 0) {
            this.etInputMail.setEnabled(booleanVmOperationAbleValue0);
            this.etInputVerification.setEnabled(booleanVmOperationAbleValue0);
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.ivLoginLoading, booleanVmOperationAbleValueJavaLangObjectNull1);
            // tvLogin receives the boxed Boolean, which may be null, while ivLoginLoading receives
            // the unboxed and negated value.
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.tvLogin, vmOperationAbleValue);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.viewAreaLogin, this.mCallback79, booleanVmOperationAbleValue0);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.viewInputMailClose, this.mCallback77, booleanVmOperationAbleValue0);
        }
        // setText returns early when the text already matches, which keeps the cursor in place
        // during the round trip from the inverse listener.
        if ((dirtyFlags & 0x54L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputMail, vmMailValue);
            this.ivInputMailClose.setVisibility(vmMailValueLength0ViewVISIBLEViewINVISIBLE);
        }
        // These run only when 0x40 is set, in the first pass or after invalidateAll. Setters and
        // LiveData changes never reinstall the watchers or the static styling.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputMail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputMailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputVerification, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputVerificationandroidTextAttrChanged);
            this.tvGetVerification.setOnClickListener(this.mCallback78);
            com.melbenix.businesslayerlib.tool.BindingToolKt.setGradualButton(this.viewAreaLogin, getColorFromResource(this.viewAreaLogin, R.color.color_5BF6FE), getColorFromResource(this.viewAreaLogin, R.color.color_FC3E9C), 11, null);
            this.viewClickAreaBack.setOnClickListener(this.mCallback76);
            com.melbenix.businesslayerlib.tool.BindingToolKt.addStatusBarHeight(this.viewStatusBar, true);
        }
        // Writes vm.code into etInputVerification. A null value shows as empty text.
        if ((dirtyFlags & 0x52L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputVerification, vmCodeValue);
        }
        // A null interval is passed to setVerificationCodeInterval unchanged.
        if ((dirtyFlags & 0x58L) != 0) {
            com.melbenix.usercenter.sundry.BindingToolKt.setVerificationCodeInterval(this.tvGetVerification, vmVerificationCodeIntervalValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All four sources take the same path. mPresenter is copied to a local first, so the null
        // check and the call use the same reference even if setPresenter runs meanwhile.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.melbenix.config.tool.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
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
                boolean presenterJavaLangObjectNull = (presenter) != (null);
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
                boolean presenterJavaLangObjectNull = (presenter) != (null);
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
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): vm.operationAble
        flag 1 (0x2L): vm.code
        flag 2 (0x4L): vm.mail
        flag 3 (0x8L): vm.verificationCodeInterval
        flag 4 (0x10L): vm
        flag 5 (0x20L): presenter
        flag 6 (0x40L): null
        flag 7 (0x80L): vm.mail.getValue().length > 0 ? View.VISIBLE : View.INVISIBLE
        flag 8 (0x100L): vm.mail.getValue().length > 0 ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
