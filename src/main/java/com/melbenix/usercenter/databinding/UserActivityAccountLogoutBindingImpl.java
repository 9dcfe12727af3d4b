/*
 * Keeps the views of the account-logout screen in step with a LogoutViewModel, an AccountBean and
 * a Presenter. Setters and observed-field callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes a snapshot of those bits and updates just the views whose
 * masks match. Typed text flows back through the two InverseBindingListener fields into the view
 * model's code and accountString LiveData. Both clickable views route through
 * _internalCallbackOnClick to the presenter that is set at click time. invalidateAll must run
 * before the first pass so that bit 0x80 installs the text watchers.
 */
package com.melbenix.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.melbenix.usercenter.BR;
import com.melbenix.usercenter.R;

public class UserActivityAccountLogoutBindingImpl extends UserActivityAccountLogoutBinding implements com.melbenix.usercenter.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get the fixed slots 7 to 9 in the
        // bindings array. mapBindings fills slots 0 to 6 from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_account, 7);
        sViewsWithIds.put(R.id.view_content, 8);
        sViewsWithIds.put(R.id.ATContainer, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback70;
    @NonNull
    private final android.view.View.OnClickListener mCallback71;
    /**
     * This is the reverse half of the two-way binding on etInputVerification: each text change is
     * read back and written into vm.code. If the view model or its LiveData is null, the edit is
     * dropped.
     */
    private InverseBindingListener etInputVerificationandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String inverseVmCodeGetToStringVm = null;

            inverseVmCodeGetToStringVm = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInputVerification);
            com.melbenix.usercenter.viewmodel.LogoutViewModel vm = mVm;

            // viewModel.code.setValue
            if (vm != null) {
                // viewModel.code
                androidx.lifecycle.MutableLiveData<java.lang.String> vmCode = vm.getCode();
                // viewModel.code set
                if (vmCode != null) {
                    // setValue must run on the main thread. Through the observer registered as
                    // local field 1, it sets bit 0x2, so on the next pass the text is pushed back
                    // to etInputVerification and tvName.
                    vmCode.setValue(((java.lang.String) (inverseVmCodeGetToStringVm)));
                }
            }
        }
    };
    /**
     * Works the same way as the listener above, but for tvAccount, and writes into
     * vm.accountString, which comes back through local field 3 and bit 0x8.
     */
    private InverseBindingListener tvAccountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String inverseVmAccountStringGetToStringVm = null;

            inverseVmAccountStringGetToStringVm = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvAccount);
            com.melbenix.usercenter.viewmodel.LogoutViewModel vm = mVm;

            // viewModel.accountString.setValue
            if (vm != null) {
                // viewModel.accountString
                androidx.lifecycle.MutableLiveData<java.lang.String> vmAccountString = vm.getAccountString();
                // viewModel.accountString set
                if (vmAccountString != null) {
                    vmAccountString.setValue(((java.lang.String) (inverseVmAccountStringGetToStringVm)));
                }
            }
        }
    };

    // Field tracking.
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and collects 10 views into an array indexed as the slot map
     * describes; the private constructor then casts each slot to its view type.
     */
    public UserActivityAccountLogoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private UserActivityAccountLogoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable fields, ids 0 to 3, that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.etInputVerification.setTag(null);
        this.ivLoginByGoogle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAccount.setTag(null);
        this.tvGetVerification.setTag(null);
        this.tvLogout.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback70 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 are the cases that _internalCallbackOnClick switches on. mCallback70
        // is attached to tvGetVerification and mCallback71 to tvLogout in executeBindings.
        mCallback71 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 2);
        // This leaves only bit 0x80 set, and every mask in executeBindings includes it, so the
        // first pass sets every view and installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is the full-refresh bit. Assigning it instead of ORing it in is enough,
                // because it already selects every branch.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending, and this binding has no included child bindings
            // to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The setter is picked by BR id. An id this layout does not declare returns false, so the
        // caller can tell the value was ignored.
        if (BR.vm == variableId) {
            setVm((com.melbenix.usercenter.viewmodel.LogoutViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.melbenix.config.tool.Presenter) variable);
        }
        else if (BR.account == variableId) {
            setAccount((com.melbenix.businesslayerlib.global.bean.AccountBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.melbenix.usercenter.viewmodel.LogoutViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is part of the masks 0x91, 0x92 and 0x98. A new view model therefore
            // rereads operationAble, code and accountString and moves the observers to its
            // LiveData objects.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.melbenix.config.tool.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x20 appears in no mask in executeBindings, so a new presenter changes no view.
            // Clicks read mPresenter when they happen.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public void setAccount(@Nullable com.melbenix.businesslayerlib.global.bean.AccountBean Account) {
        // Registering the bean as local field 2 makes its property changes reach onChangeAccount.
        // Passing null drops the previous registration.
        updateRegistration(2, Account);
        this.mAccount = Account;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.account);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or updateRegistration: 0 is
        // operationAble, 1 is code, 2 is account and 3 is accountString. A true result asks for a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOperationAble((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAccount((com.melbenix.businesslayerlib.global.bean.AccountBean) object, fieldId);
            case 3 :
                return onChangeVmAccountString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOperationAble(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmOperationAble, int fieldId) {
        // LiveData changes arrive as BR._all, so only that id marks the field dirty.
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
    private boolean onChangeAccount(com.melbenix.businesslayerlib.global.bean.AccountBean Account, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.loginType) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAccountString(androidx.lifecycle.MutableLiveData<java.lang.String> VmAccountString, int fieldId) {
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
            // The bits are copied and cleared under the lock. A change that arrives during this
            // pass then sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCodeGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmOperationAble = null;
        com.melbenix.usercenter.viewmodel.LogoutViewModel vm = mVm;
        java.lang.String vmAccountStringGet = null;
        int accountLoginType = 0;
        com.melbenix.config.tool.Presenter presenter = mPresenter;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAccountString = null;
        com.melbenix.businesslayerlib.global.bean.AccountBean account = mAccount;

        java.lang.Boolean vmOperationAbleGet = null;
        boolean vmOperationAbleGetBooleanBooleanFalse = false;
        boolean accountLoginTypeInt2 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCode = null;
        boolean accountLoginTypeInt1 = false;
        boolean accountLoginTypeNotInt1 = false;

        // 0x9b covers every view-model bit (0x1, 0x2, 0x8, 0x10) plus 0x80. Each inner mask joins
        // 0x10 and 0x80 to one LiveData bit; for example, 0x91 = 0x80 | 0x10 | 0x1.
        if ((dirtyFlags & 0x9bL) != 0) {


            if ((dirtyFlags & 0x91L) != 0) {

                    if (vm != null) {
                        // read vm.operationAble
                        vmOperationAble = vm.getOperationAble();
                    }
                // The slot is re-registered even when the value is null, so observer slot 0 always
                // follows the current view model, and a replaced view model stops driving these
                // views.
                updateLiveDataRegistration(0, vmOperationAble);


                // A null view model, LiveData or value all end as false after safeUnbox, which
                // disables the input field and the clicks.
                if (vmOperationAble != null) {
                    // read vm.operationAble.getValue()
                    vmOperationAbleGet = vmOperationAble.getValue();
                }


                    // read safeUnbox(vm.operationAble.getValue())
                    vmOperationAbleGetBooleanBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(vmOperationAbleGet);
            }
            if ((dirtyFlags & 0x92L) != 0) {

                    if (vm != null) {
                        // read vm.code
                        vmCode = vm.getCode();
                    }
                updateLiveDataRegistration(1, vmCode);


                if (vmCode != null) {
                    // read vm.code.getValue()
                    vmCodeGet = vmCode.getValue();
                }
            }
            if ((dirtyFlags & 0x98L) != 0) {

                    if (vm != null) {
                        // read vm.accountString
                        vmAccountString = vm.getAccountString();
                    }
                updateLiveDataRegistration(3, vmAccountString);


                if (vmAccountString != null) {
                    // read vm.accountString.getValue()
                    vmAccountStringGet = vmAccountString.getValue();
                }
            }
        }
        // 0xc4 = 0x80 | 0x40 | 0x4. With a null account, loginType stays 0, so only tvName gets
        // true. For example, loginType 1 gives true to etInputVerification and tvGetVerification
        // and false to tvName, while loginType 2 gives true to ivLoginByGoogle and tvName.
        if ((dirtyFlags & 0xc4L) != 0) {

                if (account != null) {
                    // read account.loginType
                    accountLoginType = account.getLoginType();
                }


                // read 1 != account.loginType
                accountLoginTypeNotInt1 = (1) != (accountLoginType);
                // read 2 == account.loginType
                accountLoginTypeInt2 = (2) == (accountLoginType);
                // read 1 == account.loginType
                accountLoginTypeInt1 = (1) == (accountLoginType);
        }
        // batch finished

        if ((dirtyFlags & 0x91L) != 0) {

            this.etInputVerification.setEnabled(vmOperationAbleGetBooleanBooleanFalse);
            // The third argument is the clickable flag. The listener is attached and clickability
            // follows operationAble, so false or null leaves tvGetVerification and tvLogout not
            // clickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.tvGetVerification, mCallback70, vmOperationAbleGetBooleanBooleanFalse);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.tvLogout, mCallback71, vmOperationAbleGetBooleanBooleanFalse);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputVerification, vmCodeGet);
            // tvName shows the same vm.code value as the input field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmCodeGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.etInputVerification, accountLoginTypeInt1);
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.ivLoginByGoogle, accountLoginTypeInt2);
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.tvGetVerification, accountLoginTypeInt1);
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.tvName, accountLoginTypeNotInt1);
        }
        // Text watchers are installed only on a full refresh. They stay attached across later
        // passes and feed the inverse listeners declared above.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputVerification, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputVerificationandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvAccountandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            // The adapter's setText skips the update when the text is unchanged, so the value
            // coming back from tvAccount's inverse listener does not start a loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccount, vmAccountStringGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.melbenix.config.tool.Presenter presenter = mPresenter;


        // Both source ids call the same presenter.onClick with the clicked view, which is how the
        // presenter tells the two views apart. A null presenter turns the click into a no-op.
        switch(sourceId) {
            case 1: {
                if (presenter != null) {
                    // presenter.onClick()
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                if (presenter != null) {
                    // presenter.onClick()
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
