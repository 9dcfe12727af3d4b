/*
 * Binds the landscape recharge dialog's views to a RechargeDramaDialogViewModel and a Presenter.
 * Setters and observed LiveData or list changes set bits in mDirtyFlags under the object lock and
 * ask for a rebind. executeBindings later takes and clears those bits, then updates only the views
 * whose inputs changed. The commodity list size and operationAble decide whether the loading image
 * or the recharge button shows, the price values feed the button text, and the unlock-times string
 * fills tvAdTimes. Three click listeners are created once in the constructor, and each one reaches
 * the current presenter through _internalCallbackOnClick.
 */
package com.melbenix.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melbenix.payment.BR;
import com.melbenix.payment.R;

/**
 * Serves as the listener for its own three click callbacks; each callback carries a distinct
 * source id that _internalCallbackOnClick switches on.
 */
public class PaymentDramaRechargeDialogBindingLandImpl extends PaymentDramaRechargeDialogBinding implements com.melbenix.payment.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that take no expressions to slots 7 to 17 of the array mapBindings fills;
        // slot 0 is the root and slots 1 to 6 hold the bound views.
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
    /**
     * Root LinearLayout from slot 0, kept so its tag can be cleared in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback19;
    /**
     * Callback fields are named by creation order, not by source id: mCallback21 carries id 3 and
     * mCallback20 carries id 2.
     */
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback20;

    public PaymentDramaRechargeDialogBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array: the root plus view slots 1 through 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private PaymentDramaRechargeDialogBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable local fields, matching ids 0 to 5 in onFieldChange; each
        // view argument picks its slot from the bindings array by position.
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
        // Clears the tags that mapBindings used to locate each bound view.
        this.ivRechargeLoading.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAdBg.setTag(null);
        this.tvAdTimes.setTag(null);
        this.tvRecharge.setTag(null);
        this.vHide.setTag(null);
        this.viewAreaRecharge.setTag(null);
        // Links the root view to this binding so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback19 = new com.melbenix.payment.generated.callback.OnClickListener(this, 1);
        mCallback21 = new com.melbenix.payment.generated.callback.OnClickListener(this, 3);
        mCallback20 = new com.melbenix.payment.generated.callback.OnClickListener(this, 2);
        // Forces the first pass to set every view, because nothing has been bound yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x100 is part of every mask tested in executeBindings,
                // so this one bit re-evaluates every expression and also runs the one-time
                // listener and gradient setup.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from invalidateAll, a setter or an observed change, means
            // executeBindings has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, telling the caller the
        // value was ignored.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.melbenix.payment.viewmodel.RechargeDramaDialogViewModel) variable);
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

    public void setVm(@Nullable com.melbenix.payment.viewmodel.RechargeDramaDialogViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x40 belongs to every vm-dependent mask, so a new view model makes executeBindings
            // reread all its LiveData and list fields and move the observers onto the new objects.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.melbenix.config.tool.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings tests 0x80; the click handlers read mPresenter when a
            // click fires, so a new presenter takes effect without any view update.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public void setAccount(@Nullable com.melbenix.businesslayerlib.global.bean.AccountBean Account) {
        // Only stores the reference: it sets no dirty bit, requests no rebind, and executeBindings
        // never reads it.
        this.mAccount = Account;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the first argument given to updateLiveDataRegistration or
        // updateRegistration; each id maps to one dirty bit from the flag mapping below, and
        // returning true schedules a rebind.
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
                return onChangeAccount((com.melbenix.businesslayerlib.global.bean.AccountBean) object, fieldId);
        }
        // Unknown ids report no change, so no rebind is scheduled.
        return false;
    }
    private boolean onChangeVmChooseCommodityPrice(androidx.lifecycle.MutableLiveData<java.lang.Long> VmChooseCommodityPrice, int fieldId) {
        // Only whole-object notifications (BR._all) set bit 0x1; a notification for any specific
        // field id is ignored and returns false, and the methods below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOperationAble(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmOperationAble, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 falls in masks 0x142 and 0x146, so a change to operationAble refreshes
                    // both click states and both visibility results.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCommodityList(androidx.databinding.ObservableArrayList<java.lang.Object> VmCommodityList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x4 only appears in 0x146, so a list change recomputes the size check and
                    // the two visibility values.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUnlockTimesStr(androidx.lifecycle.MutableLiveData<java.lang.String> VmUnlockTimesStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x8 only reaches mask 0x148, which refreshes tvAdTimes.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmChooseCommodityPriceStr(androidx.lifecycle.MutableLiveData<java.lang.String> VmChooseCommodityPriceStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x10 shares mask 0x151 with 0x1, so a change to either price field rebinds
                    // tvRecharge's text with both values.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccount(com.melbenix.businesslayerlib.global.bean.AccountBean Account, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x20 is in none of the masks that executeBindings tests, so the pass this
                    // schedules changes no view.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during binding sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null, false, 0) are what the views receive when vm or one of its
        // LiveData objects is null.
        java.lang.Long vmChooseCommodityPriceGetValue = null;
        com.melbenix.payment.viewmodel.RechargeDramaDialogViewModel vm = mVm;
        java.lang.Boolean vmOperationAbleGetValue = null;
        com.melbenix.config.tool.Presenter presenter = mPresenter;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmOperationAble = null;
        java.lang.String vmChooseCommodityPriceStrGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Long> vmChooseCommodityPrice = null;
        long vmChooseCommodityPriceGetValueUnbox = 0;
        androidx.databinding.ObservableArrayList<java.lang.Object> vmCommodityList = null;
        boolean vmOperationAbleGetValueUnbox = false;
        int vmCommodityListSizeInt0 = 0;
        boolean vmCommodityListSizeInt0IsGreaterThan = false;
        boolean notVmOperationAbleGetValueUnbox = false;
        boolean ivRechargeLoadingVisible = false;
        boolean tvRechargeVisible = false;
        java.lang.String vmUnlockTimesStrGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmUnlockTimesStr = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmChooseCommodityPriceStr = null;

        // 0x15f covers 0x1, 0x2, 0x4, 0x8, 0x10, 0x40 and 0x100, which is any vm-side change or a
        // full invalidation.
        if ((dirtyFlags & 0x15fL) != 0) {


            if ((dirtyFlags & 0x151L) != 0) {

                    if (vm != null) {
                        // read vm.chooseCommodityPrice
                        vmChooseCommodityPrice = vm.getChooseCommodityPrice();
                        // read vm.chooseCommodityPriceStr
                        vmChooseCommodityPriceStr = vm.getChooseCommodityPriceStr();
                    }
                    // Observes the current LiveData under local ids 0 and 4 and replaces any
                    // earlier observer for those ids; a null value just drops the old one.
                    updateLiveDataRegistration(0, vmChooseCommodityPrice);
                    updateLiveDataRegistration(4, vmChooseCommodityPriceStr);


                    if (vmChooseCommodityPrice != null) {
                        // read vm.chooseCommodityPrice.getValue()
                        vmChooseCommodityPriceGetValue = vmChooseCommodityPrice.getValue();
                    }
                    if (vmChooseCommodityPriceStr != null) {
                        // read vm.chooseCommodityPriceStr.getValue()
                        vmChooseCommodityPriceStrGetValue = vmChooseCommodityPriceStr.getValue();
                    }


                    // safeUnbox turns a null Long into 0, so an unset price reaches setPayMoney as
                    // 0, alongside a string that may be null.
                    vmChooseCommodityPriceGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmChooseCommodityPriceGetValue);
            }
            if ((dirtyFlags & 0x142L) != 0) {

                    if (vm != null) {
                        // read vm.operationAble
                        vmOperationAble = vm.getOperationAble();
                    }
                    updateLiveDataRegistration(1, vmOperationAble);


                    if (vmOperationAble != null) {
                        // read vm.operationAble.getValue()
                        vmOperationAbleGetValue = vmOperationAble.getValue();
                    }


                    // A null operationAble value unboxes to false, which makes both click targets
                    // non-clickable.
                    vmOperationAbleGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmOperationAbleGetValue);
            }
            if ((dirtyFlags & 0x146L) != 0) {

                    if (vm != null) {
                        // read vm.commodityList
                        vmCommodityList = vm.getCommodityList();
                    }
                    // Uses updateRegistration because the list is an ObservableArrayList rather
                    // than LiveData; its changes come back to onFieldChange as local id 2.
                    updateRegistration(2, vmCommodityList);


                    // read vm.commodityList.size()
                    vmCommodityListSizeInt0 = vmCommodityList != null ? vmCommodityList.size() : 0;


                    // read vm.commodityList.size() > 0
                    vmCommodityListSizeInt0IsGreaterThan = (vmCommodityListSizeInt0) > (0);
                // Bits 0x200 to 0x1000 live only in this local copy and choose which branch inputs
                // below must be computed. A non-empty list adds 0x400 and 0x1000 so operationAble
                // is read and negated; an empty list adds 0x200 and 0x800, whose branches are the
                // constant false.
                if((dirtyFlags & 0x146L) != 0) {
                    if(vmCommodityListSizeInt0IsGreaterThan) {
                            dirtyFlags |= 0x1400L;
                    }
                    else {
                            dirtyFlags |= 0xa00L;
                    }
                }
            }
            if ((dirtyFlags & 0x148L) != 0) {

                    if (vm != null) {
                        // read vm.unlockTimesStr
                        vmUnlockTimesStr = vm.getUnlockTimesStr();
                    }
                    updateLiveDataRegistration(3, vmUnlockTimesStr);


                    if (vmUnlockTimesStr != null) {
                        // read vm.unlockTimesStr.getValue()
                        vmUnlockTimesStrGetValue = vmUnlockTimesStr.getValue();
                    }
            }
        }

        // operationAble is read again here because this path also runs when only the list changed
        // (bit 0x4), and in that case the 0x142 block above was skipped.
        if ((dirtyFlags & 0x1400L) != 0) {

                if (vm != null) {
                    // read vm.operationAble
                    vmOperationAble = vm.getOperationAble();
                }
                updateLiveDataRegistration(1, vmOperationAble);


                if (vmOperationAble != null) {
                    // read vm.operationAble.getValue()
                    vmOperationAbleGetValue = vmOperationAble.getValue();
                }


                vmOperationAbleGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmOperationAbleGetValue);

            if ((dirtyFlags & 0x400L) != 0) {

                    // read !vm.operationAble.getValue()
                    notVmOperationAbleGetValueUnbox = !vmOperationAbleGetValueUnbox;
            }
        }
        if ((dirtyFlags & 0x146L) != 0) {

                // loading indicator while the list is filled and recharging is not possible, button otherwise
                ivRechargeLoadingVisible = vmCommodityListSizeInt0IsGreaterThan ? notVmOperationAbleGetValueUnbox : false;
                // Example: three commodities with operationAble false add 0x1400 and make
                // notVmOperationAbleGetValueUnbox true, so the loading image shows and tvRecharge
                // hides; an empty list leaves both false whatever operationAble holds.
                tvRechargeVisible = vmCommodityListSizeInt0IsGreaterThan ? vmOperationAbleGetValueUnbox : false;
        }
        if ((dirtyFlags & 0x146L) != 0) {

            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.ivRechargeLoading, ivRechargeLoadingVisible);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            // Runs only under mask 0x148; a null string from an unset LiveData is passed on as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdTimes, vmUnlockTimesStrGetValue);
        }
        if ((dirtyFlags & 0x146L) != 0) {

            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.tvRecharge, tvRechargeVisible);
        }
        if ((dirtyFlags & 0x151L) != 0) {

            // The price number and the formatted string travel together, so a change in either one
            // (0x1 or 0x10) resends both.
            com.melbenix.businesslayerlib.tool.BindingToolKt.setPayMoney(this.tvRecharge, vmChooseCommodityPriceGetValueUnbox, vmChooseCommodityPriceStrGetValue);
        }
        // 0x100 is set only by invalidateAll, so the vHide listener and the gradient background
        // are applied once per full invalidation, not on data changes.
        if ((dirtyFlags & 0x100L) != 0) {

            this.vHide.setOnClickListener(mCallback19);
            com.melbenix.businesslayerlib.tool.BindingToolKt.setGradualButton(this.viewAreaRecharge, getColorFromResource(this.viewAreaRecharge, R.color.color_5BF6FE), getColorFromResource(this.viewAreaRecharge, R.color.color_FC3E9C), 11, null);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            // The third argument sets clickability: while operationAble is false or null, the
            // listener stays attached but the view does not take clicks.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.viewAreaRecharge, mCallback21, vmOperationAbleGetValueUnbox);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            // tvAdBg is gated by the same operationAble value as viewAreaRecharge.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.tvAdBg, mCallback20, vmOperationAbleGetValueUnbox);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener got in the constructor: 1 for vHide, 2 for
        // tvAdBg and 3 for viewAreaRecharge. All three cases pass the clicked view to the same
        // presenter method, so the presenter tells them apart by the view.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.melbenix.config.tool.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                // A click that arrives while no presenter is set is dropped.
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
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.melbenix.config.tool.Presenter presenter = mPresenter;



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
    flag mapping end*/
}
