/*
 * Declares the shared surface of a coin-package row binding: public references to its views, the
 * bindable item and presenter, and static factories tied to R.layout.payment_wallet_item_coin.
 * Subclasses supply setItem and setPresenter; the getters only return the stored fields. inflate
 * builds a new view tree from the layout, while bind attaches to a view that was already inflated
 * from it.
 */
package com.melbenix.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbenix.commonlib.adapter.ItemClickPresenter;
import com.melbenix.model.usercenter.CoinCommodityInfoBean;
import com.melbenix.payment.R;

public abstract class PaymentWalletItemCoinBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final TextView tvCoinsUnit;

    @NonNull
    public final TextView tvCoinsValue;

    @NonNull
    public final TextView tvCornerTxt;

    @NonNull
    public final TextView tvGiveCoins;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final View viewBorderCoinCommodity;

    /**
     * Holds the item last given to setItem; the subclass reads it when binding views and when
     * handling a click.
     */
    @Bindable
    protected CoinCommodityInfoBean mItem;

    @Bindable
    protected ItemClickPresenter mPresenter;
    /**
     * _localFieldCount is the number of observable objects a subclass can register. The view
     * arguments arrive already resolved from the inflated layout.
     */
    protected PaymentWalletItemCoinBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivLeft
        , ImageView ivRight
        , TextView tvCoinsUnit
        , TextView tvCoinsValue
        , TextView tvCornerTxt
        , TextView tvGiveCoins
        , TextView tvPrice
        , View viewBorderCoinCommodity
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.tvCoinsUnit = tvCoinsUnit;
        this.tvCoinsValue = tvCoinsValue;
        this.tvCornerTxt = tvCornerTxt;
        this.tvGiveCoins = tvGiveCoins;
        this.tvPrice = tvPrice;
        this.viewBorderCoinCommodity = viewBorderCoinCommodity;
    }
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

    @NonNull
    public static PaymentWalletItemCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil, which is null unless one
        // was set there.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PaymentWalletItemCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<PaymentWalletItemCoinBinding>inflateInternal(inflater, R.layout.payment_wallet_item_coin, root, attachToRoot, component);
    }
    @NonNull
    public static PaymentWalletItemCoinBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root layout params are not resolved against a container
        // until the caller adds the view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PaymentWalletItemCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PaymentWalletItemCoinBinding>inflateInternal(inflater, R.layout.payment_wallet_item_coin, null, false, component);
    }
    @NonNull
    public static PaymentWalletItemCoinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PaymentWalletItemCoinBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from payment_wallet_item_coin, since bind looks
        // up the binding for that layout id.
        return (PaymentWalletItemCoinBinding)bind(component, view, R.layout.payment_wallet_item_coin);
    }
}
