/*
 * Holds the views of the payment_vip_item layout for one VIP commodity entry, together with two
 * bindable variables: the commodity item and a click presenter. Static inflate and bind methods
 * build an instance through ViewDataBinding, always passing R.layout.payment_vip_item. The
 * overloads without a component use DataBindingUtil's default component. Both setters are
 * abstract, so a concrete subclass decides how the values reach mItem and mPresenter and the
 * views, while the getters only read those fields.
 */
package com.melbenix.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbenix.commonlib.adapter.ItemClickPresenter;
import com.melbenix.model.usercenter.VipCommodityInfoBean;
import com.melbenix.payment.R;

public abstract class PaymentVipItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCornerTxt;
    @NonNull
    public final android.widget.FrameLayout flName;
    @NonNull
    public final android.widget.ImageView ivLeft;
    @NonNull
    public final android.widget.ImageView ivRight;
    @NonNull
    public final android.widget.TextView tvCornerTxt;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvVipAfterPrice;
    @NonNull
    public final android.widget.TextView tvVipExplain;
    @NonNull
    public final android.widget.TextView tvVipIntro;
    @NonNull
    public final android.widget.TextView tvVipName;
    @NonNull
    public final android.widget.TextView tvVipOldPrice;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout viewBorderVipCommodity;
    /**
     * Commodity shown by this entry; getItem returns null until a subclass's setItem stores a
     * value.
     */
    @Bindable
    protected VipCommodityInfoBean mItem;
    /**
     * Click handler for this entry; like mItem, it is written only through the abstract setter.
     */
    @Bindable
    protected ItemClickPresenter mPresenter;

    protected PaymentVipItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout clCornerTxt, android.widget.FrameLayout flName,
        android.widget.ImageView ivLeft, android.widget.ImageView ivRight,
        android.widget.TextView tvCornerTxt, android.widget.TextView tvPrice,
        android.widget.TextView tvVipAfterPrice, android.widget.TextView tvVipExplain,
        android.widget.TextView tvVipIntro, android.widget.TextView tvVipName,
        android.widget.TextView tvVipOldPrice,
        androidx.constraintlayout.widget.ConstraintLayout viewBorderVipCommodity) {
        // The base constructor must run first; the local field count tells ViewDataBinding how
        // many observable fields this binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.clCornerTxt = clCornerTxt;
        this.flName = flName;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.tvCornerTxt = tvCornerTxt;
        this.tvPrice = tvPrice;
        this.tvVipAfterPrice = tvVipAfterPrice;
        this.tvVipExplain = tvVipExplain;
        this.tvVipIntro = tvVipIntro;
        this.tvVipName = tvVipName;
        this.tvVipOldPrice = tvVipOldPrice;
        this.viewBorderVipCommodity = viewBorderVipCommodity;
    }
    /**
     * Implementations are expected to store Item in mItem and schedule a view refresh.
     */
    public abstract void setItem(@Nullable VipCommodityInfoBean Item);
    @Nullable
    public VipCommodityInfoBean getItem() {
        return mItem;
    }
    public abstract void setPresenter(@Nullable ItemClickPresenter Presenter);
    @Nullable
    public ItemClickPresenter getPresenter() {
        return mPresenter;
    }
    @NonNull
    public static PaymentVipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Routes to the four-argument overload with the default component, so callers need not
        // supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PaymentVipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root; otherwise root, if
        // given, only supplies layout parameters.
        return ViewDataBinding.<PaymentVipItemBinding>inflateInternal(inflater, R.layout.payment_vip_item, root, attachToRoot, component);
    }
    @NonNull
    public static PaymentVipItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PaymentVipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null root and no attaching, so the caller must add the returned binding's root
        // view to a parent.
        return ViewDataBinding.<PaymentVipItemBinding>inflateInternal(inflater, R.layout.payment_vip_item, null, false, component);
    }
    public static PaymentVipItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PaymentVipItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must already be the root of an inflated payment_vip_item layout, since the
        // result is cast to this type.
        return (PaymentVipItemBinding)bind(component, view, R.layout.payment_vip_item);
    }
}
