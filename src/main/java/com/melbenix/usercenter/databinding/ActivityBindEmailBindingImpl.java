/*
 * Binds the bind-email screen's views to a BindEmailViewModel and a Presenter. The view model's
 * four LiveData values (operationAble, mail, code, verificationCodeInterval) are observed through
 * local field ids 0–3. Each change sets a bit in mDirtyFlags and requests a rebind;
 * executeBindings later copies and clears those bits and updates only the views whose masks match.
 * Edits in the two EditTexts flow back into vm.mail and vm.code through inverse listeners. Four
 * numbered click callbacks forward the clicked view to the presenter.
 */
package com.melbenix.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melbenix.usercenter.BR;
import com.melbenix.usercenter.R;

public class ActivityBindEmailBindingImpl extends ActivityBindEmailBinding implements com.melbenix.usercenter.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots 11–19 in the bindings
        // array. Slot 0 is the root and slots 1–10 are the views carrying binding tags, giving the
        // 20 slots passed to mapBindings.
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
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etInputMailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user edits etInputMail. It reads the field's current text and writes it
        // into vm.mail, and drops the edit if vm or its mail LiveData is null. setValue is
        // synchronous, so this relies on text-change callbacks arriving on the main thread.
        @Override
        public void onChange() {
            // Inverse of vm.mail.value
            //         is vm.mail.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInputMail);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.melbenix.usercenter.viewmodel.BindEmailViewModel vm = mVm;
            // vm.mail
            androidx.lifecycle.MutableLiveData<java.lang.String> vmMail = null;
            // vm.mail != null
            boolean vmMailJavaLangObjectNull = false;
            // vm.mail.setValue((java.lang.String) callbackArg_0)
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {



                // vm.mail
                vmMail = (vm).getMail();

                vmMailJavaLangObjectNull = (vmMail) != (null);
                if (vmMailJavaLangObjectNull) {




                    (vmMail).setValue((((java.lang.String) callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etInputVerificationandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path as the mail listener, but it copies etInputVerification's text into vm.code.
        @Override
        public void onChange() {
            // Inverse of vm.code.value
            //         is vm.code.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInputVerification);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.melbenix.usercenter.viewmodel.BindEmailViewModel vm = mVm;
            // vm.code.setValue((java.lang.String) callbackArg_0)
            vmJavaLangObjectNull = (vm) != (null);
            // vm.code
            androidx.lifecycle.MutableLiveData<java.lang.String> vmCode = null;
            // vm.code != null
            boolean vmCodeJavaLangObjectNull = false;
            if (vmJavaLangObjectNull) {



                // vm.code
                vmCode = (vm).getCode();

                vmCodeJavaLangObjectNull = (vmCode) != (null);
                if (vmCodeJavaLangObjectNull) {




                    (vmCode).setValue((((java.lang.String) callbackArg_0)));
                }
            }
        }
    };

    // Listeners
    private final View.OnClickListener mCallback43;
    /**
     * Each listener carries its id into _internalCallbackOnClick: 1 is the back area, 2 the mail
     * clear area, 3 the get-verification text and 4 the login area.
     */
    private final View.OnClickListener mCallback42;
    private final View.OnClickListener mCallback44;
    private final View.OnClickListener mCallback41;
    /**
     * Dirty bits are 0x1 operationAble, 0x2 code, 0x4 mail, 0x8 verificationCodeInterval, 0x10 vm,
     * 0x20 presenter and 0x40 full invalidation. The field starts at -1 with all bits set, so
     * hasPendingBindings reports true even before the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;
    public ActivityBindEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 20-slot array from the inflated root. Tagged views go in by their
        // tag index, and the views listed in sViewsWithIds go in by their id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityBindEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 sets how many local observer slots the base class allocates, one per LiveData
        // watched through onFieldChange (ids 0–3).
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
        // Removes the layout tags that mapBindings used to locate these bound views.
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
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback43 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 3);
        mCallback42 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 2);
        mCallback44 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 4);
        mCallback41 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 1);
        // Comes after the listeners are created because the full-invalidation pass attaches them
        // to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Every mask tested in executeBindings includes 0x40,
                // so this single bit refreshes all views and reapplies the one-time setup.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means some views still have to be updated.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout doesn't declare, so the caller can tell the
        // value was ignored. A value of the wrong type for vm or presenter fails with a
        // ClassCastException.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.melbenix.usercenter.viewmodel.BindEmailViewModel) variable);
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
    public void setVm(@Nullable com.melbenix.usercenter.viewmodel.BindEmailViewModel Vm) {
        // Only 0x10 is set here. Every vm mask in executeBindings includes 0x10, so the next pass
        // re-reads all four LiveData from the new vm and re-points their observers.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.melbenix.config.tool.Presenter Presenter) {
        // No mask in executeBindings includes 0x20. The click handler reads mPresenter when a
        // click fires, so a new presenter takes effect on the next click.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // operationAble, 1 code, 2 mail, 3 verificationCodeInterval. Returning true asks the
        // framework to schedule a rebind.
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
        // LiveData changes arrive with BR._all. Only then is the matching dirty bit set and true
        // returned; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCode(androidx.lifecycle.MutableLiveData<java.lang.String> VmCode, int fieldId) {
        // Marks code dirty (0x2), which selects the 0x52 block that rewrites the verification
        // field.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMail(androidx.lifecycle.MutableLiveData<java.lang.String> VmMail, int fieldId) {
        // Marks mail dirty (0x4), which rewrites the mail text and the clear icon's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVerificationCodeInterval(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmVerificationCodeInterval, int fieldId) {
        // Marks the interval dirty (0x8) for the get-verification text update.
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
            // Copies and clears the bits under the lock. A change that arrives during this pass
            // sets fresh bits and is handled by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmOperationAbleValue = null;
        java.lang.String vmCodeValue = null;
        boolean vmOperationAbleValueBooleanFalse = false;
        int vmMailValueJavaLangStringLength = 0;
        java.lang.String vmMailValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmVerificationCodeInterval = null;
        boolean vmMailValueJavaLangStringLengthInt0 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmOperationAble = null;
        com.melbenix.usercenter.viewmodel.BindEmailViewModel vm = mVm;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmOperationAbleValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCode = null;
        int vmMailValueJavaLangStringLengthInt0ViewVISIBLEViewINVISIBLE = 0;
        com.melbenix.config.tool.Presenter presenter = mPresenter;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMail = null;
        java.lang.Integer vmVerificationCodeIntervalValue = null;

        // 0x5f covers the four LiveData bits, the vm bit and full invalidation. A presenter-only
        // change skips all of these reads.
        if ((dirtyFlags & 0x5fL) != 0) {


            // If vm or its LiveData is null, the value stays null and safeUnbox turns it into
            // false. In that case the inputs are disabled and the loading view receives true.
            if ((dirtyFlags & 0x51L) != 0) {
                    if (vm != null) {
                        // read vm.operationAble
                        vmOperationAble = vm.getOperationAble();
                    }
                    // Re-points observer slot 0 at the current vm's LiveData, or clears it when
                    // that is null. Updates from a replaced vm then no longer trigger rebinds.
                    updateLiveDataRegistration(0, vmOperationAble);


                    if (vmOperationAble != null) {
                        // read vm.operationAble.getValue()
                        vmOperationAbleValue = vmOperationAble.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.operationAble.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmOperationAbleValue = androidx.databinding.ViewDataBinding.safeUnbox(vmOperationAbleValue);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.operationAble.getValue())
                    vmOperationAbleValueBooleanFalse = !androidxDatabindingViewDataBindingSafeUnboxVmOperationAbleValue;
            }
            if ((dirtyFlags & 0x52L) != 0) {


                    if (vm != null) {
                        // read vm.code
                        vmCode = vm.getCode();
                    }
                    updateLiveDataRegistration(1, vmCode);


                    if (vmCode != null) {
                        // read vm.code.getValue()
                        vmCodeValue = vmCode.getValue();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {


                    if (vm != null) {
                        // read vm.mail
                        vmMail = vm.getMail();
                    }
                    updateLiveDataRegistration(2, vmMail);


                    if (vmMail != null) {
                        // read vm.mail.getValue()
                        vmMailValue = vmMail.getValue();
                    }


                    if (vmMailValue != null) {
                        // read vm.mail.getValue().length()
                        vmMailValueJavaLangStringLength = vmMailValue.length();
                    }


                    // read vm.mail.getValue().length() > 0
                    vmMailValueJavaLangStringLengthInt0 = (vmMailValueJavaLangStringLength) > (0);
                if((dirtyFlags & 0x54L) != 0) {
                    if(vmMailValueJavaLangStringLengthInt0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read vm.mail.getValue().length() > 0 ? View.VISIBLE : View.INVISIBLE
                    vmMailValueJavaLangStringLengthInt0ViewVISIBLEViewINVISIBLE = ((vmMailValueJavaLangStringLengthInt0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // The interval value stays null when vm or its LiveData is null and is passed on
            // unchanged.
            if ((dirtyFlags & 0x58L) != 0) {


                    if (vm != null) {
                        // read vm.verificationCodeInterval
                        vmVerificationCodeInterval = vm.getVerificationCodeInterval();
                    }
                    updateLiveDataRegistration(3, vmVerificationCodeInterval);


                    if (vmVerificationCodeInterval != null) {
                        // read vm.verificationCodeInterval.getValue()
                        vmVerificationCodeIntervalValue = vmVerificationCodeInterval.getValue();
                    }
            }
        }
        // Both EditTexts and the login and clear-mail click areas follow operationAble. setOnClick
        // with a false flag also makes the area non-clickable. The loading view gets the negated
        // flag, and tvLogin gets the raw Boolean, which may be null.
        if ((dirtyFlags & 0x51L) != 0) {

            this.etInputMail.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmOperationAbleValue);
            this.etInputVerification.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmOperationAbleValue);
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.ivLoginLoading, vmOperationAbleValueBooleanFalse);
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.tvLogin, vmOperationAbleValue);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.viewAreaLogin, mCallback44, androidxDatabindingViewDataBindingSafeUnboxVmOperationAbleValue);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.viewInputMailClose, mCallback42, androidxDatabindingViewDataBindingSafeUnboxVmOperationAbleValue);
        }
        // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged.
        // Writing back a value that came from the user's own edit therefore doesn't reset the
        // cursor or loop through the inverse listener.
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputMail, vmMailValue);
            this.ivInputMailClose.setVisibility(vmMailValueJavaLangStringLengthInt0ViewVISIBLEViewINVISIBLE);
        }
        // Setup that depends on no variable runs only on full invalidation: the two-way text
        // watchers, the fixed click listeners, the login button gradient and the status bar
        // spacer.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputMail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputMailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputVerification, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputVerificationandroidTextAttrChanged);
            // The get-verification and back listeners are attached here without a clickable flag.
            // The login and clear areas are instead gated by operationAble above.
            this.tvGetVerification.setOnClickListener(mCallback43);
            com.melbenix.businesslayerlib.tool.BindingToolKt.setGradualButton(this.viewAreaLogin, getColorFromResource(this.viewAreaLogin, R.color.color_5BF6FE), getColorFromResource(this.viewAreaLogin, R.color.color_FC3E9C), 11, null);
            this.viewClickAreaBack.setOnClickListener(mCallback41);
            com.melbenix.businesslayerlib.tool.BindingToolKt.addStatusBarHeight(this.viewStatusBar, true);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // Pushes vm.code into the verification field, with the same unchanged-text skip as the
            // mail field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputVerification, vmCodeValue);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // Passes the possibly null interval, together with tvGetVerification, to the helper.
            com.melbenix.usercenter.sundry.BindingToolKt.setVerificationCodeInterval(this.tvGetVerification, vmVerificationCodeIntervalValue);
        }
    }
    /**
     * Called by the four generated listeners with their ids. Each case forwards the clicked view
     * to presenter.onClick, so the presenter must tell the sources apart by the view. When no
     * presenter is set, the click is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.melbenix.config.tool.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        switch(sourceId) {
            case 1: {
                if (presenterJavaLangObjectNull) {



                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // presenter
                com.melbenix.config.tool.Presenter presenter1 = mPresenter;
                // presenter != null
                boolean presenter1JavaLangObjectNull = false;
                // presenter1.onClick(callbackArg_0)
                presenter1JavaLangObjectNull = (presenter1) != (null);
                if (presenter1JavaLangObjectNull) {



                    presenter1.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // presenter
                com.melbenix.config.tool.Presenter presenter2 = mPresenter;
                // presenter != null
                boolean presenter2JavaLangObjectNull = false;
                // presenter2.onClick(callbackArg_0)
                presenter2JavaLangObjectNull = (presenter2) != (null);
                if (presenter2JavaLangObjectNull) {



                    presenter2.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                if (presenterJavaLangObjectNull) {



                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
