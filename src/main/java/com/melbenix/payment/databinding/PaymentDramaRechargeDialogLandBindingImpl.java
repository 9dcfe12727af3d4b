/*
 * Binds a landscape recharge dialog layout to a view model and a presenter, keeping the views in
 * step with the view model's LiveData fields and its observable commodity list. setVm,
 * setPresenter and the field-change callbacks set bits in a dirty mask and request a rebind.
 * executeBindings then takes and clears that mask under the lock, re-reads only the view-model
 * values whose bits are set, and pushes them into the views. Three click listeners made in the
 * constructor all route through one callback method to the presenter's onClick. The commodity list
 * size and the operationAble flag together decide the values given for the loading image and the
 * recharge text.
 */
package com.melbenix.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melbenix.payment.BR;
import com.melbenix.payment.R;

/**
 * Implementing the callback Listener lets three generic OnClickListener instances report into
 * _internalCallbackOnClick, where the source id they were built with tells them apart.
 */
public class PaymentDramaRechargeDialogLandBindingImpl extends PaymentDramaRechargeDialogLandBinding implements com.melbenix.payment.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so there is no include table.
        sIncludes = null;
        // Maps view ids to fixed slots 7 to 18 of the bindings array; these views only need
        // references, while slots 0 to 6 hold the root and the views that carry binding
        // expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsv_root, 7);
        sViewsWithIds.put(R.id.cl_adView, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.ll_ad2, 10);
        sViewsWithIds.put(R.id.tv_balance, 11);
        sViewsWithIds.put(R.id.ll_p9cb, 12);
        sViewsWithIds.put(R.id.tv_buy_coins_number, 13);
        sViewsWithIds.put(R.id.rv_commodity_list2, 14);
        sViewsWithIds.put(R.id.rv_vip_list, 15);
        sViewsWithIds.put(R.id.rv_vip_list2, 16);
        sViewsWithIds.put(R.id.rv_commodity_list, 17);
        sViewsWithIds.put(R.id.tvShuoMing, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback32;
    @NonNull
    private final android.view.View.OnClickListener mCallback33;
    @NonNull
    private final android.view.View.OnClickListener mCallback34;

    public PaymentDramaRechargeDialogLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the bindings array length, covering slots 0 through 18 from the map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private PaymentDramaRechargeDialogLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of observed local fields, matching slots 0 to 5 in onFieldChange; the
        // views follow in the base class's parameter order, e.g. bindings[8] is cl_adView and
        // bindings[7] is nsv_root.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[4]
            );
        // Views found through their layout tags get those tags reset to null once they are mapped.
        this.ivRechargeLoading.setTag(null);
        // Slot 0 is always the layout's root LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAdBg.setTag(null);
        this.tvAdTimes.setTag(null);
        this.tvRecharge.setTag(null);
        this.vHide.setTag(null);
        this.viewAreaRecharge.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback32 = new com.melbenix.payment.generated.callback.OnClickListener(this, 1);
        mCallback33 = new com.melbenix.payment.generated.callback.OnClickListener(this, 2);
        mCallback34 = new com.melbenix.payment.generated.callback.OnClickListener(this, 3);
        // Sets flag 8 so the first pass runs every branch, including the one-time listener and
        // gradient setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 alone is enough, because every branch mask in
                // executeBindings that is tested straight from the mask contains 0x100.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id and returns false for ids this layout does not declare; a value of the
     * wrong type fails at the cast.
     */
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
            setAccount((com.melbenix.businesslayerlib.global.bean.AccountBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 6 (0x40) is part of every view-model mask, so a new vm makes the next pass re-read and
     * re-register all of its fields.
     */
    public void setVm(@Nullable com.melbenix.payment.viewmodel.RechargeDramaDialogViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * No executeBindings mask tests 0x80; the clicks read mPresenter when they fire, so a new
     * presenter takes effect on the next click.
     */
    public void setPresenter(@Nullable com.melbenix.config.tool.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    /**
     * Only stores the account: no dirty bit is set and no rebind is requested, and executeBindings
     * never reads mAccount.
     */
    public void setAccount(@Nullable com.melbenix.businesslayerlib.global.bean.AccountBean Account) {
        this.mAccount = Account;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or updateRegistration; each
        // case sets that slot's bit, and returning true asks the base class for a rebind.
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
        return false;
    }
    private boolean onChangeVmChooseCommodityPrice(androidx.lifecycle.MutableLiveData<java.lang.Long> VmChooseCommodityPrice, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty; any other field id is ignored
        // and returns false.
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
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCommodityList(androidx.databinding.ObservableArrayList<java.lang.Object> VmCommodityList, int fieldId) {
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
    private boolean onChangeAccount(com.melbenix.businesslayerlib.global.bean.AccountBean Account, int fieldId) {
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
        // The mask is copied and cleared in one locked step, so a change arriving mid-pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmOperationAbleLoading = false;
        // mVm and mPresenter are read once into locals so the whole pass works on one consistent
        // value even if a setter runs meanwhile.
        com.melbenix.payment.viewmodel.RechargeDramaDialogViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Long> vmChooseCommodityPrice = null;
        java.lang.Long vmChooseCommodityPriceGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmChooseCommodityPriceStr = null;
        com.melbenix.config.tool.Presenter presenter = mPresenter;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmUnlockTimesStr = null;
        java.lang.String vmUnlockTimesStrGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmOperationAble = null;
        androidx.databinding.ObservableArrayList<java.lang.Object> vmCommodityList = null;
        long model_chooseCommodityPricePrimitive = 0;
        java.lang.String vmChooseCommodityPriceStrGetValue = null;
        int vmCommodityListSizeInt0Int1 = 0;
        boolean vmOperationAbleLoadingInverse = false;
        boolean vmOperationAbleLoadingPrediction = false;
        java.lang.Boolean vmOperationAbleGetValue = null;
        boolean vmOperationAblePrimitive = false;

        // 0x15f covers flags 0 to 4, 6 and 8; if none is set, no view-model value is read at all.
        if ((dirtyFlags & 0x15fL) != 0) {


            // 0x151 means the price, the price string, vm or the initial pass changed.
            if ((dirtyFlags & 0x151L) != 0) {

                    if (vm != null) {
                        // read vm.chooseCommodityPrice
                        vmChooseCommodityPrice = vm.getChooseCommodityPrice();
                        // read vm.chooseCommodityPriceStr
                        vmChooseCommodityPriceStr = vm.getChooseCommodityPriceStr();
                    }
                    // Re-points observed slots 0 and 4 at the current LiveData objects, or clears
                    // them when vm is null, so later changes reach onFieldChange with those ids.
                    updateLiveDataRegistration(0, vmChooseCommodityPrice);
                    updateLiveDataRegistration(4, vmChooseCommodityPriceStr);



                    // A null vm, LiveData or value leaves the boxed price null, which safeUnbox
                    // below turns into 0.
                    if (vmChooseCommodityPrice != null) {
                        // read vm.chooseCommodityPrice.getValue()
                        vmChooseCommodityPriceGetValue = vmChooseCommodityPrice.getValue();
                    }
                    if (vmChooseCommodityPriceStr != null) {
                        // read vm.chooseCommodityPriceStr.getValue()
                        vmChooseCommodityPriceStrGetValue = vmChooseCommodityPriceStr.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.chooseCommodityPrice.getValue())
                    model_chooseCommodityPricePrimitive = androidx.databinding.ViewDataBinding.safeUnbox(vmChooseCommodityPriceGetValue);
            }
            // 0x142 means operationAble, vm or the initial pass changed.
            if ((dirtyFlags & 0x142L) != 0) {

                    if (vm != null) {
                        // read vm.operationAble
                        vmOperationAble = vm.getOperationAble();
                    }
                    updateLiveDataRegistration(1, vmOperationAble);


                    // A missing or null operationAble unboxes to false, which turns off clicking
                    // on tvAdBg and viewAreaRecharge further down.
                    if (vmOperationAble != null) {
                        // read vm.operationAble.getValue()
                        vmOperationAbleGetValue = vmOperationAble.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.operationAble.getValue())
                    vmOperationAblePrimitive = androidx.databinding.ViewDataBinding.safeUnbox(vmOperationAbleGetValue);
            }
            // 0x146 also includes operationAble (0x2) because the visibility values below depend
            // on both the list and that flag.
            if ((dirtyFlags & 0x146L) != 0) {

                    if (vm != null) {
                        // read vm.commodityList
                        vmCommodityList = vm.getCommodityList();
                    }
                    // The list is an ObservableArrayList rather than LiveData, so it is registered
                    // through the observable path in slot 2.
                    updateRegistration(2, vmCommodityList);
                    // A null list keeps the size at 0, so the list counts as empty.
                    if(vmCommodityList != null) {
                        // read vm.commodityList.size()
                        vmCommodityListSizeInt0Int1 = vmCommodityList.size();
                    }
            // read vm.commodityList.size() > 0
            vmOperationAbleLoading = (vmCommodityListSizeInt0Int1) > (0);
                if((dirtyFlags & 0x146L) != 0) {
                    // These extra bits exist only in the local mask: a non-empty list adds 0x1000
                    // and 0x400 to request the operationAble read and its negation below, while
                    // the empty case adds 0x800 and 0x200, which no later branch tests.
                    if(vmOperationAbleLoading) {
                            dirtyFlags |= 0x1400L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0xa00L;
                            dirtyFlags |= 0x200L;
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
        // Runs only when the list is non-empty; operationAble is read again here even if its own
        // branch was skipped, because the visibility values need it.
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


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.operationAble.getValue())
                vmOperationAblePrimitive = androidx.databinding.ViewDataBinding.safeUnbox(vmOperationAbleGetValue);
            // 0x400 is always set together with 0x1000 above, so this always computes the negation
            // of operationAble.
            if((dirtyFlags & 0x400L) != 0) {

                    // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.operationAble.getValue())
                    vmOperationAbleLoadingPrediction = !vmOperationAblePrimitive;
            }
        }
        // Example: with 3 items and operationAble false, ivRechargeLoading gets true and
        // tvRecharge gets false; with an empty list both get false whatever operationAble holds.
        if ((dirtyFlags & 0x146L) != 0) {

                // read vm.commodityList.size() > 0 ? !operationAble : false
                vmOperationAbleLoadingPrediction = ((vmOperationAbleLoading) ? (vmOperationAbleLoadingPrediction) : (false));
                // read vm.commodityList.size() > 0 ? operationAble : false
                vmOperationAbleLoadingInverse = ((vmOperationAbleLoading) ? (vmOperationAblePrimitive) : (false));
        }

        if ((dirtyFlags & 0x148L) != 0) {

            // A null vm or LiveData passes null as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdTimes, vmUnlockTimesStrGetValue);
        }
        // Only on the first pass or after invalidateAll: attaches the vHide listener and styles
        // viewAreaRecharge with two color resources and 11; later passes leave both alone.
        if ((dirtyFlags & 0x100L) != 0) {

            this.vHide.setOnClickListener(mCallback32);
            com.melbenix.businesslayerlib.tool.BindingToolKt.setGradualButton(this.viewAreaRecharge, getColorFromResource(this.viewAreaRecharge, R.color.color_5BF6FE), getColorFromResource(this.viewAreaRecharge, R.color.color_FC3E9C), 11, null);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            // Sets each listener and makes the view clickable only while operationAble is true.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.tvAdBg, mCallback33, vmOperationAblePrimitive);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.viewAreaRecharge, mCallback34, vmOperationAblePrimitive);
        }
        if ((dirtyFlags & 0x146L) != 0) {

            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.ivRechargeLoading, vmOperationAbleLoadingPrediction);
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.tvRecharge, vmOperationAbleLoadingInverse);
        }
        if ((dirtyFlags & 0x151L) != 0) {

            // Receives both the unboxed price (0 when absent) and the price string.
            com.melbenix.businesslayerlib.tool.BindingToolKt.setPayMoney(this.tvRecharge, model_chooseCommodityPricePrimitive, vmChooseCommodityPriceStrGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three ids do the same thing: pass the clicked view to the presenter's onClick, or do
        // nothing when no presenter has been set; mPresenter is copied to a local first so one
        // value is checked and then used.
        switch(sourceId) {
            case 1: {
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
                boolean presenterJavaLangObjectNull1 = false;



                presenterJavaLangObjectNull1 = (presenter) != (null);
                if (presenterJavaLangObjectNull1) {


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
