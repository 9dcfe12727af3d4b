/*
 * Binds the wallet screen. It places the inflated views into the base-class fields, tracks changed
 * inputs as bits in mDirtyFlags, and on each rebind pushes view model and account values into the
 * views. Setters and observer callbacks only set bits and request a rebind. executeBindings later
 * takes and clears the mask and recomputes just the expressions whose bits are set. Observation
 * slots 0–2 hold the view model's operationAble LiveData, its commodityList and the account bean.
 * Clicks on the coins, bonus and feedback areas reach the presenter through three callback
 * objects.
 */
package com.melbenix.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melbenix.payment.BR;
import com.melbenix.payment.R;

public class ActivityNewWalletBindingImpl extends ActivityNewWalletBinding implements com.melbenix.payment.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0–10 hold views with bound expressions. Views that only have ids get slots 11–16,
        // and mapBindings uses this table to place them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sl_scroll, 11);
        sViewsWithIds.put(R.id.tv_user_coins_explain, 12);
        sViewsWithIds.put(R.id.tv_user_bonus_explain, 13);
        sViewsWithIds.put(R.id.tv_recharge_title2, 14);
        sViewsWithIds.put(R.id.rv_commodity_list2, 15);
        sViewsWithIds.put(R.id.tv_feedback2, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This is the view in slot 10. Its visibility gets the same non-empty-list value as the
     * commodity list.
     */
    @NonNull
    private final android.view.View mboundView10;
    // listeners
    private final android.view.View.OnClickListener mCallback43;
    /**
     * mCallback43, mCallback42 and mCallback41 carry source ids 3, 2 and 1.
     * _internalCallbackOnClick switches on those ids.
     */
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback41;

    public ActivityNewWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot array size: tagged views 0–10 plus id-only views 11–16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityNewWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves the observation slots used by updateLiveDataRegistration and
        // updateRegistration and dispatched in onFieldChange. Each cast index must match the slot
        // mapBindings gave that view.
        super(bindingComponent, root, 3
            , (com.melbenix.widget.recyclerview.ScrollChildRecyclerView) bindings[6]
            , (com.melbenix.widget.recyclerview.ScrollChildRecyclerView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags left from layout mapping are cleared on every bound view. setRootTag then stores
        // this binding on the root, where DataBindingUtil can look it up.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.rvCommodityList.setTag(null);
        this.tvFeedback.setTag(null);
        this.tvRechargeTitle.setTag(null);
        this.tvTips.setTag(null);
        this.tvUserBonusNumber.setTag(null);
        this.tvUserCoinsNumber.setTag(null);
        this.viewAreaFeedback.setTag(null);
        this.viewBonusArea.setTag(null);
        this.viewCoinsArea.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new com.melbenix.payment.generated.callback.OnClickListener(this, 3);
        mCallback42 = new com.melbenix.payment.generated.callback.OnClickListener(this, 2);
        mCallback41 = new com.melbenix.payment.generated.callback.OnClickListener(this, 1);
        // No input bit is set yet, so a full invalidation is what makes the first executeBindings
        // evaluate every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7. Every mask in executeBindings includes it, so after this every
                // branch runs.
                mDirtyFlags = 0x80L;
        }
        // This schedules executeBindings instead of running it now, so several setter calls can
        // share one pass.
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
        // Returns false for a BR id this layout has no variable for, so the caller knows the value
        // was not taken.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.melbenix.payment.viewmodel.NewWalletViewModel) variable);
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
     * Only flag 3 is set here. Masks 0x89 and 0x8a both include 0x8, so executeBindings rereads
     * the new model's operationAble and commodityList and moves their registrations to them.
     */
    public void setVm(@Nullable com.melbenix.payment.viewmodel.NewWalletViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Flag 4 is in no executeBindings mask, because the presenter is read at click time in
     * _internalCallbackOnClick rather than bound into views.
     */
    public void setPresenter(@Nullable com.melbenix.config.tool.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public void setAccount(@Nullable com.melbenix.businesslayerlib.global.bean.AccountBean Account) {
        // Registers the bean in slot 2 before storing it, replacing any earlier bean's
        // registration. Only the current account's property changes then reach onChangeAccount.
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
        // Returning true tells the base class a dirty bit was set, so it schedules a rebind.
        // Unknown slots return false and cause nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOperationAble((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmCommodityList((androidx.databinding.ObservableArrayList<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeAccount((com.melbenix.businesslayerlib.global.bean.AccountBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOperationAble(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmOperationAble, int fieldId) {
        // LiveData changes arrive with BR._all, so this listener ignores any other fieldId.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCommodityList(androidx.databinding.ObservableArrayList<java.lang.Object> VmCommodityList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-bean change sets flag 2, which rereads both balances, while a single-property change
     * sets only its own bit. Example: a coinsBalance notification sets 0x20. In executeBindings
     * 0x20 & 0xa4 is non-zero but 0x20 & 0xc4 is 0, so only tvUserCoinsNumber is rebound.
     */
    private boolean onChangeAccount(com.melbenix.businesslayerlib.global.bean.AccountBean Account, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == BR.coinsBalance) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        if (fieldId == BR.bonusBalance) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock. A change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melbenix.payment.viewmodel.NewWalletViewModel vm = mVm;
        com.melbenix.config.tool.Presenter presenter = mPresenter;
        int vmCommodityListSize = 0;
        com.melbenix.businesslayerlib.global.bean.AccountBean account = mAccount;
        java.lang.Boolean vmOperationAbleGetValue = null;
        androidx.databinding.ObservableArrayList<java.lang.Object> vmCommodityList = null;
        long bonusBalanceLong = 0;
        boolean vmCommodityListSizeInt0 = false;
        long coinsBalanceLong = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmOperationAble = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmOperationAbleGetValue = false;

        // 0x8b is flags 7, 3, 1 and 0: invalidate-all, a new vm, a list change or an operationAble
        // change all require rereading the view model.
        if ((dirtyFlags & 0x8bL) != 0) {

                if ((dirtyFlags & 0x89L) != 0) {

                        // read vm.operationAble
                        vmOperationAble = null;
                    if (vm != null) {
                        // read vm.operationAble
                        vmOperationAble = vm.getOperationAble();
                    }
                    // This call is made even with null, so the previous LiveData stops being
                    // observed when vm or its operationAble is null.
                    updateLiveDataRegistration(0, vmOperationAble);


                    if (vmOperationAble != null) {
                        // read vm.operationAble.getValue()
                        vmOperationAbleGetValue = vmOperationAble.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.operationAble.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmOperationAbleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmOperationAbleGetValue);
                }
                if ((dirtyFlags & 0x8aL) != 0) {

                        // read vm.commodityList
                        vmCommodityList = null;
                    if (vm != null) {
                        // read vm.commodityList
                        vmCommodityList = vm.getCommodityList();
                    }
                    // Registering the list in slot 1 makes its mutations reach
                    // onChangeVmCommodityList.
                    updateRegistration(1, vmCommodityList);


                    if (vmCommodityList != null) {
                        // read vm.commodityList.size()
                        vmCommodityListSize = vmCommodityList.size();
                    }


                    // read vm.commodityList.size() > 0
                    vmCommodityListSizeInt0 = (vmCommodityListSize) > (0);

                }
        }
        // 0xe4 is flags 7, 6, 5 and 2. The inner masks then split the balances: 0xc4 covers bonus
        // and 0xa4 covers coins.
        if ((dirtyFlags & 0xe4L) != 0) {

                if ((dirtyFlags & 0xc4L) != 0) {

                        // read account.bonusBalance
                        bonusBalanceLong = 0;
                    if (account != null) {
                        // read account.bonusBalance
                        bonusBalanceLong = account.getBonusBalance();
                    }
                }
                if ((dirtyFlags & 0xa4L) != 0) {

                        // read account.coinsBalance
                        coinsBalanceLong = 0;
                    if (account != null) {
                        // read account.coinsBalance
                        coinsBalanceLong = account.getCoinsBalance();
                    }
                }
        }
        // This is the same mask that computed vmCommodityListSizeInt0, so the value used here is
        // never the unset default.
        if ((dirtyFlags & 0x8aL) != 0) {

            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.mboundView10, vmCommodityListSizeInt0);
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.rvCommodityList, vmCommodityListSizeInt0);
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.tvFeedback, vmCommodityListSizeInt0);
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.tvRechargeTitle, vmCommodityListSizeInt0);
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.tvTips, vmCommodityListSizeInt0);
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.viewAreaFeedback, vmCommodityListSizeInt0);
        }
        // Each balance view is rebound only for its own property bit, the bean bit or flag 7.
        if ((dirtyFlags & 0xc4L) != 0) {

            com.melbenix.businesslayerlib.tool.BindingToolKt.setNumberAbbr(this.tvUserBonusNumber, bonusBalanceLong);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            com.melbenix.businesslayerlib.tool.BindingToolKt.setNumberAbbr(this.tvUserCoinsNumber, coinsBalanceLong);
        }
        // The three areas share one clickable value. The listener objects are fixed at
        // construction, so only clickability changes between passes.
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.viewAreaFeedback, mCallback43, androidxDatabindingViewDataBindingSafeUnboxVmOperationAbleGetValue);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.viewBonusArea, mCallback42, androidxDatabindingViewDataBindingSafeUnboxVmOperationAbleGetValue);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.viewCoinsArea, mCallback41, androidxDatabindingViewDataBindingSafeUnboxVmOperationAbleGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from the coins area, 2 from the bonus area and 3 from the feedback
        // area. Every case passes the clicked view to presenter.onClick, so the presenter tells
        // the areas apart by that view.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.melbenix.config.tool.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // mPresenter is read once into a local, so a concurrent setPresenter(null) between
                // the check and the call cannot cause a NullPointerException. With no presenter
                // the click is dropped.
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



                // This case repeats the local-copy null guard for the bonus area.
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



                // This case repeats the local-copy null guard for the feedback area.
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
        flag 1 (0x2L): vm.commodityList
        flag 2 (0x4L): account
        flag 3 (0x8L): vm
        flag 4 (0x10L): presenter
        flag 5 (0x20L): account.coinsBalance
        flag 6 (0x40L): account.bonusBalance
        flag 7 (0x80L): null
    flag mapping end*/
}
