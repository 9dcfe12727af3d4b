/*
 * Binds a balance screen with coin and bonus totals and three tabs. The account's two balances
 * fill the number views. The view model's chosen tab type sets each tab label's color and which
 * indicator view shows, and its operationAble flag sets whether the coin and bonus areas are
 * clickable. Setters and observers OR bits into mDirtyFlags and request a rebind; executeBindings
 * takes and clears them and redraws only the groups they hit. Bits: 0x1 operationAble, 0x2 chosen
 * tab, 0x4 account, 0x8 view model, 0x10 presenter, 0x20 coins, 0x40 bonus, 0x80 full
 * invalidation.
 */
package com.melbenix.usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.melbenix.businesslayerlib.global.bean.AccountBean;
import com.melbenix.businesslayerlib.tool.BindingToolKt;
import com.melbenix.config.tool.Presenter;
import com.melbenix.usercenter.BR;
import com.melbenix.usercenter.R;
import com.melbenix.usercenter.generated.callback.OnClickListener;
import com.melbenix.usercenter.viewmodel.BalanceRecordViewModel;

public class UserActivityIncomeAndExpenditureBindingImpl extends UserActivityIncomeAndExpenditureBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These five views have ids but no bound values, so they take fixed slots 15 to 19 of the
        // 20-slot bindings array.
        sViewsWithIds.put(R.id.tv_user_coins_explain, 15);
        sViewsWithIds.put(R.id.tv_user_bonus_explain, 16);
        sViewsWithIds.put(R.id.tv_recharge_title, 17);
        sViewsWithIds.put(R.id.vp_balance_content, 18);
        sViewsWithIds.put(R.id.tv_recharge, 19);
    }
    // views
    private final ConstraintLayout mboundView0;
    /**
     * mboundView8, 9 and 10 are the three tab labels recolored by the chosen tab; mboundView11 and
     * 12 show only for the first and second tab.
     */
    private final TextView mboundView10;
    private final View mboundView11;
    private final View mboundView12;
    private final TextView mboundView8;
    private final TextView mboundView9;
    // listeners
    private final View.OnClickListener mCallback15;
    /**
     * Each callback's source id equals its suffix minus ten (mCallback11 is id 1, through
     * mCallback16 as id 6), as set in the constructor.
     */
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback14;

    public UserActivityIncomeAndExpenditureBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private UserActivityIncomeAndExpenditureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 observable slots are 0 for operationAble, 1 for the chosen tab type and 2 for the
        // account.
        super(bindingComponent, root, 3
            , (TextView) bindings[19]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (TextView) bindings[4]
            , (TextView) bindings[15]
            , (TextView) bindings[3]
            , (View) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            , (View) bindings[14]
            , (View) bindings[2]
            , (View) bindings[1]
            , (View) bindings[13]
            , (ViewPager) bindings[18]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvUserBonusNumber.setTag(null);
        this.tvUserCoinsNumber.setTag(null);
        this.viewAreaBalanceAddTitle.setTag(null);
        this.viewAreaBalanceReduceTitle.setTag(null);
        this.viewAreaBalanceReduceTitle2.setTag(null);
        this.viewAreaRecharge.setTag(null);
        this.viewBonusArea.setTag(null);
        this.viewCoinsArea.setTag(null);
        this.viewLine.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 5);
        mCallback11 = new OnClickListener(this, 1);
        mCallback16 = new OnClickListener(this, 6);
        mCallback12 = new OnClickListener(this, 2);
        mCallback13 = new OnClickListener(this, 3);
        mCallback14 = new OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 lies in every mask executeBindings tests (0x8b, 0x89, 0x8a, 0xe4, 0xa4,
                // 0xc4 and 0x80), so this bit alone forces a full pass.
                mDirtyFlags = 0x80L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Three variable ids are accepted; any other id returns false.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((BalanceRecordViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((Presenter) variable);
        }
        else if (BR.account == variableId) {
            setAccount((AccountBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(BalanceRecordViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 reaches the operationAble and tab blocks but none of the account masks, so a new
            // view model leaves the balances as they are.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setPresenter(Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x10 is in no mask that executeBindings tests; the click handler reads mPresenter
            // when a click happens.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setAccount(AccountBean Account) {
        // Registering before storing moves the observer from the previous account to the new one,
        // or drops it for null, so onChangeAccount hears only the current account.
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
        // Cases follow the registration slots: 0 operationAble, 1 chosen tab type, 2 account. Any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOperationAble((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeVmChooseTabType((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeAccount((AccountBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOperationAble(MutableLiveData<Boolean> VmOperationAble, int fieldId) {
        // Both LiveData handlers mark their bit only for BR._all and return false for anything
        // else.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmChooseTabType(MutableLiveData<Integer> VmChooseTabType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccount(AccountBean Account, int fieldId) {
        // Field-level changes set their own bits so that only the matching balance is redrawn.
        // Example: a coinsBalance change sets 0x20. 0x20 & 0xa4 is nonzero, so coins are re-read
        // and shown; 0x20 & 0xc4 is 0, so the bonus view is left alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.coinsBalance) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.bonusBalance) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BalanceRecordViewModel vm = mVm;
        Presenter presenter = mPresenter;
        AccountBean account = mAccount;
        int mboundView9TextColor = 0;
        int mboundView10TextColor = 0;
        int mboundView8TextColor = 0;
        boolean vmOperationAbleGetValue = false;
        boolean secondTabChosen = false;
        boolean firstTabChosen = false;
        boolean thirdTabChosen = false;
        long accountGetCoinsBalance = 0;
        long accountGetBonusBalance = 0;

        // 0x8b gathers every bit that needs a view-model read. Account bits are handled in their
        // own block below.
        if ((dirtyFlags & 0x8bL) != 0) {
            if ((dirtyFlags & 0x89L) != 0) {
                MutableLiveData<Boolean> vmOperationAble = null;
                if (vm != null) {
                    // read vm.operationAble
                    vmOperationAble = vm.getOperationAble();
                }
                // Registration follows whichever LiveData the view model returns now. A null
                // LiveData or a null value unboxes to false.
                updateLiveDataRegistration(0, vmOperationAble);
                // read vm.operationAble.getValue()
                vmOperationAbleGetValue = ViewDataBinding.safeUnbox((vmOperationAble != null) ? (vmOperationAble.getValue()) : (null));
            }

            if ((dirtyFlags & 0x8aL) != 0) {
                int vmThirdTabType = 0;
                int vmFirstTabType = 0;
                int vmSecondTabType = 0;
                MutableLiveData<Integer> vmChooseTabType = null;
                // With no view model, every tab type stays 0 and the chosen value unboxes to 0, so
                // all three tabs count as chosen.
                if(vm != null) {
                    // read vm.getThirdTabType()
                    vmThirdTabType = vm.getThirdTabType();
                    // read vm.getChooseTabType()
                    vmChooseTabType = vm.getChooseTabType();
                    // read vm.getFirstTabType()
                    vmFirstTabType = vm.getFirstTabType();
                    // read vm.getSecondTabType()
                    vmSecondTabType = vm.getSecondTabType();
                }
                updateLiveDataRegistration(1, vmChooseTabType);

                // read vm.chooseTabType.getValue()
                int vmChooseTabTypeGetValue = ViewDataBinding.safeUnbox((vmChooseTabType != null) ? (vmChooseTabType.getValue()) : (null));

                // Each flag is a separate equality test, so if two tab types share a value, both
                // count as chosen. Example: a chosen value equal to getSecondTabType() makes
                // secondTabChosen true, which colors mboundView9 with txt_main and shows
                // mboundView12.
                secondTabChosen = vmChooseTabTypeGetValue == vmSecondTabType;
                firstTabChosen = vmChooseTabTypeGetValue == vmFirstTabType;
                thirdTabChosen = vmChooseTabTypeGetValue == vmThirdTabType;

                if((dirtyFlags & 0x8aL) != 0) {
                    if(secondTabChosen) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x8aL) != 0) {
                    if(firstTabChosen) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x8aL) != 0) {
                    if(thirdTabChosen) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // chosen tab is highlighted with the main text color
                mboundView9TextColor = getColorFromResource(mboundView9, (secondTabChosen) ? (R.color.txt_main) : (R.color.color_80E4E4E4));
                mboundView8TextColor = getColorFromResource(mboundView8, (firstTabChosen) ? (R.color.txt_main) : (R.color.color_80E4E4E4));
                mboundView10TextColor = getColorFromResource(mboundView10, (thirdTabChosen) ? (R.color.txt_main) : (R.color.color_80E4E4E4));
            }
        }
        if ((dirtyFlags & 0xe4L) != 0) {
            // A null account leaves both balances at 0, and that is what the number views receive.
            if ((dirtyFlags & 0xa4L) != 0 && account != null) {
                // read account.coinsBalance
                accountGetCoinsBalance = account.getCoinsBalance();
            }
            if ((dirtyFlags & 0xc4L) != 0 && account != null) {
                // read account.bonusBalance
                accountGetBonusBalance = account.getBonusBalance();
            }
        }
        // Each label's color and its indicator's visibility come from the same chosen flag, so
        // they always change together on bits 0x80, 0x8 or 0x2.
        if ((dirtyFlags & 0x8aL) != 0) {
                this.mboundView10.setTextColor(mboundView10TextColor);
                BindingToolKt.setVisibleByRequisiteValue(this.mboundView11, firstTabChosen);
                BindingToolKt.setVisibleByRequisiteValue(this.mboundView12, secondTabChosen);
                this.mboundView8.setTextColor(mboundView8TextColor);
                this.mboundView9.setTextColor(mboundView9TextColor);
                BindingToolKt.setVisibleByRequisiteValue(this.viewLine, thirdTabChosen);
        }
        // These colors and listeners do not depend on data, so they are applied only on a full
        // invalidation. The numbers passed to setGradualButton are fixed values.
        if ((dirtyFlags & 0x80L) != 0) {
                BindingToolKt.setGradualButton(this.mboundView11, getColorFromResource(mboundView11, R.color.color_D8D8D8), getColorFromResource(mboundView11, R.color.color_D8D8D8), 3, null);
                BindingToolKt.setGradualButton(this.mboundView12, getColorFromResource(mboundView12, R.color.color_D8D8D8), getColorFromResource(mboundView12, R.color.color_D8D8D8), 3, null);
                this.viewAreaBalanceAddTitle.setOnClickListener(mCallback13);
                this.viewAreaBalanceReduceTitle.setOnClickListener(mCallback14);
                this.viewAreaBalanceReduceTitle2.setOnClickListener(mCallback15);
                this.viewAreaRecharge.setOnClickListener(mCallback16);
                BindingToolKt.setGradualButton(this.viewAreaRecharge, getColorFromResource(viewAreaRecharge, R.color.color_5BF6FE), getColorFromResource(viewAreaRecharge, R.color.color_FC3E9C), 45, null);
                BindingToolKt.setGradualButton(this.viewLine, getColorFromResource(viewLine, R.color.color_D8D8D8), getColorFromResource(viewLine, R.color.color_D8D8D8), 3, null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                // The raw long balance is passed; with no account it is 0.
                BindingToolKt.setNumberAbbr(this.tvUserBonusNumber, accountGetBonusBalance);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
                BindingToolKt.setNumberAbbr(this.tvUserCoinsNumber, accountGetCoinsBalance);
        }
        if ((dirtyFlags & 0x89L) != 0) {
                // ViewBindingAdapter.setOnClick attaches the listener and sets clickability from
                // the flag, so when operationAble is false or missing, both areas stay
                // unclickable.
                ViewBindingAdapter.setOnClick(this.viewBonusArea, mCallback12, vmOperationAbleGetValue);
                ViewBindingAdapter.setOnClick(this.viewCoinsArea, mCallback11, vmOperationAbleGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Every source id forwards the clicked view to the same presenter.onClick, so the view
        // passed in is all that differs between cases; a null presenter drops the click.
        switch(sourceId) {
            // Id 1 comes from mCallback11 on viewCoinsArea, which is attached only through
            // setOnClick, so it fires only while operationAble is true.
            case 1: {
                // localize variables for thread safety
                Presenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Id 2 comes from mCallback12 on viewBonusArea, which is also gated by operationAble.
            case 2: {
                Presenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Ids 3 to 5 come from the add title and the two reduce titles, which are attached on
            // every full invalidation.
            case 3: {
                Presenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                Presenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                Presenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Id 6 comes from mCallback16 on viewAreaRecharge.
            case 6: {
                Presenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
