/*
 * Binds the VIP purchase screen to a VipViewModel (vm), a Presenter and an AccountBean (account)
 * through the data binding library. The vm's three LiveData fields and its commodity list,
 * together with the account, are observed under local field ids 0 to 4. Each change ORs a bit into
 * mDirtyFlags, and executeBindings takes a snapshot of the bits and recomputes only the values
 * whose masks they hit before pushing them to the views. setVm and setAccount mark the whole
 * source dirty, so everything that depends on it is read again. Taps on viewAreaBuy reach
 * _internalCallbackOnClick, which forwards them to the presenter.
 */
package com.melbenix.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melbenix.payment.BR;
import com.melbenix.payment.R;

public class PaymentVipActivityBindingImpl extends PaymentVipActivityBinding implements com.melbenix.payment.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views carry an id but no binding expression; indices 8 to 23 place them after the
        // root at 0 and the seven tagged bound views at 1 to 7, inside the 24-slot array from
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sl_scroll, 8);
        sViewsWithIds.put(R.id.ivTopLine, 9);
        sViewsWithIds.put(R.id.iv_user_avatar_border, 10);
        sViewsWithIds.put(R.id.iv_user_avatar, 11);
        sViewsWithIds.put(R.id.tv_vip_privilege, 12);
        sViewsWithIds.put(R.id.ivVip1, 13);
        sViewsWithIds.put(R.id.tv_vip_doc1, 14);
        sViewsWithIds.put(R.id.ivVip2, 15);
        sViewsWithIds.put(R.id.tv_vip_doc2, 16);
        sViewsWithIds.put(R.id.ivVip3, 17);
        sViewsWithIds.put(R.id.tv_vip_doc3, 18);
        sViewsWithIds.put(R.id.ivVip4, 19);
        sViewsWithIds.put(R.id.tv_vip_doc4, 20);
        sViewsWithIds.put(R.id.tv_tips, 21);
        sViewsWithIds.put(R.id.iv_buy_loading, 22);
        sViewsWithIds.put(R.id.ATContainer, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public PaymentVipActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private PaymentVipActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable local field slots: 0 chooseCommodityPrice, 1
        // operationAble, 2 commodityList, 3 chooseCommodityPriceStr, 4 account, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (com.melbenix.widget.recyclerview.ScrollChildRecyclerView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[6]
            );
        this.lavLike.setTag(null);
        // The root is not among the views handed to the base constructor, so this class keeps its
        // own field for it in order to clear its tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvCommodityList.setTag(null);
        this.tvBuy.setTag(null);
        this.tvUserName.setTag(null);
        this.tvVipExpire.setTag(null);
        this.tvVipNone.setTag(null);
        this.viewAreaBuy.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.melbenix.payment.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones initial value with 0x400 and schedules the first full pass.
        invalidateAll();
    }

    /**
     * 0x400 is part of every mask executeBindings tests, so this one bit rebinds all views,
     * including the fixed gradual-button styling that only this bit triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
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
            setVm((com.melbenix.payment.viewmodel.VipViewModel) variable);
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
     * The vm itself is not registered. Bit 0x20 is in the three vm masks (0x429, 0x424 and 0x422),
     * so the next pass reads all four vm sources again and re-registers slots 0 to 3 to the new
     * vm's objects.
     */
    @Override
    public void setVm(@Nullable com.melbenix.payment.viewmodel.VipViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * 0x40 is in no tested mask; the presenter is read only when viewAreaBuy is clicked.
     */
    @Override
    public void setPresenter(@Nullable com.melbenix.config.tool.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    /**
     * The account is registered under id 4 before being stored; bit 0x10 lies in the nickname,
     * vipType and expiry masks (0x510, 0x490 and 0x610).
     */
    @Override
    public void setAccount(@Nullable com.melbenix.businesslayerlib.global.bean.AccountBean Account) {
        updateRegistration(4, Account);
        this.mAccount = Account;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.account);
        super.requestRebind();
    }

    /**
     * Each cast relies on the object having been registered under the same id, either in
     * executeBindings or in setAccount.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmChooseCommodityPrice((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 1 :
                return onChangeVmOperationAble((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmCommodityList((androidx.databinding.ObservableArrayList<com.melbenix.model.usercenter.VipCommodityInfoBean>) object, fieldId);
            case 3 :
                return onChangeVmChooseCommodityPriceStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeAccount((com.melbenix.businesslayerlib.global.bean.AccountBean) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData value change arrives as BR._all and sets 0x1; any other field id is ignored. The
     * next three handlers follow the same pattern for bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeVmChooseCommodityPrice(androidx.lifecycle.MutableLiveData<java.lang.Long> VmChooseCommodityPrice, int fieldId) {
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
    private boolean onChangeVmCommodityList(androidx.databinding.ObservableArrayList<com.melbenix.model.usercenter.VipCommodityInfoBean> VmCommodityList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmChooseCommodityPriceStr(androidx.lifecycle.MutableLiveData<java.lang.String> VmChooseCommodityPriceStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * BR._all refreshes every account-derived view (0x10). A single property id refreshes only its
     * own view: vipType sets 0x80, userNickname sets 0x100, and vipExpirationTime sets 0x200.
     * Other ids return false.
     */
    private boolean onChangeAccount(com.melbenix.businesslayerlib.global.bean.AccountBean Account, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.vipType) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.userNickname) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.vipExpirationTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits: 0x1 price, 0x2 operationAble, 0x4 commodity list, 0x8 price string, 0x10 account, 0x20
     * vm, 0x40 presenter, 0x80 vipType, 0x100 nickname, 0x200 expiry, 0x400 full invalidate. All
     * values are computed first, and the later blocks push them to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set during this pass start another one
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Long> vmChooseCommodityPrice = null;
        java.lang.String vmChooseCommodityPriceStrGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmOperationAble = null;
        com.melbenix.businesslayerlib.global.bean.AccountBean account = mAccount;
        com.melbenix.payment.viewmodel.VipViewModel vm = mVm;
        boolean accountVipType0 = false;
        long vmChooseCommodityPriceGetValue = 0L;
        com.melbenix.config.tool.Presenter presenter = mPresenter;
        long accountVipExpirationTime = 0L;
        java.lang.String accountUserNickname = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmChooseCommodityPriceStr = null;
        androidx.databinding.ObservableArrayList<com.melbenix.model.usercenter.VipCommodityInfoBean> vmCommodityList = null;
        int accountVipType = 0;
        boolean vmOperationAbleGetValue = false;
        boolean vmCommodityListSize0 = false;
        boolean accountVipTypeNot0 = false;

        if ((dirtyFlags & 0x429L) != 0) {

                if (vm != null) {
                    // read vm.chooseCommodityPrice
                    vmChooseCommodityPrice = vm.getChooseCommodityPrice();
                }

            // Runs outside the vm null check, so slot 0 always tracks exactly the object this pass
            // read; a later value change on it then reaches onChangeVmChooseCommodityPrice.
            updateLiveDataRegistration(0, vmChooseCommodityPrice);


            // safeUnbox turns a null Long into 0, so an unset price still binds as 0.
            if (vmChooseCommodityPrice != null) {
                // read vm.chooseCommodityPrice.getValue()
                vmChooseCommodityPriceGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmChooseCommodityPrice.getValue());
            }
        }
        // Example: a list of 3 commodities gives true, while an empty list, a null list or a null
        // vm gives false; the flag drives the visibility calls for both rvCommodityList and
        // viewAreaBuy.
        if ((dirtyFlags & 0x424L) != 0) {



                if (vm != null) {
                    // read vm.commodityList
                    vmCommodityList = vm.getCommodityList();
                }

            updateRegistration(2, vmCommodityList);


            // read vm.commodityList.size() > 0
            vmCommodityListSize0 = (vmCommodityList != null ? vmCommodityList.size() : 0) > (0);
        }
        if ((dirtyFlags & 0x510L) != 0) {



                if (account != null) {
                    // read account.userNickname
                    accountUserNickname = account.getUserNickname();
                }
        }
        // Shares mask 0x429 with the price block, so a change to either the price or its string
        // reads both again, because setPayMoney takes them together.
        if ((dirtyFlags & 0x429L) != 0) {



                if (vm != null) {
                    // read vm.chooseCommodityPriceStr
                    vmChooseCommodityPriceStr = vm.getChooseCommodityPriceStr();
                }

            updateLiveDataRegistration(3, vmChooseCommodityPriceStr);




                if (vmChooseCommodityPriceStr != null) {
                    // read vm.chooseCommodityPriceStr.getValue()
                    vmChooseCommodityPriceStrGetValue = vmChooseCommodityPriceStr.getValue();
                }
        }
        // Example: vipType 2 passes true to the lavLike and tvVipExpire calls and false to
        // tvVipNone; a null account reads as type 0 and gives the opposite.
        if ((dirtyFlags & 0x490L) != 0) {

                if (account != null) {
                    // read account.vipType
                    accountVipType = account.getVipType();
                }


                // read account.vipType == 0
                accountVipType0 = (accountVipType) == (0);
                // read account.vipType != 0
                accountVipTypeNot0 = (accountVipType) != (0);
        }
        // A null account leaves the expiry at 0, and that 0 is still passed to setVipExpireTime.
        if ((dirtyFlags & 0x610L) != 0) {


                if (account != null) {
                    // read account.vipExpirationTime
                    accountVipExpirationTime = account.getVipExpirationTime();
                }
        }
        // safeUnbox below turns a null Boolean into false, so an unset operationAble leaves
        // viewAreaBuy not clickable.
        if ((dirtyFlags & 0x422L) != 0) {



                if (vm != null) {
                    // read vm.operationAble
                    vmOperationAble = vm.getOperationAble();
                }

            updateLiveDataRegistration(1, vmOperationAble);




                if (vmOperationAble != null) {
                    // read vm.operationAble.getValue()
                    vmOperationAbleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmOperationAble.getValue());
                }
        }

        if ((dirtyFlags & 0x490L) != 0) {

            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.lavLike, accountVipTypeNot0);
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.tvVipExpire, accountVipTypeNot0);
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.tvVipNone, accountVipType0);
        }
        if ((dirtyFlags & 0x424L) != 0) {

            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.rvCommodityList, vmCommodityListSize0);
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.viewAreaBuy, vmCommodityListSize0);
        }
        if ((dirtyFlags & 0x429L) != 0) {

            com.melbenix.businesslayerlib.tool.BindingToolKt.setPayMoney(this.tvBuy, vmChooseCommodityPriceGetValue, vmChooseCommodityPriceStrGetValue);
        }
        if ((dirtyFlags & 0x510L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, accountUserNickname);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            com.melbenix.businesslayerlib.tool.BindingToolKt.setVipExpireTime(this.tvVipExpire, accountVipExpirationTime);
        }
        // Only a full invalidate reaches here: the colours are fixed resources, so they never need
        // rebinding after the first pass.
        if ((dirtyFlags & 0x400L) != 0) {

            com.melbenix.businesslayerlib.tool.BindingToolKt.setGradualButton(this.viewAreaBuy, getColorFromResource(viewAreaBuy, R.color.color_E4C09A), getColorFromResource(viewAreaBuy, R.color.color_E4C09A), 11, null);
        }
        if ((dirtyFlags & 0x422L) != 0) {

            // Installs mCallback18 and sets viewAreaBuy clickable only when operationAble is true;
            // this runs again on every operationAble change.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.viewAreaBuy, mCallback18, vmOperationAbleGetValue);
        }
    }
    /**
     * sourceId is ignored because mCallback18, built with id 1, is the only callback; a null
     * presenter drops the tap.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.melbenix.config.tool.Presenter presenter = mPresenter;
        // presenter != null
        if (presenter != null) {


            presenter.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
