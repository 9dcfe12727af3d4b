/*
 * Binds the recharge dialog layout to a RechargeDramaDialogViewModel and a Presenter. The
 * constructor maps the inflated views into fields. The setters and the observed-field callbacks
 * set bits in mDirtyFlags and request a rebind. executeBindings later reads the view model's
 * LiveData values and list, re-points the registrations that keep those sources observed, and
 * updates only the views whose source bits are set. Clicks from three views go through
 * _internalCallbackOnClick to the current presenter, and mDirtyFlags is the shared state guarded
 * by synchronized(this).
 */
package com.melbenix.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melbenix.businesslayerlib.global.bean.AccountBean;
import com.melbenix.payment.BR;
import com.melbenix.payment.R;

/**
 * Implements the Listener interface so the three OnClickListener instances built in the
 * constructor can call back into _internalCallbackOnClick with their source id.
 */
public class PaymentDramaRechargeDialogBindingImpl extends PaymentDramaRechargeDialogBinding implements com.melbenix.payment.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Maps view ids that carry no binding tag to slots 7 through 17 of the bindings array.
        // Slots 0 through 6 come from tagged views in the layout, giving 18 slots in all, which is
        // the count passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_adView, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.ll_ad2, 9);
        sViewsWithIds.put(R.id.tv_balance, 10);
        sViewsWithIds.put(R.id.ll_p9cb, 11);
        sViewsWithIds.put(R.id.tv_buy_coins_number, 12);
        sViewsWithIds.put(R.id.rv_commodity_list2, 13);
        sViewsWithIds.put(R.id.rv_vip_list, 14);
        sViewsWithIds.put(R.id.rv_vip_list2, 15);
        sViewsWithIds.put(R.id.rv_commodity_list, 16);
        sViewsWithIds.put(R.id.tvShuoMing, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    /**
     * mCallback27, mCallback28 and mCallback29 carry source ids 1, 2 and 3. Id 1 is attached to
     * vHide, 2 to tvAdBg and 3 to viewAreaRecharge in executeBindings.
     */
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback29;

    public PaymentDramaRechargeDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects every bound view into an Object array of 18 entries, indexed by the slot
        // numbers from sViewsWithIds and the layout tags, then hands it to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private PaymentDramaRechargeDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable field slots (0 to 5) that onFieldChange dispatches on.
        // Each cast picks a view by slot, so a renumbered slot in the layout must be matched here.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[4]
            );
        // Clears the binding tags that mapBindings used to find these views once they are held in
        // fields.
        this.ivRechargeLoading.setTag(null);
        // Slot 0 is the root LinearLayout, kept here because the superclass constructor takes no
        // argument for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAdBg.setTag(null);
        this.tvAdTimes.setTag(null);
        this.tvRecharge.setTag(null);
        this.vHide.setTag(null);
        this.viewAreaRecharge.setTag(null);
        // Stores this binding on the root view so it can be looked up from the root later.
        setRootTag(root);
        // listeners
        mCallback27 = new com.melbenix.payment.generated.callback.OnClickListener(this, 1);
        mCallback28 = new com.melbenix.payment.generated.callback.OnClickListener(this, 2);
        mCallback29 = new com.melbenix.payment.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones initial value of mDirtyFlags with only bit 8 and schedules the
        // first pass. Every mask in executeBindings includes 0x100, so that pass reads all
        // view-model values and also runs the one-time listener and gradient setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 8 (0x100) stands for rebinding everything and is part of every dirty mask
                // that executeBindings checks.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the account or presenter bits that no view
            // depends on.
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
            setVm((com.melbenix.payment.viewmodel.RechargeDramaDialogViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.melbenix.config.tool.Presenter) variable);
        }
        else if (BR.account == variableId) {
            // setAccount only stores the value. It sets no dirty bit, requests no rebind, and no
            // view in executeBindings is updated from the account.
            setAccount((AccountBean) variable);
        }
        else {
            // Returns false for ids this layout does not declare, so the caller can tell that the
            // variable was not applied.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.melbenix.payment.viewmodel.RechargeDramaDialogViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 6 (0x40) is part of all four view-model masks. A new vm therefore re-reads every
            // LiveData and the list, and moves the observers from the old sources to the new ones.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.melbenix.config.tool.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings includes bit 7 (0x80). The click handlers read mPresenter
            // when a click happens, so a new presenter takes effect on the next click without
            // rebinding any view.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public void setAccount(@Nullable AccountBean Account) {
        this.mAccount = Account;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot used in executeBindings: 0 is
        // chooseCommodityPrice, 1 is operationAble, 2 is commodityList, 3 is unlockTimesStr and 4
        // is chooseCommodityPriceStr. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmChooseCommodityPrice((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 1 :
                return onChangeVmOperationAble((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmCommodityList((androidx.databinding.ObservableArrayList<java.lang.Object>) object, fieldId);
            case 3 :
                return onChangeVmUnlockTimesStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmChooseCommodityPriceStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeAccount((AccountBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmChooseCommodityPrice(androidx.lifecycle.MutableLiveData<java.lang.Long> VmChooseCommodityPrice, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit. Any other fieldId returns false and
        // causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOperationAble(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmOperationAble, int fieldId) {
        // Bit 1 feeds the clickable state of two views and, combined with the list size, the two
        // visibility results.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCommodityList(androidx.databinding.ObservableArrayList<java.lang.Object> VmCommodityList, int fieldId) {
        // Bit 2 re-runs the size check that decides which visibility branch bits are set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUnlockTimesStr(androidx.lifecycle.MutableLiveData<java.lang.String> VmUnlockTimesStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmChooseCommodityPriceStr(androidx.lifecycle.MutableLiveData<java.lang.String> VmChooseCommodityPriceStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccount(AccountBean Account, int fieldId) {
        // Bit 5 appears in no mask in executeBindings, so marking it updates no view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A change that arrives while views are
            // being updated then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmOperationAble = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmOperationAbleGetValue = false;
        // Reads vm once into a local, so every read in this pass uses the same view model even if
        // setVm runs meanwhile.
        com.melbenix.payment.viewmodel.RechargeDramaDialogViewModel vm = mVm;
        boolean vmCommodityListSizeGtr0 = false;
        java.lang.Long vmChooseCommodityPriceAndroidxLifecycleMutableLiveDataJavaLangLongGetValue = null;
        androidx.databinding.ObservableArrayList<java.lang.Object> vmCommodityList = null;
        java.lang.String vmUnlockTimesStrAndroidxLifecycleMutableLiveDataJavaLangStringGetValue = null;
        java.lang.Boolean vmOperationAbleAndroidxLifecycleMutableLiveDataJavaLangBooleanGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Long> vmChooseCommodityPrice = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmUnlockTimesStr = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmChooseCommodityPriceStr = null;
        int vmCommodityListSizeInt = 0;
        long androidxDatabindingViewDataBindingSafeUnboxVmChooseCommodityPriceGetValue = 0L;
        java.lang.String vmChooseCommodityPriceStrAndroidxLifecycleMutableLiveDataJavaLangStringGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmOperationAbleGetValueVmCommodityListSizeGtr0 = false;
        boolean rvCommodityListInvisibleVmOperationAbleGetValue = false;
        boolean vmCommodityListSizeGtr0AndroidxDatabindingViewDataBindingSafeUnboxVmOperationAbleGetValueBooleanFalse = false;

        // 0x15f covers bits 0 to 4, bit 6 and bit 8, which are all the sources that feed a view. A
        // pass triggered only by account (0x20) or presenter (0x80) skips every read.
        if ((dirtyFlags & 0x15fL) != 0) {


            // 0x151 matches the price (0x1), the price string (0x10), vm (0x40) or a full rebind
            // (0x100).
            if ((dirtyFlags & 0x151L) != 0) {

                        // read vm.chooseCommodityPrice
                        vmChooseCommodityPrice = null;
                        // With a null vm both LiveData references stay null and their
                        // registrations are cleared. The price then unboxes to 0 and the string
                        // stays null.
                        if (vm != null) {
                            // read vm.chooseCommodityPrice
                            vmChooseCommodityPrice = vm.getChooseCommodityPrice();
                            // read vm.chooseCommodityPriceStr
                            vmChooseCommodityPriceStr = vm.getChooseCommodityPriceStr();
                        }
                        // Moves the observer in slot 0 to the current LiveData, or drops it when
                        // that is null, so a replaced view model no longer triggers updates.
                        updateLiveDataRegistration(0, vmChooseCommodityPrice);
                        updateLiveDataRegistration(4, vmChooseCommodityPriceStr);


                        // read vm.chooseCommodityPrice.getValue()
                        vmChooseCommodityPriceAndroidxLifecycleMutableLiveDataJavaLangLongGetValue = vmChooseCommodityPrice != null ? vmChooseCommodityPrice.getValue() : null;
                        // read vm.chooseCommodityPriceStr.getValue()
                        vmChooseCommodityPriceStrAndroidxLifecycleMutableLiveDataJavaLangStringGetValue = vmChooseCommodityPriceStr != null ? vmChooseCommodityPriceStr.getValue() : null;


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.chooseCommodityPrice.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxVmChooseCommodityPriceGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmChooseCommodityPriceAndroidxLifecycleMutableLiveDataJavaLangLongGetValue);
            }
            // 0x142 matches operationAble, vm or a full rebind. Its unboxed value, false when
            // null, sets whether tvAdBg and viewAreaRecharge can be clicked.
            if ((dirtyFlags & 0x142L) != 0) {

                        // read vm.operationAble
                        vmOperationAble = null;
                        if (vm != null) {
                            // read vm.operationAble
                            vmOperationAble = vm.getOperationAble();
                        }
                        updateLiveDataRegistration(1, vmOperationAble);


                        // read vm.operationAble.getValue()
                        vmOperationAbleAndroidxLifecycleMutableLiveDataJavaLangBooleanGetValue = vmOperationAble != null ? vmOperationAble.getValue() : null;


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.operationAble.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxVmOperationAbleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmOperationAbleAndroidxLifecycleMutableLiveDataJavaLangBooleanGetValue);
            }
            // 0x146 matches the list, operationAble, vm or a full rebind. The operationAble bit is
            // included because the visibility results combine both values.
            if ((dirtyFlags & 0x146L) != 0) {

                        // read vm.commodityList
                        vmCommodityList = null;
                        if (vm != null) {
                            // read vm.commodityList
                            vmCommodityList = vm.getCommodityList();
                        }
                        // Uses updateRegistration rather than the LiveData variant because the
                        // list is an ObservableArrayList.
                        updateRegistration(2, vmCommodityList);



                        // A null list leaves the size at 0, which takes the empty branch.
                        if (vmCommodityList != null) {
                            // read vm.commodityList.size()
                            vmCommodityListSizeInt = vmCommodityList.size();
                        }


                        // read vm.commodityList.size() > 0
                        vmCommodityListSizeGtr0 = vmCommodityListSizeInt > 0;
                        if((dirtyFlags & 0x146L) != 0) {
                            // A non-empty list sets branch bits 10 and 12 (0x1400), which makes
                            // the block below read operationAble. An empty list sets bits 9 and 11
                            // (0xa00), and both visibility results stay false without that read.
                            if(vmCommodityListSizeGtr0) {
                                    dirtyFlags |= 0x1400L;
                            }
                            else {
                                    dirtyFlags |= 0xa00L;
                            }
                        }
            }
            // 0x148 matches the unlock-times string, vm or a full rebind.
            if ((dirtyFlags & 0x148L) != 0) {

                        // read vm.unlockTimesStr
                        vmUnlockTimesStr = null;
                        if (vm != null) {
                            // read vm.unlockTimesStr
                            vmUnlockTimesStr = vm.getUnlockTimesStr();
                        }
                        updateLiveDataRegistration(3, vmUnlockTimesStr);


                        // read vm.unlockTimesStr.getValue()
                        vmUnlockTimesStrAndroidxLifecycleMutableLiveDataJavaLangStringGetValue = vmUnlockTimesStr != null ? vmUnlockTimesStr.getValue() : null;
            }
        }
        // batch finished

        if ((dirtyFlags & 0x1400L) != 0) {

                    // read vm.operationAble
                    vmOperationAble = null;
                    // operationAble is read again here because the list branch can be taken when
                    // only bit 2 is dirty. In that case the 0x142 block above did not run and the
                    // value would still hold its default of false.
                    if (vm != null) {
                        // read vm.operationAble
                        vmOperationAble = vm.getOperationAble();
                    }
                    updateLiveDataRegistration(1, vmOperationAble);


                    // read vm.operationAble.getValue()
                    vmOperationAbleAndroidxLifecycleMutableLiveDataJavaLangBooleanGetValue = vmOperationAble != null ? vmOperationAble.getValue() : null;


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.operationAble.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmOperationAbleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmOperationAbleAndroidxLifecycleMutableLiveDataJavaLangBooleanGetValue);
            // Bit 10 selects the negated value, which is used for the loading indicator.
            if((dirtyFlags & 0x400L) != 0) {

                    // read !vm.operationAble.getValue()
                    rvCommodityListInvisibleVmOperationAbleGetValue = !androidxDatabindingViewDataBindingSafeUnboxVmOperationAbleGetValue;
            }
        }


        // For example, a list of 3 items with operationAble false gives true for ivRechargeLoading
        // and false for tvRecharge, and operationAble true gives the reverse. An empty or null
        // list gives false for both, whatever operationAble holds.
        if ((dirtyFlags & 0x146L) != 0) {

                    // read vm.commodityList.size() > 0 ? !vm.operationAble.getValue() : false
                    androidxDatabindingViewDataBindingSafeUnboxVmOperationAbleGetValueVmCommodityListSizeGtr0 = ((vmCommodityListSizeGtr0) ? (rvCommodityListInvisibleVmOperationAbleGetValue) : (false));
                    // read vm.commodityList.size() > 0 ? vm.operationAble.getValue() : false
                    vmCommodityListSizeGtr0AndroidxDatabindingViewDataBindingSafeUnboxVmOperationAbleGetValueBooleanFalse = ((vmCommodityListSizeGtr0) ? (androidxDatabindingViewDataBindingSafeUnboxVmOperationAbleGetValue) : (false));
        }
        // batch finished
        if ((dirtyFlags & 0x146L) != 0) {

            // ivRechargeLoading receives the non-empty-and-not-operable value and tvRecharge the
            // non-empty-and-operable value. Both are recomputed whenever either the list or
            // operationAble changes.
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.ivRechargeLoading, androidxDatabindingViewDataBindingSafeUnboxVmOperationAbleGetValueVmCommodityListSizeGtr0);
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.tvRecharge, vmCommodityListSizeGtr0AndroidxDatabindingViewDataBindingSafeUnboxVmOperationAbleGetValueBooleanFalse);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            // ViewBindingAdapter.setOnClick attaches the listener and sets clickable to the
            // unboxed operationAble. A null or false value therefore leaves both views unclickable
            // while the listener stays attached.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.tvAdBg, mCallback28, androidxDatabindingViewDataBindingSafeUnboxVmOperationAbleGetValue);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.viewAreaRecharge, mCallback29, androidxDatabindingViewDataBindingSafeUnboxVmOperationAbleGetValue);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            // A null string, from a null vm or an unset LiveData, is passed through to setText
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdTimes, vmUnlockTimesStrAndroidxLifecycleMutableLiveDataJavaLangStringGetValue);
        }
        if ((dirtyFlags & 0x151L) != 0) {

            // Passes the unboxed price, which is 0 when the LiveData holds null, together with the
            // price string.
            com.melbenix.businesslayerlib.tool.BindingToolKt.setPayMoney(this.tvRecharge, androidxDatabindingViewDataBindingSafeUnboxVmChooseCommodityPriceGetValue, vmChooseCommodityPriceStrAndroidxLifecycleMutableLiveDataJavaLangStringGetValue);
        }
        // Only invalidateAll sets bit 8 in this class, so the vHide listener and the
        // viewAreaRecharge gradient are applied on the first pass and on full rebinds, not on
        // ordinary data changes.
        if ((dirtyFlags & 0x100L) != 0) {

            this.vHide.setOnClickListener(mCallback27);
            // Both colors are resolved against viewAreaRecharge's context, and the remaining
            // arguments are fixed.
            com.melbenix.businesslayerlib.tool.BindingToolKt.setGradualButton(this.viewAreaRecharge, getColorFromResource(viewAreaRecharge, R.color.color_5BF6FE), getColorFromResource(viewAreaRecharge, R.color.color_FC3E9C), 11, null);
        }
    }
    // callback functions
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor. All three cases
        // forward the clicked view to the same presenter.onClick, so the presenter tells the
        // sources apart by the view it receives.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.melbenix.config.tool.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // The presenter is copied into a local before the null check, so a concurrent
                // setPresenter(null) cannot make the call below throw. When the presenter is null,
                // the click does nothing.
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
            case 3: {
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
        flag 0 (0x1L): vm.chooseCommodityPrice
        flag 1 (0x2L): vm.operationAble
        flag 2 (0x4L): vm.commodityList
        flag 3 (0x8L): vm.unlockTimesStr
        flag 4 (0x10L): vm.chooseCommodityPriceStr
        flag 5 (0x20L): account
        flag 6 (0x40L): vm
        flag 7 (0x80L): presenter
        flag 8 (0x100L): null
        flag 9 (0x200L): vm.commodityList.size() > 0 ? !vm.operationAble.getValue() : false
        flag 10 (0x400L): vm.commodityList.size() > 0 ? !vm.operationAble.getValue() : false
        flag 11 (0x800L): vm.commodityList.size() > 0 ? vm.operationAble.getValue() : false
        flag 12 (0x1000L): vm.commodityList.size() > 0 ? vm.operationAble.getValue() : false
    flag mapping end*/
}
