/*
 * Binding for the payment_wallet_item_coin2 layout that holds typed references to its text views
 * and view areas, plus three bindable variables: coin commodity item, click presenter and account.
 * Static inflate factories create the view tree and bind factories wrap an existing one, both
 * through ViewDataBinding with this layout's resource id. Callers obtain a binding first, then
 * call the setters so the layout can read the variables.
 */
package com.melbenix.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbenix.businesslayerlib.global.bean.AccountBean;
import com.melbenix.commonlib.adapter.ItemClickPresenter;
import com.melbenix.model.usercenter.CoinCommodityInfoBean;
import com.melbenix.payment.R;

/**
 * Abstract because the variable setters are left to a subclass; callers receive that subclass
 * typed as this class from the static factories.
 */
public abstract class PaymentWalletItemCoin2Binding extends ViewDataBinding {
    @NonNull
    public final TextView tvCoinsUnit;
    @NonNull
    public final TextView tvCoinsValue;
    @NonNull
    public final TextView tvGiveCoins;
    @NonNull
    public final TextView tvGiveCoins2;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final View viewAreaExplain;
    @NonNull
    public final View viewAreaPrice;
    @NonNull
    public final View viewBorderCoinCommodity;
    /**
     * The three variable fields are only read here through the getters; they are written by the
     * subclass's setter implementations, so a getter returns null until its setter has stored a
     * value.
     */
    @Bindable
    protected CoinCommodityInfoBean mItem;
    @Bindable
    protected ItemClickPresenter mPresenter;
    @Bindable
    protected AccountBean mAccount;

    /**
     * The view references are fixed at construction and never reassigned; _localFieldCount is
     * handed unchanged to ViewDataBinding.
     */
    protected PaymentWalletItemCoin2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvCoinsUnit, TextView tvCoinsValue, TextView tvGiveCoins, TextView tvGiveCoins2
        , TextView tvPrice, View viewAreaExplain, View viewAreaPrice, View viewBorderCoinCommodity
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCoinsUnit = tvCoinsUnit;
        this.tvCoinsValue = tvCoinsValue;
        this.tvGiveCoins = tvGiveCoins;
        this.tvGiveCoins2 = tvGiveCoins2;
        this.tvPrice = tvPrice;
        this.viewAreaExplain = viewAreaExplain;
        this.viewAreaPrice = viewAreaPrice;
        this.viewBorderCoinCommodity = viewBorderCoinCommodity;
    }
    /**
     * Accepts null; what a null item clears or leaves shown depends on the subclass
     * implementation.
     */
    public abstract void setItem(@Nullable CoinCommodityInfoBean Item);
    @Nullable
    public CoinCommodityInfoBean getItem() {
        return mItem;
    }
    public abstract void setPresenter(@Nullable ItemClickPresenter Presenter);
    @Nullable
    public ItemClickPresenter getPresenter() {
        return mPresenter;
    }
    public abstract void setAccount(@Nullable AccountBean Account);
    @Nullable
    public AccountBean getAccount() {
        return mAccount;
    }
    @NonNull
    public static PaymentWalletItemCoin2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**@Deprecated  {@link #inflate(LayoutInflater, ViewGroup, boolean)}*/
    @Deprecated
    @NonNull
    public static PaymentWalletItemCoin2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding registered for this layout id.
        return (PaymentWalletItemCoin2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.payment_wallet_item_coin2, root, attachToRoot, component);
    }
    @NonNull
    public static PaymentWalletItemCoin2Binding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and attachToRoot false, as the overload below does.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**@Deprecated  {@link #inflate(LayoutInflater)}*/
    @Deprecated
    @NonNull
    public static PaymentWalletItemCoin2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (PaymentWalletItemCoin2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.payment_wallet_item_coin2, null, false, component);
    }
    /**
     * For a view already inflated from payment_wallet_item_coin2, such as a recycled list item.
     */
    public static PaymentWalletItemCoin2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**@Deprecated  {@link #bind(View)}*/
    @Deprecated
    public static PaymentWalletItemCoin2Binding bind(@NonNull View view,  @Nullable Object component) {
        // Binds with the given component; the cast relies on the view coming from this layout.
        return (PaymentWalletItemCoin2Binding)bind(component, view, R.layout.payment_wallet_item_coin2);
    }
}
