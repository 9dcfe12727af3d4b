/*
 * Binds the wallet screen to a WalletViewModel, an AccountBean and a click presenter, toggling the
 * commodity section, showing the chosen price and the coin and bonus balances, and enabling four
 * tap areas. Five sources are observed under local ids 0 to 4: three LiveData fields and one list
 * of the vm, and the account. Their notifications and the setters OR bits 0x1 to 0x100 into
 * mDirtyFlags, while 0x200 marks a full invalidation. executeBindings takes and clears those bits
 * under the lock, re-reads only the sources whose masks are hit and updates the matching views.
 * All four area listeners call back into _internalCallbackOnClick, which passes the clicked view
 * to the presenter.
 */
package com.melbenix.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.melbenix.businesslayerlib.global.bean.AccountBean;
import com.melbenix.businesslayerlib.tool.BindingToolKt;
import com.melbenix.config.tool.Presenter;
import com.melbenix.payment.BR;
import com.melbenix.payment.R;
import com.melbenix.payment.generated.callback.OnClickListener;
import com.melbenix.payment.viewmodel.WalletViewModel;
import com.melbenix.widget.recyclerview.ScrollChildRecyclerView;

// Android Databinding implementation class for the wallet main page layout.
// Provides reactive binding for VM, presenter, and account data, also handles UI effects and area clicks.
public class PaymentWalletActivityBindingImpl extends PaymentWalletActivityBinding implements OnClickListener.Listener {

    // No included layouts; views that have IDs but no binding expressions
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 13 to 18 follow the tagged views in slots 0 to 12, filling the 19-entry array
        // built in the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sl_scroll, 13);
        sViewsWithIds.put(R.id.tv_user_coins_explain, 14);
        sViewsWithIds.put(R.id.tv_user_bonus_explain, 15);
        sViewsWithIds.put(R.id.tv_feedback2, 16);
        sViewsWithIds.put(R.id.iv_recharge_loading, 17);
        sViewsWithIds.put(R.id.ATContainer, 18);
    }

    // bit flags marking which bindings need to be re-evaluated
    private long mDirtyFlags = -1L;
    /**
     * Slots 0 and 10 are kept here because the base class constructor receives neither of them.
     */
    private final ConstraintLayout rootLayout;
    private final View contentDivider;
    // click listeners of the coin, bonus, feedback and recharge areas
    private final View.OnClickListener coinsAreaClickCallback;
    private final View.OnClickListener bonusAreaClickCallback;
    private final View.OnClickListener feedbackClickCallback;
    private final View.OnClickListener rechargeClickCallback;

    public PaymentWalletActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into 19 slots, one per bound or id-bearing view, then delegates
        // to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19,
                sIncludes, sViewsWithIds));
    }

    private PaymentWalletActivityBindingImpl(DataBindingComponent bindingComponent, View root,
                                             Object[] bindings) {
        // The 5 is the count of observed local fields: ids 0 to 3 for the vm's price,
        // operationAble, list and price-string sources, and id 4 for the account.
        super(bindingComponent, root, 5
                , (FrameLayout) bindings[18]
                , (ImageView) bindings[17]
                , (ScrollChildRecyclerView) bindings[6]
                , (NestedScrollView) bindings[13]
                , (TextView) bindings[7]
                , (TextView) bindings[16]
                , (TextView) bindings[12]
                , (TextView) bindings[5]
                , (TextView) bindings[9]
                , (TextView) bindings[15]
                , (TextView) bindings[4]
                , (TextView) bindings[14]
                , (TextView) bindings[3]
                , (View) bindings[8]
                , (View) bindings[11]
                , (View) bindings[2]
                , (View) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentDivider = (View) bindings[10];
        this.contentDivider.setTag(null);
        // Clears the tags that mapBindings used to find each bound view.
        this.rvCommodityList.setTag(null);
        this.tvFeedback.setTag(null);
        this.tvRecharge.setTag(null);
        this.tvRechargeTitle.setTag(null);
        this.tvTips.setTag(null);
        this.tvUserBonusNumber.setTag(null);
        this.tvUserCoinsNumber.setTag(null);
        this.viewAreaFeedback.setTag(null);
        this.viewAreaRecharge.setTag(null);
        this.viewBonusArea.setTag(null);
        this.viewCoinsArea.setTag(null);
        setRootTag(root);
        // listeners
        coinsAreaClickCallback = new OnClickListener(this, 1);
        // Source ids 1 to 4 identify the coin, bonus, feedback and recharge areas when
        // _internalCallbackOnClick is called.
        bonusAreaClickCallback = new OnClickListener(this, 2);
        feedbackClickCallback = new OnClickListener(this, 3);
        rechargeClickCallback = new OnClickListener(this, 4);
        // Replaces the all-ones start value with 0x200, which every mask in executeBindings
        // contains, so the first pass binds everything and paints the recharge gradient.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x200 alone is enough because it forces every block, and the gradient
            // block runs only on this bit.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit still waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids other than vm, presenter and account return false; a value of the wrong type fails
        // on the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((WalletViewModel) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((Presenter) variable);
        } else if (BR.account == variableId) {
            setAccount((AccountBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // Sets the wallet page view model, to provide data and logic to the page
    @Override
    public void setVm(@Nullable WalletViewModel vm) {
        this.mVm = vm;
        synchronized (this) {
            // Bit 0x20 sits in the 0x229, 0x222 and 0x224 masks, so a new vm makes the next pass
            // fetch its LiveData and list again and register them under ids 0 to 3.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    // Sets the click callback for the wallet page, to trigger actions in the page
    @Override
    public void setPresenter(@Nullable Presenter presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            // Clicks read mPresenter at the time of the click, so a new presenter applies to the
            // next tap.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    // Sets the account bean for the wallet page, to provide display data for user
    @Override
    public void setAccount(@Nullable AccountBean account) {
        // Observes the account under id 4 so its balance notifications reach onChangeAccount.
        updateRegistration(4, account);
        this.mAccount = account;
        synchronized (this) {
            // 0x10 is in both balance masks, so a new account refreshes the coin and bonus texts
            // together.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.account);
        super.requestRebind();
    }

    // Routes a change of an observed field to the handler for that field
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the registrations made in executeBindings (0 to 3) and in setAccount (4),
        // and each cast relies on that pairing.
        switch (localFieldId) {
            case 0:
                return onChangeVmChooseCommodityPrice((MutableLiveData<Long>) object, fieldId);
            case 1:
                return onChangeVmOperationAble((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeVmCommodityList((ObservableArrayList<Object>) object, fieldId);
            case 3:
                return onChangeVmChooseCommodityPriceStr((MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeAccount((AccountBean) object, fieldId);
        }
        return false;
    }

    /**
     * Changes to these vm sources arrive as BR._all, and each handler sets the single bit of its
     * own source.
     */
    private boolean onChangeVmChooseCommodityPrice(MutableLiveData<Long> VmChooseCommodityPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmOperationAble(MutableLiveData<Boolean> VmOperationAble, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Any change to the list arrives as BR._all and sets 0x4, which makes the next pass check
     * again whether the list is empty.
     */
    private boolean onChangeVmCommodityList(ObservableArrayList<Object> VmCommodityList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmChooseCommodityPriceStr(MutableLiveData<String> VmChooseCommodityPriceStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * A whole-account notification sets 0x10 and refreshes both balances, while coinsBalance
     * (0x80) and bonusBalance (0x100) each refresh only their own text; any other field returns
     * false.
     */
    private boolean onChangeAccount(AccountBean Account, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.coinsBalance) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == BR.bonusBalance) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    // Re-evaluates the binding expressions whose dirty flags are set and applies them to the views
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the bits under the lock means a change made during this pass
            // marks the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every expression in this pass sees the same vm and account.
        WalletViewModel vm = this.mVm;
        AccountBean account = mAccount;

        // These defaults apply when the vm, a LiveData or the account is null: no commodities, a
        // null price string, non-clickable areas and zero amounts.
        boolean hasCommodities = false;
        String vmChooseCommodityPriceStrValue = null;
        boolean vmOperationAbleValue = false;
        long vmChooseCommodityPriceValue = 0;
        long accountCoinsBalance = 0;
        long accountBonusBalance = 0;

        // 0x22f groups every vm-derived bit (0x1 to 0x8, vm 0x20, full 0x200); each inner mask
        // adds only its own source bits to 0x220.
        if ((dirtyFlags & 0x22fL) != 0) {
            if ((dirtyFlags & 0x229L) != 0) {
                MutableLiveData<Long> vmChooseCommodityPrice = null;
                MutableLiveData<String> vmChooseCommodityPriceStr = null;
                if (vm != null) {
                    vmChooseCommodityPrice = vm.getChooseCommodityPrice();
                    vmChooseCommodityPriceStr = vm.getChooseCommodityPriceStr();
                }
                // Registration runs even when vm is null, and passing null clears whatever was
                // observed under that id, so ids 0 and 3 always follow the current vm.
                updateLiveDataRegistration(0, vmChooseCommodityPrice);
                updateLiveDataRegistration(3, vmChooseCommodityPriceStr);
                Long priceValue = vmChooseCommodityPrice != null ? vmChooseCommodityPrice.getValue() : null;
                vmChooseCommodityPriceStrValue = vmChooseCommodityPriceStr != null ? vmChooseCommodityPriceStr.getValue() : null;
                // safeUnbox turns a missing value into 0; for instance, an unset price LiveData
                // yields 0 while the price string stays null.
                vmChooseCommodityPriceValue = ViewDataBinding.safeUnbox(priceValue);
            }
            if ((dirtyFlags & 0x222L) != 0) {
                MutableLiveData<Boolean> vmOperationAble = null;
                if (vm != null) {
                    vmOperationAble = vm.getOperationAble();
                }
                updateLiveDataRegistration(1, vmOperationAble);
                // An unset operationAble value unboxes to false, which makes the four areas
                // non-clickable below.
                vmOperationAbleValue = ViewDataBinding.safeUnbox(vmOperationAble != null ? vmOperationAble.getValue() : null);
            }
            if ((dirtyFlags & 0x224L) != 0) {
                ObservableArrayList<Object> vmCommodityList = null;
                if (vm != null) {
                    vmCommodityList = vm.getCommodityList();
                }
                updateRegistration(2, vmCommodityList);
                // A null or empty list gives false; a list with one item or more gives true.
                if ((vmCommodityList != null ? vmCommodityList.size() : 0) > 0) {
                    hasCommodities = true;
                }
            }
        }
        if ((dirtyFlags & 0x390L) != 0) {
            // Each balance is read only when its own bit, the account bit or full invalidation is
            // set; a null account leaves it at 0.
            if ((dirtyFlags & 0x290L) != 0 && account != null) {
                accountCoinsBalance = account.getCoinsBalance();
            }
            if ((dirtyFlags & 0x310L) != 0 && account != null) {
                accountBonusBalance = account.getBonusBalance();
            }
        }
        if ((dirtyFlags & 0x224L) != 0) {
            // The same hasCommodities flag goes to every view of the commodity section, from the
            // divider to the recharge area.
            BindingToolKt.setVisibleByRequisiteValue(this.contentDivider, hasCommodities);
            BindingToolKt.setVisibleByRequisiteValue(this.rvCommodityList, hasCommodities);
            BindingToolKt.setVisibleByRequisiteValue(this.tvFeedback, hasCommodities);
            BindingToolKt.setVisibleByRequisiteValue(this.tvRechargeTitle, hasCommodities);
            BindingToolKt.setVisibleByRequisiteValue(this.tvTips, hasCommodities);
            BindingToolKt.setVisibleByRequisiteValue(this.viewAreaFeedback, hasCommodities);
            BindingToolKt.setVisibleByRequisiteValue(this.viewAreaRecharge, hasCommodities);
        }
        if ((dirtyFlags & 0x229L) != 0) {
            // Price and price string are passed together, and they are rebound when either
            // LiveData or the vm changes.
            BindingToolKt.setPayMoney(this.tvRecharge, vmChooseCommodityPriceValue, vmChooseCommodityPriceStrValue);
        }
        // Bonus and coins have separate masks so that one balance can change without rewriting the
        // other.
        if ((dirtyFlags & 0x310L) != 0) {
            BindingToolKt.setNumberAbbr(this.tvUserBonusNumber, accountBonusBalance);
        }
        if ((dirtyFlags & 0x290L) != 0) {
            BindingToolKt.setNumberAbbr(this.tvUserCoinsNumber, accountCoinsBalance);
        }
        if ((dirtyFlags & 0x222L) != 0) {
            // setOnClick sets the listener and then sets the view's clickable state from
            // operationAble, so the areas take no taps while it is false.
            ViewBindingAdapter.setOnClick(this.viewAreaFeedback, feedbackClickCallback, vmOperationAbleValue);
            ViewBindingAdapter.setOnClick(this.viewAreaRecharge, rechargeClickCallback, vmOperationAbleValue);
            ViewBindingAdapter.setOnClick(this.viewBonusArea, bonusAreaClickCallback, vmOperationAbleValue);
            ViewBindingAdapter.setOnClick(this.viewCoinsArea, coinsAreaClickCallback, vmOperationAbleValue);
        }
        // The gradient colours come from fixed resources, so it is painted only when full
        // invalidation (0x200) is set.
        if ((dirtyFlags & 0x200L) != 0) {
            BindingToolKt.setGradualButton(this.viewAreaRecharge,
                    getColorFromResource(this.viewAreaRecharge, R.color.color_5BF6FE),
                    getColorFromResource(this.viewAreaRecharge, R.color.color_FC3E9C), 11, null);
        }
    }

    // Forwards clicks of the coin, bonus, feedback and recharge areas to the presenter
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each of the four source ids hands the clicked view to the same presenter call, so the
        // view is the only thing that differs; a null presenter ignores the click.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                Presenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                Presenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                Presenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                Presenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
