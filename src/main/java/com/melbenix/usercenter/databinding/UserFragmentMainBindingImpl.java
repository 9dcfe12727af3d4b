/*
 * Keeps the user-center main screen's views in step with one account object and routes nine click
 * areas to a presenter. Setters and observable-field callbacks OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views whose source bits are set. The account is the single observed object (local field
 * id 0), so a change to one of its tracked properties marks a narrow bit, while bit 0x200 from
 * invalidateAll forces every block, including the listener wiring. Clicks go through
 * _internalCallbackOnClick, which hands the clicked view to whatever presenter is set when the
 * click fires.
 */
package com.melbenix.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melbenix.usercenter.BR;
import com.melbenix.usercenter.R;

/**
 * Implements the callback listener interface so each of the nine click wrappers created in the
 * constructor calls back into _internalCallbackOnClick with its own source id.
 */
public class UserFragmentMainBindingImpl extends UserFragmentMainBinding implements com.melbenix.usercenter.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 20 through 49 of the bindings array; these views carry no binding
        // expression and are found by id, while slots 0 to 19 are filled from the layout's binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_user_avatar, 20);
        sViewsWithIds.put(R.id.view_user_nameplate_area, 21);
        sViewsWithIds.put(R.id.iv_nameplate_vip, 22);
        sViewsWithIds.put(R.id.cl_area_balance, 23);
        sViewsWithIds.put(R.id.tv_wallet_title, 24);
        sViewsWithIds.put(R.id.iv_jinru1, 25);
        sViewsWithIds.put(R.id.tv_user_coins_explain, 26);
        sViewsWithIds.put(R.id.tv_user_bonus_explain, 27);
        sViewsWithIds.put(R.id.view_area_recharge, 28);
        sViewsWithIds.put(R.id.tv_recharge, 29);
        sViewsWithIds.put(R.id.viewPager, 30);
        sViewsWithIds.put(R.id.sv_scroll, 31);
        sViewsWithIds.put(R.id.cl_main_list, 32);
        sViewsWithIds.put(R.id.cl_his, 33);
        sViewsWithIds.put(R.id.tv_top, 34);
        sViewsWithIds.put(R.id.tv_more, 35);
        sViewsWithIds.put(R.id.iv_more, 36);
        sViewsWithIds.put(R.id.rv_horizontal_list, 37);
        sViewsWithIds.put(R.id.iv_img_earn111, 38);
        sViewsWithIds.put(R.id.iv_img_earn_name111, 39);
        sViewsWithIds.put(R.id.iv_img_earn_right111, 40);
        sViewsWithIds.put(R.id.iv_img_preference, 41);
        sViewsWithIds.put(R.id.tv_txt_preference, 42);
        sViewsWithIds.put(R.id.iv_img_viewed, 43);
        sViewsWithIds.put(R.id.tv_txt_viewed, 44);
        sViewsWithIds.put(R.id.iv_img_feedback, 45);
        sViewsWithIds.put(R.id.tv_txt_feedback, 46);
        sViewsWithIds.put(R.id.iv_feedback_go, 47);
        sViewsWithIds.put(R.id.iv_img_setting, 48);
        sViewsWithIds.put(R.id.tv_txt_setting, 49);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The TextView in slot 18 is shown or hidden from the account's unread feedback count in
     * executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView18;
    // listeners
    private final View.OnClickListener mCallback27;
    /**
     * Each callback field wraps this binding with a source id from 1 to 9, and the field suffix is
     * the id plus 25, e.g. mCallback30 carries id 5 and is attached to viewAreaEarn111.
     */
    private final View.OnClickListener mCallback30;
    private final View.OnClickListener mCallback28;
    private final View.OnClickListener mCallback32;
    private final View.OnClickListener mCallback31;
    private final View.OnClickListener mCallback33;
    private final View.OnClickListener mCallback29;
    private final View.OnClickListener mCallback26;
    private final View.OnClickListener mCallback34;

    public UserFragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the bindings array to 50, one slot for each index 0 to 49 used below, and lets
        // mapBindings fill it from the root before the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private UserFragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the account uses local id 0, matching
        // updateRegistration in setAccount and the switch in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[47]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (android.widget.ScrollView) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[44]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[9]
            , (com.melbenix.widget.viewpager.WrapContentHeightViewPager) bindings[30]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[21]
            );
        // Each view with a binding expression has its tag reset to null once it is mapped, and the
        // root is handled by setRootTag below.
        this.ivUserInfoGo.setTag(null);
        this.lavLike.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.tvUserBonusNumber.setTag(null);
        this.tvUserCoinsNumber.setTag(null);
        this.tvUserId.setTag(null);
        this.tvUserIdTitle.setTag(null);
        this.tvUserName.setTag(null);
        this.tvUserName2.setTag(null);
        this.viewAreaEarn111.setTag(null);
        this.viewAreaFeedback.setTag(null);
        this.viewAreaPreference.setTag(null);
        this.viewAreaSetting.setTag(null);
        this.viewAreaUserinfo.setTag(null);
        this.viewAreaViewed.setTag(null);
        this.viewAreaViewed2.setTag(null);
        this.viewClickAreaBalance.setTag(null);
        this.viewClickWallet.setTag(null);
        this.viewStatusBar.setTag(null);
        // Associates this binding with the root view so the binding can be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback27 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 2);
        mCallback30 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 5);
        mCallback28 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 3);
        mCallback32 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 7);
        mCallback31 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 6);
        mCallback33 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 8);
        mCallback29 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 4);
        mCallback26 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 1);
        mCallback34 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 9);
        // Starts with bit 0x200 only, so the first executeBindings runs every block and attaches
        // all nine listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so narrower pending bits are replaced; 0x200 is part of
                // every property mask tested in executeBindings, so no update is skipped.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids leave the binding untouched and return false, so the caller can
        // tell the id does not belong to this layout.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.melbenix.usercenter.viewmodel.MineViewModel) variable);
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
    public void setVm(@Nullable com.melbenix.usercenter.viewmodel.MineViewModel Vm) {
        // Only stores the view model: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads mVm.
        this.mVm = Vm;
    }
    @Override
    public void setPresenter(@Nullable com.melbenix.config.tool.Presenter Presenter) {
        // Sets bit 0x4 and requests a rebind, but no mask in executeBindings tests 0x4, so that
        // pass changes no view; clicks pick up the new presenter by reading mPresenter when they
        // fire.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setAccount(@Nullable com.melbenix.businesslayerlib.global.bean.AccountBean Account) {
        // Registering under local id 0 moves observation to the new account, or to none for null,
        // so later property changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Account);
        this.mAccount = Account;
        synchronized(this) {
            // Bit 0x1 is in every property mask, so a new account refreshes all account-driven
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.account);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the account, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAccount((com.melbenix.businesslayerlib.global.bean.AccountBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccount(com.melbenix.businesslayerlib.global.bean.AccountBean Account, int fieldId) {
        // Gives each changed property its own bit so executeBindings re-reads just that value:
        // _all 0x1, vipType 0x8, login 0x10, userNickname 0x20, coinsBalance 0x40, bonusBalance
        // 0x80, unreadFeedbackNumber 0x100. Any other field returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.vipType) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.login) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.userNickname) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.coinsBalance) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.bonusBalance) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.unreadFeedbackNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits and schedules another pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melbenix.config.tool.Presenter presenter = mPresenter;
        com.melbenix.businesslayerlib.global.bean.AccountBean account = mAccount;
        // These defaults stand in when account is null: zero balances, logged out, vipType 0 and
        // no unread feedback.
        long accountCoinsBalance = 0;
        long accountBonusBalance = 0;
        boolean accountLogin = false;
        boolean accountLoginNot = false;
        int tvUserIdColor = 0;
        int tvUserIdTitleColor = 0;
        int accountVipType = 0;
        boolean accountVipTypeEqualsZero = false;
        boolean accountVipTypeNotZero = false;
        int accountUnreadFeedbackNumber = 0;
        boolean hasUnreadFeedback = false;
        java.lang.String accountUserNickname = null;
        java.lang.String userNameText = null;
        java.lang.String userName2Text = null;

        // 0x3f9 is 0x200 plus every account bit (0x1 and 0x8 through 0x100), so a presenter-only
        // pass skips all reads.
        if ((dirtyFlags & 0x3f9L) != 0) {

            // Each sub-mask is 0x200 | 0x1 | the property's own bit, e.g. 0x241 for coinsBalance
            // and 0x281 for bonusBalance, so a coins change alone leaves the bonus value unread.
            if ((dirtyFlags & 0x241L) != 0) {
                if (account != null) {
                    // read account.coinsBalance
                    accountCoinsBalance = account.getCoinsBalance();
                }
            }
            if ((dirtyFlags & 0x281L) != 0) {
                if (account != null) {
                    // read account.bonusBalance
                    accountBonusBalance = account.getBonusBalance();
                }
            }
            if ((dirtyFlags & 0x231L) != 0) {

                if (account != null) {
                    // read account.login
                    accountLogin = account.getLogin();
                }

                if ((dirtyFlags & 0x211L) != 0) {
                    if (accountLogin) {
                            // The branch bits 0x400 to 0x20000 exist only in this local copy and
                            // record which side of each login conditional is needed.
                            dirtyFlags |= 0x2800L;
                    }
                    else {
                            dirtyFlags |= 0x1400L;
                    }
                }
                if ((dirtyFlags & 0x231L) != 0) {
                    if (accountLogin) {
                            // Logged in, 0x28000 contains 0x8000 and enables the nickname read
                            // below; logged out, 0x14000 shares no bit with 0x28000, so the
                            // nickname stays null.
                            dirtyFlags |= 0x28000L;
                    }
                    else {
                            dirtyFlags |= 0x14000L;
                    }
                }
                if ((dirtyFlags & 0x211L) != 0) {
                    // Both colors come from the same resource whatever the login state, each
                    // looked up through its view.
                    tvUserIdColor = getColorFromResource(this.tvUserId, R.color.txt_8A8A8A);
                    tvUserIdTitleColor = getColorFromResource(this.tvUserIdTitle, R.color.txt_8A8A8A);
                    // read !account.login
                    accountLoginNot = !accountLogin;
                }
            }
            if ((dirtyFlags & 0x209L) != 0) {

                if (account != null) {
                    // read account.vipType
                    accountVipType = account.getVipType();
                }

                // Example: vipType 2 gives equalsZero false and notZero true, so lavLike and
                // tvUserName2 get true and tvUserName gets false in the visibility helpers below.
                accountVipTypeEqualsZero = (accountVipType) == (0);
                accountVipTypeNotZero = (accountVipType) != (0);
            }
            if ((dirtyFlags & 0x301L) != 0) {

                if (account != null) {
                    // read account.unreadFeedbackNumber
                    accountUnreadFeedbackNumber = account.getUnreadFeedbackNumber();
                }

                // Any nonzero count, negative included, yields true for the view in slot 18.
                hasUnreadFeedback = (accountUnreadFeedbackNumber) != (0);
            }
        }
        // Reached only when the login branch above added 0x28000, that is, when the account is
        // logged in.
        if ((dirtyFlags & 0x28000L) != 0) {

                if (account != null) {
                    // read account.userNickname
                    accountUserNickname = account.getUserNickname();
                }
        }
        if ((dirtyFlags & 0x231L) != 0) {
                // logged-in users see their nickname, others the login prompt
                userNameText = ((accountLogin) ? (accountUserNickname) : (this.tvUserName.getResources().getString(R.string.user_login)));
                userName2Text = ((accountLogin) ? (accountUserNickname) : (this.tvUserName2.getResources().getString(R.string.user_login)));
        }
        if ((dirtyFlags & 0x211L) != 0) {

                // ivUserInfoGo's visibility is driven by the negated login flag, which is true for
                // a null account.
                com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.ivUserInfoGo, accountLoginNot);
                this.tvUserId.setTextColor(tvUserIdColor);
                this.tvUserIdTitle.setTextColor(tvUserIdTitleColor);
        }
        if ((dirtyFlags & 0x209L) != 0) {

                com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.lavLike, accountVipTypeNotZero);
                com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue2(this.tvUserName, accountVipTypeEqualsZero);
                com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue2(this.tvUserName2, accountVipTypeNotZero);
        }
        if ((dirtyFlags & 0x301L) != 0) {

                // For a null account the count is 0, so this receives false.
                com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.mboundView18, hasUnreadFeedback);
        }
        if ((dirtyFlags & 0x281L) != 0) {

                // Balances are passed to setNumberAbbr as raw longs; a null account passes 0.
                com.melbenix.businesslayerlib.tool.BindingToolKt.setNumberAbbr(this.tvUserBonusNumber, accountBonusBalance);
        }
        if ((dirtyFlags & 0x241L) != 0) {

                com.melbenix.businesslayerlib.tool.BindingToolKt.setNumberAbbr(this.tvUserCoinsNumber, accountCoinsBalance);
        }
        if ((dirtyFlags & 0x231L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, userNameText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName2, userName2Text);
        }
        // Only full invalidation reaches this block, so the listeners and addStatusBarHeight run
        // once per invalidateAll, not on each account change. Source ids: userinfo 1, wallet 2,
        // balance 3, viewed2 4, earn111 5, preference 6, viewed 7, feedback 8, setting 9.
        if ((dirtyFlags & 0x200L) != 0) {

                this.viewAreaEarn111.setOnClickListener(mCallback30);
                this.viewAreaFeedback.setOnClickListener(mCallback33);
                this.viewAreaPreference.setOnClickListener(mCallback31);
                this.viewAreaSetting.setOnClickListener(mCallback34);
                this.viewAreaUserinfo.setOnClickListener(mCallback26);
                this.viewAreaViewed.setOnClickListener(mCallback32);
                this.viewAreaViewed2.setOnClickListener(mCallback29);
                this.viewClickAreaBalance.setOnClickListener(mCallback28);
                this.viewClickWallet.setOnClickListener(mCallback27);
                com.melbenix.businesslayerlib.tool.BindingToolKt.addStatusBarHeight(this.viewStatusBar, true);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All nine source ids share one branch: the presenter gets the clicked view, not sourceId,
        // and must tell the areas apart from the view.
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9: {
                // localize variables for thread safety
                // callbackArg_0
                android.view.View callbackArg_01 = callbackArg_0;
                // presenter
                com.melbenix.config.tool.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // mPresenter is read at click time, so a click before setPresenter, or after it
                // was set to null, does nothing.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onClick(callbackArg_01);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
