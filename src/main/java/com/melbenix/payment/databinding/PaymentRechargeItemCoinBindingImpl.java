/*
 * Binds one coin recharge item to its row: coin count, price, corner label, selected and
 * unselected markers, and the price-area background. The setters and onFieldChange record what
 * changed as bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits
 * under the lock and updates only the views whose mask is hit: bit 0x1 for the whole item, 0x8 for
 * item.commodityChoose, and 0x10 for a full refresh. A tap on the border view goes through the
 * OnClickListener with id 1 to _internalCallbackOnClick, which hands the current item to the
 * presenter.
 */
package com.melbenix.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melbenix.payment.BR;
import com.melbenix.payment.R;

/**
 * The class implements the callback Listener so that the one OnClickListener built in the
 * constructor can call back into _internalCallbackOnClick.
 */
public class PaymentRechargeItemCoinBindingImpl extends PaymentRechargeItemCoinBinding implements com.melbenix.payment.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps three view ids to slots 9, 10 and 11 of the array that mapBindings fills, so the
        // constructor can fetch those views by index. sIncludes stays null because this layout
        // includes no other layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_area_explain, 9);
        sViewsWithIds.put(R.id.tv_give_coins, 10);
        sViewsWithIds.put(R.id.tv_give_coins2, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View chooseMark;
    @NonNull
    private final android.view.View notChooseMark;
    @NonNull
    private final android.widget.TextView cornerText;
    // variables
    @Nullable
    private final android.view.View.OnClickListener onClickListener;

    public PaymentRechargeItemCoinBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count, so valid indices run from 0 to 11, which matches the highest index
        // the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PaymentRechargeItemCoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: slot 0 holds the item and slot 1 the account, the
        // same two cases onFieldChange handles. The views must be passed in the parent
        // constructor's parameter order.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each mapped view has its tag cleared once the array is built, leaving the tags free.
        // setRootTag then stores this binding on the root view.
        this.rootLayout.setTag(null);
        this.chooseMark = (android.view.View) bindings[2];
        this.chooseMark.setTag(null);
        this.notChooseMark = (android.view.View) bindings[3];
        this.notChooseMark.setTag(null);
        this.cornerText = (android.widget.TextView) bindings[8];
        this.cornerText.setTag(null);
        this.tvCoinsUnit.setTag(null);
        this.tvCoinsValue.setTag(null);
        this.tvPrice.setTag(null);
        this.viewAreaPrice.setTag(null);
        this.viewBorderCoinCommodity.setTag(null);
        setRootTag(root);
        // listeners
        onClickListener = new com.melbenix.payment.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x10 and schedules the first pass, so the click listener and gradient are
        // applied even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed because 0x10 falls inside every mask
                // tested in executeBindings (0x19, 0x11 and 0x10), so this bit alone forces a full
                // refresh.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including bits that no view block tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so a caller can tell the
        // variable was not taken. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.melbenix.model.usercenter.CoinCommodityInfoBean) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.melbenix.commonlib.adapter.ItemClickPresenter) variable);
        }
        else if (BR.account == variableId) {
            setAccount((com.melbenix.businesslayerlib.global.bean.AccountBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.melbenix.model.usercenter.CoinCommodityInfoBean Item) {
        // Moves the observable listener in slot 0 to the new item, so notifications from the old
        // item stop reaching onFieldChange. Bit 0x1 then refreshes every view driven by the item.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.melbenix.commonlib.adapter.ItemClickPresenter Presenter) {
        // No view reads the presenter during binding; it is read only when a tap arrives. Bit 0x4
        // therefore schedules a pass that leaves every view block skipped.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public void setAccount(@Nullable com.melbenix.businesslayerlib.global.bean.AccountBean Account) {
        this.mAccount = Account;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.melbenix.model.usercenter.CoinCommodityInfoBean) object, fieldId);
            case 1 :
                return onChangeAccount((com.melbenix.businesslayerlib.global.bean.AccountBean) object, fieldId);
        }
        return false;
    }
    /**
     * Two notifications mark work. A whole-object change (BR._all) sets 0x1, and a commodityChoose
     * change sets 0x8 so that only the selection views refresh. Any other field id returns false
     * and the views keep their values.
     */
    private boolean onChangeItem(com.melbenix.model.usercenter.CoinCommodityInfoBean Item, int fieldId) {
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
    private boolean onChangeAccount(com.melbenix.businesslayerlib.global.bean.AccountBean Account, int fieldId) {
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
        // Copying and zeroing the flags under the lock means a setter called during the pass ORs
        // into a fresh mDirtyFlags and queues another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemCornerTxt = null;
        int itemRechargeCoin = 0;
        boolean itemCommodityChoose = false;
        long itemPrice = 0L;
        boolean chooseMarkVisible = false;
        int itemPriceType = 0;
        java.lang.String coinsCountItemRechargeCoin = null;
        com.melbenix.model.usercenter.CoinCommodityInfoBean item = mItem;
        com.melbenix.commonlib.adapter.ItemClickPresenter presenter = mPresenter;
        int tvPriceTextColor = 0;
        boolean itemRechargeCoinInt0 = false;
        boolean itemPriceInt0 = false;
        java.lang.String itemGooglePriceStr = null;
        boolean notChooseMarkVisible = false;
        android.graphics.drawable.Drawable itemCommodityChooseDiTuPriceViewDiTuPrice = null;

        // Runs for the item, selection or refresh bits (0x1, 0x8, 0x10). With a null item the
        // choice stays false, which gives the unselected branch.
        if ((dirtyFlags & 0x19L) != 0) {



                if (item != null) {
                    // read item.commodityChoose
                    itemCommodityChoose = item.getCommodityChoose();
                }
            // Records which branch of the selection choice was taken, in the local copy of the
            // flags only.
            if((dirtyFlags & 0x19L) != 0) {
                if(itemCommodityChoose) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read item.commodityChoose
                chooseMarkVisible = itemCommodityChoose;
                // read !item.commodityChoose
                notChooseMarkVisible = !itemCommodityChoose;
                // read @color/color_E4E4E4
                tvPriceTextColor = getColorFromResource(tvPrice, R.color.color_E4E4E4);
                // read item.commodityChoose ? @drawable/shape_vip_di_bg2 : @drawable/shape_vip_di_bg1
                itemCommodityChooseDiTuPriceViewDiTuPrice = ((itemCommodityChoose) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(viewAreaPrice.getContext(), R.drawable.shape_vip_di_bg2)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(viewAreaPrice.getContext(), R.drawable.shape_vip_di_bg1)));
        }
        // Runs for the item or refresh bits but not 0x8, so toggling the selection never re-reads
        // price or coin fields. Example: rechargeCoin 0 and price 600 give coin text "0", false
        // for both coin views and true for the price view. A null item leaves every value at its
        // default: null, "0", false and 0.
        if ((dirtyFlags & 0x11L) != 0) {



                if (item != null) {
                    // read item.cornerTxt
                    itemCornerTxt = item.getCornerTxt();
                    // read item.rechargeCoin
                    itemRechargeCoin = item.getRechargeCoin();
                    // read item.price
                    itemPrice = item.getPrice();
                    // read item.priceType
                    itemPriceType = item.getPriceType();
                    // read item.googlePriceStr
                    itemGooglePriceStr = item.getGooglePriceStr();
                }


                // read String.valueOf(item.rechargeCoin)
                coinsCountItemRechargeCoin = java.lang.String.valueOf(itemRechargeCoin);
                // read item.rechargeCoin > 0
                itemRechargeCoinInt0 = (itemRechargeCoin) > (0);
                // read item.price > 0
                itemPriceInt0 = (itemPrice) > (0L);
        }
        // Applies the selection values. With item.commodityChoose true, chooseMark gets true,
        // notChooseMark gets false and the price area gets shape_vip_di_bg2; with false these swap
        // and the area gets shape_vip_di_bg1. The price colour comes from the same resource either
        // way.
        if ((dirtyFlags & 0x19L) != 0) {

            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.chooseMark, chooseMarkVisible);
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.notChooseMark, notChooseMarkVisible);
            this.tvPrice.setTextColor(tvPriceTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewAreaPrice, itemCommodityChooseDiTuPriceViewDiTuPrice);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cornerText, itemCornerTxt);
            // The corner text serves both as the label and as the value that decides the label's
            // visibility.
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.cornerText, itemCornerTxt);
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.tvCoinsUnit, itemRechargeCoinInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoinsValue, coinsCountItemRechargeCoin);
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.tvCoinsValue, itemRechargeCoinInt0);
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.tvPrice, itemPriceInt0);
            // setPrice gets the price, its type and the store price string together, after the
            // visibility call on the same view.
            com.melbenix.businesslayerlib.tool.BindingToolKt.setPrice(this.tvPrice, itemPrice, itemPriceType, itemGooglePriceStr);
        }
        // Only invalidateAll sets 0x10, so the click listener and the gradient, which uses the
        // same colour at both ends, are applied on full refreshes and not on item changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.viewBorderCoinCommodity.setOnClickListener(onClickListener);
            com.melbenix.businesslayerlib.tool.BindingToolKt.setGradualButton(this.viewBorderCoinCommodity, getColorFromResource(viewBorderCoinCommodity, R.color.color_131213), getColorFromResource(viewBorderCoinCommodity, R.color.color_131213), 10, android.graphics.drawable.GradientDrawable.Orientation.BOTTOM_TOP);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.melbenix.commonlib.adapter.ItemClickPresenter presenter = mPresenter;
        // item
        com.melbenix.model.usercenter.CoinCommodityInfoBean item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // The presenter and item were copied into locals first, so a setter running at the same
        // moment cannot change them mid-call. sourceId is not checked because only listener id 1
        // exists.
        presenterJavaLangObjectNull = (presenter) != (null);
        // With no presenter the tap is ignored; a null item is passed on unchanged.
        if (presenterJavaLangObjectNull) {




            presenter.onItemClick(callbackArg_0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): account
        flag 2 (0x4L): presenter
        flag 3 (0x8L): item.commodityChoose
        flag 4 (0x10L): null
        flags 5-8 (0x20L-0x100L): item.commodityChoose branches
    flag mapping end*/
}
