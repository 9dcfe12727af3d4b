/*
 * Binds one coin-package list row to a CoinCommodityInfoBean and an ItemClickPresenter. Setters
 * and observed item changes set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and updates only the view groups whose mask matches. The bits are
 * 0x1 for item replaced, 0x2 for account field change, 0x4 for presenter, 0x8 for the item's
 * commodityChoose changing and 0x10 for a full invalidate. Row clicks go through one
 * OnClickListener with source id 1 to _internalCallbackOnClick, which reads the presenter and item
 * at click time.
 */
package com.melbenix.payment.databinding;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.melbenix.businesslayerlib.global.bean.AccountBean;
import com.melbenix.businesslayerlib.tool.BindingToolKt;
import com.melbenix.commonlib.adapter.ItemClickPresenter;
import com.melbenix.model.usercenter.CoinCommodityInfoBean;
import com.melbenix.payment.BR;
import com.melbenix.payment.R;
import com.melbenix.payment.generated.callback.OnClickListener;

public class PaymentWalletItemCoin2BindingImpl extends PaymentWalletItemCoin2Binding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expression are mapped to slots 9 to 11 of the
        // bindings array, and the super call below pulls them out by those indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_area_explain, 9);
        sViewsWithIds.put(R.id.tv_give_coins, 10);
        sViewsWithIds.put(R.id.tv_give_coins2, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View mboundView2;
    @NonNull
    private final View mboundView3;
    @NonNull
    private final TextView mboundView8;
    /**
     * This is the single click forwarder for the border view; it is created once in the
     * constructor and attached only when the 0x10 bit is set.
     */
    @Nullable
    private final View.OnClickListener mCallback36;

    public PaymentWalletItemCoin2BindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 12-slot array, and the casts in the private
        // constructor depend on each view sitting at its fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PaymentWalletItemCoin2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 is used by setItem's updateRegistration,
        // and onFieldChange handles slots 0 and 1.
        super(bindingComponent, root, 2
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (View) bindings[9]
            , (View) bindings[4]
            , (View) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate each bound view; setRootTag then links
        // the root view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvCoinsUnit.setTag(null);
        this.tvCoinsValue.setTag(null);
        this.tvPrice.setTag(null);
        this.viewAreaPrice.setTag(null);
        this.viewBorderCoinCommodity.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new OnClickListener(this, 1);
        // Overwrites the all-ones initial value of mDirtyFlags with 0x10, so the first pass binds
        // every group, including the click listener and the gradient.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x10 on its own already matches every mask
                // tested in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending work; it is read under the same lock the setters
            // use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id and returns false for ids this binding does not handle, so the
        // caller can tell the value was not applied.
        if (BR.item == variableId) {
            setItem((CoinCommodityInfoBean) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((ItemClickPresenter) variable);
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
    public void setItem(@Nullable CoinCommodityInfoBean Item) {
        // Registers the new item in observable slot 0 so its property changes reach onFieldChange;
        // the 0x1 bit then makes executeBindings re-read every item getter.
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
        // The presenter is read only when a click happens, so the new value takes effect on the
        // next click; bit 0x4 is not part of any mask in executeBindings.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setAccount(@Nullable AccountBean Account) {
        this.mAccount = Account;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((CoinCommodityInfoBean) object, fieldId);
            case 1 :
                return onChangeAccount((AccountBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(CoinCommodityInfoBean Item, int fieldId) {
        // BR._all means the whole item changed, so it is handled like replacing the item (0x1).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.commodityChoose) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccount(AccountBean Account, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        CoinCommodityInfoBean item = mItem;
        long itemPrice = 0;
        int itemRechargeCoin = 0;
        int itemPriceType = 0;
        String tvCoinsValueItemRechargeCoin = null;
        Drawable viewAreaPriceBackground = null;
        String itemCornerTxt = null;
        String itemGooglePriceStr = null;
        ItemClickPresenter presenter = mPresenter;
        boolean itemCommodityChoose = false;
        int tvPriceTextColor = 0;
        boolean itemRechargeCoinGreaterThanZero = false;
        boolean itemPriceGreaterThanZero = false;
        boolean itemCommodityChooseNot = false;

        // 0x19 covers item replacement, selection change and full invalidate; the inner 0x11
        // narrows it to the cases where the item itself may differ.
        if ((dirtyFlags & 0x19L) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                // With a null item every value keeps its default: coins 0, price 0 and null corner
                // text, so the coin and price visibility flags become false.
                if (item != null) {
                    itemRechargeCoin = item.getRechargeCoin();
                    itemPriceType = item.getPriceType();
                    itemCornerTxt = item.getCornerTxt();
                    itemPrice = item.getPrice();
                    itemGooglePriceStr = item.getGooglePriceStr();
                }

                // For example, rechargeCoin 500 gives the text "500" and true for both coin views;
                // rechargeCoin 0 still sets "0" but passes false.
                tvCoinsValueItemRechargeCoin = String.valueOf(itemRechargeCoin);
                itemRechargeCoinGreaterThanZero = itemRechargeCoin > 0;
                itemPriceGreaterThanZero = itemPrice > 0;
            }

                // This is read outside the 0x11 block because a commodityChoose change on its own
                // (0x8) must still update the selection views.
                if (item != null) {
                    itemCommodityChoose = item.getCommodityChoose();
                }
            if((dirtyFlags & 0x19L) != 0) {
                if(itemCommodityChoose) {
                        dirtyFlags |= 0x140L;
                }
                else {
                        dirtyFlags |= 0xa0L;
                }
            }
                itemCommodityChooseNot = !itemCommodityChoose;
                // A selected item gets shape_vip_di_bg2 behind the price area, and an unselected
                // one gets shape_vip_di_bg1.
                viewAreaPriceBackground = AppCompatResources.getDrawable(viewAreaPrice.getContext(), itemCommodityChoose ? R.drawable.shape_vip_di_bg2 : R.drawable.shape_vip_di_bg1);
                // The price text colour resolves to color_E4E4E4 whatever the selection state.
                tvPriceTextColor = getColorFromResource(tvPrice, R.color.color_E4E4E4);
        }

        if ((dirtyFlags & 0x19L) != 0) {
                // mboundView2 receives the selection flag and mboundView3 its negation, so the two
                // views always get opposite values.
                BindingToolKt.setVisibleByRequisiteValue(this.mboundView2, itemCommodityChoose);
                BindingToolKt.setVisibleByRequisiteValue(this.mboundView3, itemCommodityChooseNot);
                this.tvPrice.setTextColor(tvPriceTextColor);
                ViewBindingAdapter.setBackground(this.viewAreaPrice, viewAreaPriceBackground);
        }
        if ((dirtyFlags & 0x11L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView8, itemCornerTxt);
                // The helper receives the corner text itself rather than a precomputed boolean.
                BindingToolKt.setVisibleByRequisiteValue(this.mboundView8, itemCornerTxt);
                BindingToolKt.setVisibleByRequisiteValue(this.tvCoinsUnit, itemRechargeCoinGreaterThanZero);
                TextViewBindingAdapter.setText(this.tvCoinsValue, tvCoinsValueItemRechargeCoin);
                BindingToolKt.setVisibleByRequisiteValue(this.tvCoinsValue, itemRechargeCoinGreaterThanZero);
                BindingToolKt.setVisibleByRequisiteValue(this.tvPrice, itemPriceGreaterThanZero);
                // Formatting is left to BindingToolKt.setPrice, which receives the raw price, its
                // type and the store price string.
                BindingToolKt.setPrice(this.tvPrice, itemPrice, itemPriceType, itemGooglePriceStr);
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // This runs only on a full invalidate because the listener and the black gradient
                // depend on neither the item nor the presenter.
                this.viewBorderCoinCommodity.setOnClickListener(mCallback36);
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

        // A null presenter turns the click into a no-op; a null item is passed through unchanged.
        presenterNotNull = (presenter) != (null);
        if (presenterNotNull) {
            presenter.onItemClick(callbackArg_0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
