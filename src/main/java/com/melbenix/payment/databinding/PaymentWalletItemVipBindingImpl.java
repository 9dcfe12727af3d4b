/*
 * Binds a VipCommodityInfoBean to the first VIP row layout: name, explanation, price and corner
 * text come from the item, and its commodityChoose state switches two indicator views, the price
 * background and the price text color. The item is observed, so a commodityChoose notification
 * sets its own dirty bit and executeBindings refreshes only the selection-dependent views. A new
 * item or full invalidation refreshes everything. Clicks on the border view go to the presenter
 * with the item current at click time.
 */
package com.melbenix.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melbenix.payment.BR;
import com.melbenix.payment.R;
import com.melbenix.payment.generated.callback.OnClickListener;

public class PaymentWalletItemVipBindingImpl extends PaymentWalletItemVipBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only the two image views need lookup by id; every other slot up to 8 holds a view the layout
     * marks for binding.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivLeft, 9);
        sViewsWithIds.put(R.id.ivRight, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback40;

    public PaymentWalletItemVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 11 views, slots 0 to 10, in one pass over the inflated root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PaymentWalletItemVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match its slot: 9 and 10 are the images and 1 is the border view; the 1
        // argument is the single observed field, the item in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        // Binding tags are cleared on every bound view once mapped, and the root is then tagged
        // with this binding.
        this.mboundView7.setTag(null);
        this.tvCornerTxt.setTag(null);
        this.tvPrice.setTag(null);
        this.tvVipDoc.setTag(null);
        this.tvVipName.setTag(null);
        this.viewBorderVipCommodity.setTag(null);
        setRootTag(root);
        // listeners
        mCallback40 = new OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x8 alone, which every mask in executeBindings
        // includes, so the first pass runs each block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports a change that has been recorded but not yet applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids return false; a value of the wrong type for a known id throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.melbenix.model.usercenter.VipCommodityInfoBean) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.melbenix.commonlib.adapter.ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.melbenix.model.usercenter.VipCommodityInfoBean Item) {
        // Observes the item in slot 0, moving the listener off any previous item, so later
        // notifications arrive through onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.melbenix.commonlib.adapter.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is in none of the masks executeBindings tests; the presenter is read only
            // when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.melbenix.model.usercenter.VipCommodityInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.melbenix.model.usercenter.VipCommodityInfoBean Item, int fieldId) {
        // An all-properties notification marks the whole item (0x1) and a commodityChoose
        // notification marks only 0x4; any other property returns false and is ignored.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags out under the lock lets a change made during this pass set fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melbenix.model.usercenter.VipCommodityInfoBean item = mItem;
        com.melbenix.commonlib.adapter.ItemClickPresenter presenter = mPresenter;
        // read item.showPrice > 0
        boolean itemShowPriceGreaterThan0 = false;
        // read item.name
        java.lang.String itemName = null;
        // read item.explain
        java.lang.String itemExplain = null;
        // read item.type
        int itemType = 0;
        // read item.price
        long itemPrice = 0L;
        // read item.priceType
        int itemPriceType = 0;
        // read item.cornerTxt
        java.lang.String itemCornerTxt = null;
        // read item.googlePriceStr
        java.lang.String itemGooglePriceStr = null;
        // read item.showPrice
        long itemShowPrice = 0L;
        // read (item != null) ? item.getCommodityChoose() : false
        boolean itemCommodityChoose = false;
        // read !itemCommodityChoose
        boolean notItemCommodityChoose = false;
        // read itemCommodityChoose ? @drawable/shape_vip_di_bg2 : @drawable/shape_vip_di_bg1
        android.graphics.drawable.Drawable priceBackground = null;
        // read itemCommodityChoose ? @color/color_E4E4E4 : @color/color_E4E4E4
        int priceTextColor = 0;

        // 0xd combines item (0x1), commodityChoose (0x4) and full invalidation (0x8), and 0x9
        // leaves out commodityChoose. Example: flags 0x4 give 0x4 & 0xd = 0x4, so the block is
        // entered, and 0x4 & 0x9 = 0, so only getCommodityChoose is read.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {

                    // A null item leaves the defaults of null strings and zero numbers, so a
                    // showPrice of 0 makes the price visibility test false.
                    if (item != null) {
                        // read item.explain
                        itemExplain = item.getExplain();
                        // read item.name
                        itemName = item.getName();
                        // read item.type
                        itemType = item.getType();
                        // read item.priceType
                        itemPriceType = item.getPriceType();
                        // read item.cornerTxt
                        itemCornerTxt = item.getCornerTxt();
                        // read item.price
                        itemPrice = item.getPrice();
                        // read item.googlePriceStr
                        itemGooglePriceStr = item.getGooglePriceStr();
                        // read item.showPrice
                        itemShowPrice = item.getShowPrice();
                    }


                    // read item.showPrice > 0
                    itemShowPriceGreaterThan0 = (itemShowPrice) > (0L);
            }


                // Read whenever any of the three bits is set, since a new item or full
                // invalidation can change the selection too.
                if (item != null) {
                    // read item.getCommodityChoose()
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


                // read !itemCommodityChoose ? true : false
                notItemCommodityChoose = (!itemCommodityChoose) ? true : false;
                // The chosen and unchosen states load different drawables for the price
                // background, using the price view's own context.
                priceBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvPrice.getContext(), itemCommodityChoose ? R.drawable.shape_vip_di_bg2 : R.drawable.shape_vip_di_bg1);
                // read itemCommodityChoose ? @color/color_E4E4E4 : @color/color_E4E4E4
                priceTextColor = getColorFromResource(tvPrice, itemCommodityChoose ? R.color.color_E4E4E4: R.color.color_E4E4E4);
        }
        // Applies only the selection-dependent values, so a commodityChoose change alone leaves
        // the texts untouched.
        if ((dirtyFlags & 0xdL) != 0) {

            // The two indicator views get opposite values: the first receives itemCommodityChoose
            // and the second its negation.
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.mboundView2, itemCommodityChoose);
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.mboundView3, notItemCommodityChoose);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvPrice, priceBackground);
            this.tvPrice.setTextColor(priceTextColor);
        }
        if ((dirtyFlags & 0x9L) != 0) {

                // The corner container and the corner text both take their visibility input from
                // cornerTxt, the same string that is set as the text.
                com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.mboundView7, itemCornerTxt);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCornerTxt, itemCornerTxt);
                com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.tvCornerTxt, itemCornerTxt);
                // Visibility of the price view follows showPrice > 0, while setPrice receives
                // price, priceType and googlePriceStr for its content.
                com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.tvPrice, itemShowPriceGreaterThan0);
                com.melbenix.businesslayerlib.tool.BindingToolKt.setPrice(this.tvPrice, itemPrice, itemPriceType, itemGooglePriceStr);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipDoc, itemExplain);
                // The name is passed together with the item type to setVipLengthTypeName, which
                // sets the name view.
                com.melbenix.businesslayerlib.tool.BindingToolKt.setVipLengthTypeName(this.tvVipName, itemName, itemType);
        }
        // Runs only on full invalidation: the listener and the gradient arguments use no item
        // data, so new items do not redo them.
        if ((dirtyFlags & 0x8L) != 0) {

            this.viewBorderVipCommodity.setOnClickListener(mCallback40);
            com.melbenix.businesslayerlib.tool.BindingToolKt.setGradualButton(this.viewBorderVipCommodity, getColorFromResource(this.viewBorderVipCommodity, R.color.black), getColorFromResource(this.viewBorderVipCommodity, R.color.black), 10, android.graphics.drawable.GradientDrawable.Orientation.BOTTOM_TOP);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.melbenix.commonlib.adapter.ItemClickPresenter presenter = mPresenter;
        // item
        com.melbenix.model.usercenter.VipCommodityInfoBean item = mItem;
        // presenter != null
        boolean presenterNotNull = false;



        // Presenter and item are read once into locals so the check and the call see the same
        // presenter; with none set the click is dropped, and a null item is passed through as is.
        presenterNotNull = (presenter) != (null);
        if (presenterNotNull) {




            presenter.onItemClick(callbackArg_0, item);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): item.commodityChoose
        flag 3 (0x8L): null
        flags 4-7 (0x10L-0x80L): branches of the item.commodityChoose ternaries
    flag mapping end*/
}
