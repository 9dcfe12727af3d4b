/*
 * Holds the views of the activity_new_wallet layout, plus three bindable variables: account, vm
 * and presenter. The setters are abstract, so a subclass can mark what changed and rebind. The
 * getters only read back the protected fields. Instances come from the inflate overloads, which
 * build the layout through ViewDataBinding.inflateInternal, or from bind, which wraps a view that
 * is already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.melbenix.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbenix.businesslayerlib.global.bean.AccountBean;
import com.melbenix.config.tool.Presenter;
import com.melbenix.payment.R;
import com.melbenix.payment.viewmodel.NewWalletViewModel;
import com.melbenix.widget.recyclerview.ScrollChildRecyclerView;

public abstract class ActivityNewWalletBinding extends ViewDataBinding {

    /**
     * The subclass passes whether the view model's commodity list is non-empty to
     * setVisibleByRequisiteValue for this list.
     */
    @NonNull
    public final ScrollChildRecyclerView rvCommodityList;

    @NonNull
    public final ScrollChildRecyclerView rvCommodityList2;

    @NonNull
    public final NestedScrollView slScroll;

    @NonNull
    public final TextView tvFeedback;

    @NonNull
    public final TextView tvFeedback2;

    @NonNull
    public final TextView tvRechargeTitle;

    @NonNull
    public final TextView tvRechargeTitle2;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvUserBonusExplain;

    /**
     * The subclass sets this through setNumberAbbr with the account's bonus balance, or with 0
     * while no account is set.
     */
    @NonNull
    public final TextView tvUserBonusNumber;

    @NonNull
    public final TextView tvUserCoinsExplain;

    /**
     * The subclass sets this through setNumberAbbr with the account's coins balance, or with 0
     * while no account is set.
     */
    @NonNull
    public final TextView tvUserCoinsNumber;

    /**
     * This area gets both the non-empty-list visibility value and the click callback with source
     * id 3.
     */
    @NonNull
    public final View viewAreaFeedback;

    /**
     * This area forwards clicks to the presenter through the callback with source id 2.
     */
    @NonNull
    public final View viewBonusArea;

    /**
     * This area forwards clicks to the presenter through the callback with source id 1.
     */
    @NonNull
    public final View viewCoinsArea;

    /**
     * Only setAccount writes this field, and it also registers the bean so balance changes trigger
     * a rebind. It is null until set.
     */
    @Bindable
    protected AccountBean mAccount;

    @Bindable
    protected NewWalletViewModel mVm;

    @Bindable
    protected Presenter mPresenter;

    /**
     * _localFieldCount tells the base class how many observation slots to reserve. The view
     * arguments arrive in the same order as the fields they fill.
     */
    protected ActivityNewWalletBinding(Object _bindingComponent, View _root, int _localFieldCount, ScrollChildRecyclerView rvCommodityList, ScrollChildRecyclerView rvCommodityList2, NestedScrollView slScroll, TextView tvFeedback, TextView tvFeedback2, TextView tvRechargeTitle, TextView tvRechargeTitle2, TextView tvTips, TextView tvUserBonusExplain, TextView tvUserBonusNumber, TextView tvUserCoinsExplain, TextView tvUserCoinsNumber, View viewAreaFeedback, View viewBonusArea, View viewCoinsArea) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvCommodityList = rvCommodityList;
        this.rvCommodityList2 = rvCommodityList2;
        this.slScroll = slScroll;
        this.tvFeedback = tvFeedback;
        this.tvFeedback2 = tvFeedback2;
        this.tvRechargeTitle = tvRechargeTitle;
        this.tvRechargeTitle2 = tvRechargeTitle2;
        this.tvTips = tvTips;
        this.tvUserBonusExplain = tvUserBonusExplain;
        this.tvUserBonusNumber = tvUserBonusNumber;
        this.tvUserCoinsExplain = tvUserCoinsExplain;
        this.tvUserCoinsNumber = tvUserCoinsNumber;
        this.viewAreaFeedback = viewAreaFeedback;
        this.viewBonusArea = viewBonusArea;
        this.viewCoinsArea = viewCoinsArea;
    }

    /**
     * Implementations store the value and schedule a rebind. getAccount only returns what was
     * stored.
     */
    public abstract void setAccount(@Nullable AccountBean account);

    public AccountBean getAccount() {
        return mAccount;
    }

    public abstract void setVm(@Nullable NewWalletViewModel vm);

    public NewWalletViewModel getVm() {
        return mVm;
    }

    public abstract void setPresenter(@Nullable Presenter presenter);

    public Presenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static ActivityNewWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the layout is added to root. With a null root, LayoutInflater
        // does not apply the layout parameters of the top element.
        return ViewDataBinding.<ActivityNewWalletBinding>inflateInternal(inflater, R.layout.activity_new_wallet, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNewWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root view belongs to no
        // parent until the caller adds it.
        return ViewDataBinding.<ActivityNewWalletBinding>inflateInternal(inflater, R.layout.activity_new_wallet, null, false, component);
    }
    @NonNull
    public static ActivityNewWalletBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewWalletBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_new_wallet, because the cast relies on that layout id
        // producing this binding type.
        return (ActivityNewWalletBinding)bind(component, view, R.layout.activity_new_wallet);
    }
}
