/*
 * Binds one coin-package list row, including a bonus-coin line, to a CoinCommodityInfoBean and an
 * ItemClickPresenter. Setters and observed item changes OR bits into mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits and refreshes only the matching view groups.
 * The bits are 0x1 for item replaced, 0x2 for presenter, 0x4 for the item's commodityChoose
 * changing and 0x8 for a full invalidate. Clicks on the border view reach _internalCallbackOnClick
 * through one listener with source id 1, and it forwards the current item to the presenter.
 */
package com.melbenix.payment.databinding;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.melbenix.businesslayerlib.tool.BindingToolKt;
import com.melbenix.commonlib.adapter.ItemClickPresenter;
import com.melbenix.model.usercenter.CoinCommodityInfoBean;
import com.melbenix.payment.BR;
import com.melbenix.payment.R;
import com.melbenix.payment.generated.callback.OnClickListener;

public class PaymentWalletItemCoinBindingImpl extends PaymentWalletItemCoinBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The two side images have ids but no bindings and occupy slots 10 and 11 of the bindings
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLeft, 10);
        sViewsWithIds.put(R.id.ivRight, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View mboundView2;
    @NonNull
    private final View mboundView3;
    @NonNull
    private final ConstraintLayout mboundView8;
    @Nullable
    private final View.OnClickListener mCallback16;

    public PaymentWalletItemCoinBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array, and the casts in the private constructor rely on each
        // view's fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PaymentWalletItemCoinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means a single observable slot, slot 0 for the item, which matches the only case
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (View) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find each bound view; setRootTag then links the
        // root view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tvCoinsUnit.setTag(null);
        this.tvCoinsValue.setTag(null);
        this.tvCornerTxt.setTag(null);
        this.tvGiveCoins.setTag(null);
        this.tvPrice.setTag(null);
        this.viewBorderCoinCommodity.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new OnClickListener(this, 1);
        // Replaces the all-ones initial mDirtyFlags with 0x8, so the first pass runs every block
        // in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x8 alone matches all three masks tested in
                // executeBindings.
                mDirtyFlags = 0x8L;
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
        // Only item and presenter are handled; any other BR id returns false.
        if (BR.item == variableId) {
            setItem((CoinCommodityInfoBean) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable CoinCommodityInfoBean Item) {
        // Registers the item in slot 0 so its property changes arrive in onFieldChange; the 0x1
        // bit then forces every item getter to be re-read.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ItemClickPresenter Presenter) {
        // The presenter is read only at click time, so this bit changes no views and the new
        // presenter applies from the next click on.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((CoinCommodityInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(CoinCommodityInfoBean Item, int fieldId) {
        // BR._all is handled like replacing the whole item (0x1).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.commodityChoose) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The copy-and-clear under the lock means changes made during this pass set new bits for
        // the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        CoinCommodityInfoBean item = mItem;
        ItemClickPresenter presenter = mPresenter;
        int itemGiveCoin = 0;
        int itemRechargeCoin = 0;
        long itemPrice = 0;
        int itemPriceType = 0;
        String itemCornerTxt = null;
        String itemGooglePriceStr = null;
        String tvCoinsValueItemRechargeCoin = null;
        String tvGiveCoinsItemGiveCoin = null;
        boolean itemGiveCoinGreaterThanZero = false;
        boolean itemRechargeCoinGreaterThanZero = false;
        boolean itemPriceGreaterThanZero = false;
        boolean itemCommodityChoose = false;
        boolean itemCommodityChooseNot = false;
        Drawable tvPriceBackground = null;
        int tvPriceTextColor = 0;

        // 0xd covers item replacement, selection change and full invalidate; the inner 0x9 narrows
        // it to cases where the item itself may differ.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                // With a null item every value keeps its default (coins 0, price 0, null strings),
                // so all the greater-than-zero flags are false.
                if (item != null) {
                    itemGiveCoin = item.getGiveCoin();
                    itemRechargeCoin = item.getRechargeCoin();
                    itemPriceType = item.getPriceType();
                    itemCornerTxt = item.getCornerTxt();
                    itemPrice = item.getPrice();
                    itemGooglePriceStr = item.getGooglePriceStr();
                }

                // For example, giveCoin 200 gives "200" for the bonus text and true for its
                // visibility; giveCoin 0 still gives "0" but passes false.
                itemGiveCoinGreaterThanZero = itemGiveCoin > 0;
                tvGiveCoinsItemGiveCoin = String.valueOf(itemGiveCoin);
                tvCoinsValueItemRechargeCoin = String.valueOf(itemRechargeCoin);
                itemRechargeCoinGreaterThanZero = itemRechargeCoin > 0;
                itemPriceGreaterThanZero = itemPrice > 0;
            }

                // Read outside the 0x9 block so that a selection-only change (0x4) still has the
                // current value.
                if (item != null) {
                    itemCommodityChoose = item.getCommodityChoose();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(itemCommodityChoose) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }
                itemCommodityChooseNot = !itemCommodityChoose;
                // Here the selection background goes on tvPrice itself: shape_vip_di_bg2 when
                // selected, shape_vip_di_bg1 otherwise.
                tvPriceBackground = AppCompatResources.getDrawable(tvPrice.getContext(), itemCommodityChoose ? R.drawable.shape_vip_di_bg2 : R.drawable.shape_vip_di_bg1);
                tvPriceTextColor = getColorFromResource(tvPrice, R.color.color_E4E4E4);
        }

        if ((dirtyFlags & 0xdL) != 0) {
                // mboundView2 and mboundView3 receive opposite values of the selection flag.
                BindingToolKt.setVisibleByRequisiteValue(this.mboundView2, itemCommodityChoose);
                BindingToolKt.setVisibleByRequisiteValue(this.mboundView3, itemCommodityChooseNot);
                ViewBindingAdapter.setBackground(this.tvPrice, tvPriceBackground);
                this.tvPrice.setTextColor(tvPriceTextColor);
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // Both the container mboundView8 and tvCornerTxt receive the raw corner text for
                // their visibility.
                BindingToolKt.setVisibleByRequisiteValue(this.mboundView8, itemCornerTxt);
                BindingToolKt.setVisibleByRequisiteValue(this.tvCoinsUnit, itemRechargeCoinGreaterThanZero);
                TextViewBindingAdapter.setText(this.tvCoinsValue, tvCoinsValueItemRechargeCoin);
                BindingToolKt.setVisibleByRequisiteValue(this.tvCoinsValue, itemRechargeCoinGreaterThanZero);
                TextViewBindingAdapter.setText(this.tvCornerTxt, itemCornerTxt);
                BindingToolKt.setVisibleByRequisiteValue(this.tvCornerTxt, itemCornerTxt);
                // The bonus line uses setVisibleByRequisiteValue2, a different helper from the one
                // used for the other views.
                BindingToolKt.setVisibleByRequisiteValue2(this.tvGiveCoins, itemGiveCoinGreaterThanZero);
                // The bonus text comes from the user_dyn_extra_coins string resource and the
                // give-coin count, and the remaining four arguments are null.
                BindingToolKt.setDynTxt(this.tvGiveCoins, tvGiveCoins.getResources().getString(R.string.user_dyn_extra_coins), tvGiveCoinsItemGiveCoin, null, null, null, null);
                BindingToolKt.setVisibleByRequisiteValue(this.tvPrice, itemPriceGreaterThanZero);
                // Price display is left to BindingToolKt.setPrice with the raw price, price type
                // and store price string.
                BindingToolKt.setPrice(this.tvPrice, itemPrice, itemPriceType, itemGooglePriceStr);
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // Runs only on a full invalidate because neither the listener nor the black
                // gradient depends on the item.
                this.viewBorderCoinCommodity.setOnClickListener(mCallback16);
                BindingToolKt.setGradualButton(this.viewBorderCoinCommodity, getColorFromResource(viewBorderCoinCommodity, R.color.black), getColorFromResource(viewBorderCoinCommodity, R.color.black), 10, GradientDrawable.Orientation.BOTTOM_TOP);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ItemClickPresenter presenter = mPresenter;
        CoinCommodityInfoBean item = mItem;
        boolean presenterNotNull = false;

        // A null presenter turns the click into a no-op; the item is passed along even when it is
        // null.
        presenterNotNull = (presenter) != (null);
        if (presenterNotNull) {
            presenter.onItemClick(callbackArg_0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
