/*
 * Keeps the feedback screen's views in step with a FeedbackViewModel, an AccountBean and a
 * Presenter, using one bit per input in mDirtyFlags. Setters and change callbacks set bits and ask
 * for a rebind. executeBindings then takes and clears the bits under the object lock, reads only
 * the inputs whose bits are set, and writes only the views that depend on them. Text typed into
 * the two EditTexts flows back into the view model's content and mail LiveData through inverse
 * listeners. Five clickable views share one listener type, and each click is passed to the
 * presenter's onClick when it happens.
 */
package com.melbenix.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.melbenix.usercenter.BR;
import com.melbenix.usercenter.R;

/**
 * Bits of mDirtyFlags are 0x1 vm.operationAble, 0x2 vm.mail, 0x4 vm.content, 0x8 account, 0x10 vm,
 * 0x20 presenter, 0x40 account.unreadFeedbackNumber, 0x80 account.userId and 0x100 full rebind;
 * each mask tested in executeBindings is a sum of these, e.g. 0x112 = full rebind + vm + mail.
 */
public class UserActivityFeedbackBindingImpl extends UserActivityFeedbackBinding implements com.melbenix.usercenter.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no bound values, placed in slots 14 to 23 of the bindings array; slots 0
     * to 13 hold the views that do take bound values.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_area_toolbar, 14);
        sViewsWithIds.put(R.id.iv_back, 15);
        sViewsWithIds.put(R.id.tv_feedback_content_explain, 16);
        sViewsWithIds.put(R.id.view_feedback_content_border, 17);
        sViewsWithIds.put(R.id.tv_feedback_img_explain, 18);
        sViewsWithIds.put(R.id.tv_feedback_img_explain2, 19);
        sViewsWithIds.put(R.id.rv_pic_list, 20);
        sViewsWithIds.put(R.id.view_feedback_mail_border, 21);
        sViewsWithIds.put(R.id.tv_shauxin, 22);
        sViewsWithIds.put(R.id.ATContainer, 23);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView10;
    /**
     * mboundView3 shows the title chosen by feedbackAddType, and mboundView10 above it is shown by
     * the unread count; both are kept here because the base constructor takes no field for slots 3
     * and 10.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback47;
    /**
     * These listeners, with mCallback47 above, wrap this object with ids 1 to 5; a click reaches
     * _internalCallbackOnClick with that id and the clicked view.
     */
    private final android.view.View.OnClickListener mCallback48;
    private final android.view.View.OnClickListener mCallback49;
    private final android.view.View.OnClickListener mCallback45;
    private final android.view.View.OnClickListener mCallback46;
    /**
     * Runs when the content field's text changes once its watcher is installed on the full-rebind
     * pass; the text is copied into vm.content and dropped while vm or its content LiveData is
     * null. Setting the LiveData can mark bit 0x4 again through the slot-2 registration, so the
     * value comes back through executeBindings.
     */
    private InverseBindingListener etFeedbackContentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.content.value
            //         is vm.content.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etFeedbackContent);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.content
            androidx.lifecycle.MutableLiveData<java.lang.String> vmContent = null;
            // vm
            com.melbenix.usercenter.viewmodel.FeedbackViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmContent = vm.getContent();

                if (vmContent != null) {


                    vmContent.setValue((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    /**
     * Same path as the content listener, writing the mail field's text into vm.mail and doing
     * nothing while vm or vm.mail is null.
     */
    private InverseBindingListener etFeedbackMailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.mail.value
            //         is vm.mail.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etFeedbackMail);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.melbenix.usercenter.viewmodel.FeedbackViewModel vm = mVm;
            // vm.mail != null
            boolean vmMailJavaLangObjectNull = false;
            // vm.mail
            androidx.lifecycle.MutableLiveData<java.lang.String> vmMail = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmMail = vm.getMail();

                vmMailJavaLangObjectNull = (vmMail) != (null);
                if (vmMailJavaLangObjectNull) {




                    vmMail.setValue((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    // Dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * The root is scanned once into a 24-slot array, one more than the highest slot 23 used in
     * sViewsWithIds.
     */
    public UserActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private UserActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable slots, matching cases 0 to 3 in onFieldChange and the
        // indexes passed to updateRegistration and updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[7]
            );
        // Tags are cleared once each view has been captured into its field.
        this.clView.setTag(null);
        this.etFeedbackContent.setTag(null);
        this.etFeedbackMail.setTag(null);
        this.ivSubmitLoading.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvAccountId.setTag(null);
        this.tvFeedbackRecord.setTag(null);
        this.tvQuestionAndAnswer.setTag(null);
        this.tvSubmitFeedback.setTag(null);
        this.viewClickAreaBack.setTag(null);
        this.viewClickAreaRecord.setTag(null);
        this.viewStatusBar.setTag(null);
        this.viewSubmitFeedback.setTag(null);
        // Lets this binding be found again from the root view.
        setRootTag(root);
        // listeners
        mCallback47 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 3);
        mCallback48 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 4);
        mCallback49 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 5);
        mCallback45 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 1);
        mCallback46 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 2);
        // mDirtyFlags starts at -1 only until this replaces it with 0x100, the bit every mask in
        // executeBindings contains, so the first pass binds every view and installs the one-time
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so any pending bits are replaced; 0x100 alone is enough
                // because each mask checked in executeBindings includes it.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the one-time 0x100, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout has no variable for; a value of the wrong type for a
        // known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.melbenix.usercenter.viewmodel.FeedbackViewModel) variable);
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

    @Override
    public void setVm(@Nullable com.melbenix.usercenter.viewmodel.FeedbackViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is in every vm mask (0x111, 0x112, 0x114), so a new view model rereads
            // operationAble, feedbackAddType, mail and content and moves all three LiveData
            // registrations to it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.melbenix.config.tool.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No block in executeBindings tests 0x20; clicks read mPresenter when they happen, so
            // a new presenter takes effect on the next click.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setAccount(@Nullable com.melbenix.businesslayerlib.global.bean.AccountBean Account) {
        // Moves the slot-3 observer from the previous account to this one before storing it, so
        // later property changes on the new bean reach onChangeAccount.
        updateRegistration(3, Account);
        this.mAccount = Account;
        synchronized(this) {
            // 0x8 is in both account masks (0x188 and 0x148), so user id and unread marker are
            // both refreshed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.account);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration; returning true marks the binding for a
        // rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOperationAble((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmMail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeAccount((com.melbenix.businesslayerlib.global.bean.AccountBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOperationAble(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmOperationAble, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; any other field id returns false and
        // triggers nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMail(androidx.lifecycle.MutableLiveData<java.lang.String> VmMail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmContent(androidx.lifecycle.MutableLiveData<java.lang.String> VmContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccount(com.melbenix.businesslayerlib.global.bean.AccountBean Account, int fieldId) {
        // A whole-object change sets 0x8, which refreshes both user id and unread marker; a change
        // to one property sets only its own bit, e.g. unreadFeedbackNumber gives 0x40, so only the
        // 0x148 block reruns and tvAccountId is left alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.unreadFeedbackNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.userId) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under the lock, so changes reported while views are being
            // written set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmOperationAble = null;
        // These defaults stand when vm or account is null: with no vm the type stays 0, so the
        // title becomes user_mine_feedback and tvFeedbackRecord is passed true, while the texts
        // stay null and the unread count 0.
        int vmFeedbackAddType = 0;
        java.lang.Boolean vmOperationAbleValue = null;
        java.lang.String stringValueOfVmFeedbackAddTypeInt0JavaLangStringMineFeedbackMineReply = null;
        boolean unbox = false;
        boolean booleanBox = false;
        com.melbenix.usercenter.viewmodel.FeedbackViewModel vm = mVm;
        int userUnreadFeedbackNumber = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMail = null;
        java.lang.String accountUserId = null;
        com.melbenix.config.tool.Presenter presenter = mPresenter;
        boolean unboxBox = false;
        java.lang.String vmMailValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmContent = null;
        java.lang.String vmContentValue = null;
        boolean vmSubmitLoadingValueInverse = false;
        boolean unreadFeedbackNumberViewUserUnreadFeedbackNumberInt0 = false;
        com.melbenix.businesslayerlib.global.bean.AccountBean account = mAccount;
        boolean vmFeedbackAddTypeInt0 = false;

        // 0x117 covers every vm-derived bit (0x1, 0x2, 0x4, 0x10) plus the full-rebind bit.
        if ((dirtyFlags & 0x117L) != 0) {


            // feedbackAddType is a plain getter with no registration, so a change to it alone
            // shows only when vm is set again, operationAble changes or the whole binding is
            // invalidated.
            if ((dirtyFlags & 0x111L) != 0) {

                    if (vm != null) {
                        // read vm.operationAble
                        vmOperationAble = vm.getOperationAble();
                        // read vm.feedbackAddType
                        vmFeedbackAddType = vm.getFeedbackAddType();
                    }
                    // Registering even a null LiveData drops any observer left on slot 0 from a
                    // previous view model.
                    updateLiveDataRegistration(0, vmOperationAble);


                    if (vmOperationAble != null) {
                        // read vm.operationAble.value
                        vmOperationAbleValue = vmOperationAble.getValue();
                    }
                    // safeUnbox turns a null value into false, so before operationAble has a value
                    // both fields are disabled and the loading indicator is passed true.
                    unbox = androidx.databinding.ViewDataBinding.safeUnbox(vmOperationAbleValue);
                    // read vm.feedbackAddType == 0
                    vmFeedbackAddTypeInt0 = (vmFeedbackAddType) == (0);
                if((dirtyFlags & 0x111L) != 0) {
                    if(vmFeedbackAddTypeInt0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x110L) != 0) {
                    if(vmFeedbackAddTypeInt0) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // Nested inside the 0x111 block, this runs for 0x10 or 0x100 but not for an
                // operationAble-only change (0x1), which keeps the title as it was; type 0 picks
                // user_mine_feedback and any other value picks reply.
                if ((dirtyFlags & 0x110L) != 0) {
                    if (vmFeedbackAddTypeInt0) {
                        stringValueOfVmFeedbackAddTypeInt0JavaLangStringMineFeedbackMineReply = mboundView3.getResources().getString(R.string.user_mine_feedback);
                    }
                    else {
                        stringValueOfVmFeedbackAddTypeInt0JavaLangStringMineFeedbackMineReply = mboundView3.getResources().getString(R.string.reply);
                    }
                }
                    // the record entry is clickable only for feedback type 0 while operations are allowed
                    booleanBox = vmFeedbackAddTypeInt0 && unbox;
                    unboxBox = (boolean) unbox;
                    // read !vm.operationAble
                    vmSubmitLoadingValueInverse = !unbox;
            }


            // A mail-only change (0x2) rereads and rewrites just the mail field; vm or full rebind
            // also lead here.
            if ((dirtyFlags & 0x112L) != 0) {

                    if (vm != null) {
                        // read vm.mail
                        vmMail = vm.getMail();
                    }
                    updateLiveDataRegistration(1, vmMail);


                    if (vmMail != null) {
                        // read vm.mail.value
                        vmMailValue = vmMail.getValue();
                    }
            }
            // read vm.content
            if ((dirtyFlags & 0x114L) != 0) {

                    if (vm != null) {
                        // read vm.content
                        vmContent = vm.getContent();
                    }
                    // Slot 2 is the index that onFieldChange routes to onChangeVmContent.
                    updateLiveDataRegistration(2, vmContent);


                    if (vmContent != null) {
                        // read vm.content.value
                        vmContentValue = vmContent.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1c8L) != 0) {
            // Each account property is read only when its own bit, 0x8 or 0x100 is set; a null
            // account leaves userId null and the count 0.
            if ((dirtyFlags & 0x188L) != 0) {
                    if (account != null) {
                        // read account.userId
                        accountUserId = account.getUserId();
                    }
            }
            // read account.unreadFeedbackNumber
            if ((dirtyFlags & 0x148L) != 0) {
                    if (account != null) {
                        // read account.unreadFeedbackNumber
                        userUnreadFeedbackNumber = account.getUnreadFeedbackNumber();
                    }
                    // read account.unreadFeedbackNumber != 0
                    unreadFeedbackNumberViewUserUnreadFeedbackNumberInt0 = (userUnreadFeedbackNumber) != (0);
            }
        }

        // One-time wiring done only on the full-rebind pass: click listeners, the text watchers
        // that feed the inverse listeners, status bar height and the gradient submit button.
        if ((dirtyFlags & 0x100L) != 0) {

            this.clView.setOnClickListener(mCallback45);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFeedbackContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFeedbackContentandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFeedbackMail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFeedbackMailandroidTextAttrChanged);
            this.tvQuestionAndAnswer.setOnClickListener(mCallback47);
            this.viewClickAreaBack.setOnClickListener(mCallback46);
            com.melbenix.businesslayerlib.tool.BindingToolKt.addStatusBarHeight(this.viewStatusBar, true);
            com.melbenix.businesslayerlib.tool.BindingToolKt.setGradualButton(this.viewSubmitFeedback, getColorFromResource(this.viewSubmitFeedback, R.color.color_5BF6FE), getColorFromResource(this.viewSubmitFeedback, R.color.color_FC3E9C), 5, null);
        }
        // Driven by operationAble: true enables both fields and the submit click and passes false
        // for the loading indicator, while false or null reverses all of these; tvSubmitFeedback
        // gets the boxed value, which may be null.
        if ((dirtyFlags & 0x111L) != 0) {

            this.etFeedbackContent.setEnabled(unboxBox);
            this.etFeedbackMail.setEnabled(unboxBox);
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.ivSubmitLoading, vmSubmitLoadingValueInverse);
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.tvSubmitFeedback, vmOperationAbleValue);
            // setOnClick installs the listener and then sets the view's clickable state from the
            // flag.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.viewClickAreaRecord, mCallback49, booleanBox);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.viewSubmitFeedback, mCallback48, unboxBox);
        }
        if ((dirtyFlags & 0x114L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFeedbackContent, vmContentValue);
        }
        if ((dirtyFlags & 0x112L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFeedbackMail, vmMailValue);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            // Passed true only when the unread count is non-zero, e.g. 3 gives true, while 0 or a
            // null account gives false.
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.mboundView10, unreadFeedbackNumberViewUserUnreadFeedbackNumberInt0);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfVmFeedbackAddTypeInt0JavaLangStringMineFeedbackMineReply);
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.tvFeedbackRecord, vmFeedbackAddTypeInt0);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // userId is null here when account is null.
            com.melbenix.usercenter.sundry.BindingToolKt.setAccountId(this.tvAccountId, accountUserId);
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



        // Ids 1 to 5 match the listeners made in the constructor; each case passes the clicked
        // view to presenter.onClick and does nothing while the presenter is null, and reading
        // mPresenter once into a local keeps one presenter for the whole call.
        switch(sourceId) {
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
