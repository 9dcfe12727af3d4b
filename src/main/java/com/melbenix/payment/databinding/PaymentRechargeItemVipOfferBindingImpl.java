/*
 * Binds one VIP offer row to a VipCommodityInfoBean (item) and an ItemClickPresenter (presenter)
 * through the data binding library. Setters and property-change callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits and
 * reapplies only the view groups whose mask they hit. Bit 0x1 means the item, or all of its
 * properties, changed; 0x2 means the presenter changed; 0x4 means only item.commodityChoose
 * changed; 0x8 means a full invalidate. Clicks on viewBorderVipCommodity reach
 * _internalCallbackOnClick, which forwards the view and the current item to the presenter.
 */
package com.melbenix.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.melbenix.payment.BR;
import com.melbenix.payment.R;

public class PaymentRechargeItemVipOfferBindingImpl extends PaymentRechargeItemVipOfferBinding implements com.melbenix.payment.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because the layout has no included layouts and no views found only by id, so
     * all ten views from mapBindings are located through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final android.view.View.OnClickListener mCallback44;

    /**
     * mapBindings walks root once and fills a 10-slot array indexed by each view's binding tag;
     * the private constructor then casts those slots into the view fields.
     */
    public PaymentRechargeItemVipOfferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PaymentRechargeItemVipOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local field slots, matching the single case in
        // onFieldChange; slot 0 of bindings is the root ConstraintLayout.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The binding tags were only needed by mapBindings to locate these views, so they are
        // cleared; setRootTag then associates root with this binding.
        this.tvCornerTxt.setTag(null);
        this.tvPrice.setTag(null);
        this.tvVipAfterPrice.setTag(null);
        this.tvVipIntroText.setTag(null);
        this.tvVipName.setTag(null);
        this.tvVipOldPrice.setTag(null);
        this.viewAreaExplain.setTag(null);
        this.viewAreaPrice.setTag(null);
        this.viewBorderVipCommodity.setTag(null);
        this.viewVipCommodity.setTag(null);
        setRootTag(root);
        // listeners
        mCallback44 = new com.melbenix.payment.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones value that mDirtyFlags held from its initializer with 0x8, and
        // schedules the first executeBindings, which is the pass that attaches the click listener.
        invalidateAll();
    }

    /**
     * 0x8 lies inside every mask that executeBindings tests (0x9, 0xd and 0x8 itself), so one pass
     * after this rebinds every view and reattaches the listener; plain assignment is enough
     * because 0x8 already covers the other groups.
     */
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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

    /**
     * Registers the new item under local field id 0 before storing it, so its later property
     * notifications reach onFieldChange case 0; bit 0x1 then refreshes both the text group and the
     * colour group.
     */
    @Override
    public void setItem(@Nullable com.melbenix.model.usercenter.VipCommodityInfoBean Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is in none of the masks tested by executeBindings, so a new presenter rebinds no
     * view; it takes effect because _internalCallbackOnClick reads mPresenter at click time.
     */
    @Override
    public void setPresenter(@Nullable com.melbenix.commonlib.adapter.ItemClickPresenter Presenter) {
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
                return onChangeItem((com.melbenix.model.usercenter.VipCommodityInfoBean) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true asks the base binding to schedule a rebind. BR._all marks the whole item
     * dirty (0x1), while BR.commodityChoose sets only 0x4, so a selection toggle refreshes colours
     * and backgrounds but not text. Any other property id, for example one raised for the name
     * alone, returns false and leaves the row unchanged until an item-wide or full change.
     */
    private boolean onChangeItem(com.melbenix.model.usercenter.VipCommodityInfoBean Item, int fieldId) {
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
        // The snapshot and clear happen under the lock, so a change that arrives while views are
        // being updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemGooglePriceStr = null;
        java.lang.String itemLinePriceStr = null;
        java.lang.String itemName = null;
        long itemLinePrice = 0L;
        com.melbenix.model.usercenter.VipCommodityInfoBean item = mItem;
        long itemPrice = 0L;
        boolean itemCommodityChoose = false;
        com.melbenix.commonlib.adapter.ItemClickPresenter presenter = mPresenter;
        boolean itemFirstDiscount = false;
        boolean ItemShowPriceVisible = false;
        int itemPriceType = 0;
        java.lang.String itemCornerTxt = null;
        long ItemShowPrice = 0L;
        int Item_type = 0;
        android.graphics.drawable.Drawable viewBorderVipCommodityViewGroupConcatViewBackgroundVip = null;
        int tvVipAfterPriceViewColorE4C09AViewColor0 = 0;
        int tvVipNameAndroidColorTxt_FFC266AndroidColor131213 = 0;
        int viewAreaPriceAndroidColorTab_home_chooseViewColor131213 = 0;
        int tvPriceAndroidColorTab_home_chooseViewColor131213 = 0;
        android.graphics.drawable.Drawable viewAreaPriceViewGroupConcatViewBackgroundVip2 = null;
        android.graphics.drawable.Drawable viewAreaExplainViewGroupConcatViewBackgroundVip1 = null;

        if ((dirtyFlags & 0x9L) != 0) {



                // With a null item every local keeps its default (null strings, zeros, false), and
                // the view calls below receive those defaults; any showPrice not above 0,
                // including that default, makes ItemShowPriceVisible false.
                if (item != null) {
                    // read item.googlePriceStr
                    itemGooglePriceStr = item.getGooglePriceStr();
                    // read item.linePriceStr
                    itemLinePriceStr = item.getLinePriceStr();
                    // read item.name
                    itemName = item.getName();
                    // read item.linePrice
                    itemLinePrice = item.getLinePrice();
                    // read item.price
                    itemPrice = item.getPrice();
                    // read item.firstDiscount
                    itemFirstDiscount = item.isFirstDiscount();
                    // read item.priceType
                    itemPriceType = item.getPriceType();
                    // read item.cornerTxt
                    itemCornerTxt = item.getCornerTxt();
                    // read item.showPrice
                    ItemShowPrice = item.getShowPrice();
                    // read item.type
                    Item_type = item.getType();
                }


                // read item.showPrice > 0
                ItemShowPriceVisible = (ItemShowPrice) > (0);
        }
        // Mask 0xd adds 0x4, so a commodityChoose-only change enters here but skips the text
        // block. Example: true gives color_131213 to tvVipName, tvPrice and viewAreaPrice, black2
        // to tvVipAfterPrice, and the checked drawables to the three backgrounds; false gives
        // txt_FFC266, tab_home_choose, color_E4C09A and the unchecked drawables. A null item reads
        // as false.
        if ((dirtyFlags & 0xdL) != 0) {

                if (item != null) {
                    // read item.commodityChoose
                    itemCommodityChoose = item.getCommodityChoose();
                }

                // These branch bits go only into the local dirtyFlags copy, and none of the tests
                // below checks them, so they do not change which views get bound.
                if((dirtyFlags & 0xdL) != 0) {
                    if(itemCommodityChoose) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x10L;
                    }
                }


                // read itemCommodityChoose ? @color/black2 : @color/color_E4C09A
                tvVipAfterPriceViewColorE4C09AViewColor0 = itemCommodityChoose ? getColorFromResource(tvVipAfterPrice, R.color.black2) : getColorFromResource(tvVipAfterPrice, R.color.color_E4C09A);
                // read itemCommodityChoose ? @color/color_131213 : @color/tab_home_choose
                viewAreaPriceAndroidColorTab_home_chooseViewColor131213 = itemCommodityChoose ? getColorFromResource(viewAreaPrice, R.color.color_131213) : getColorFromResource(viewAreaPrice, R.color.tab_home_choose);
                // read itemCommodityChoose ? @color/color_131213 : @color/txt_FFC266
                tvVipNameAndroidColorTxt_FFC266AndroidColor131213 = itemCommodityChoose ? getColorFromResource(tvVipName, R.color.color_131213) : getColorFromResource(tvVipName, R.color.txt_FFC266);
                // read itemCommodityChoose ? @color/color_131213 : @color/tab_home_choose
                tvPriceAndroidColorTab_home_chooseViewColor131213 = itemCommodityChoose ? getColorFromResource(tvPrice, R.color.color_131213) : getColorFromResource(tvPrice, R.color.tab_home_choose);
                // read itemCommodityChoose ? @drawable/bg_recharge_vip_checked_top : @drawable/bg_recharge_vip_unchecked_top
                viewAreaExplainViewGroupConcatViewBackgroundVip1 = itemCommodityChoose ? AppCompatResources.getDrawable(viewAreaExplain.getContext(), R.drawable.bg_recharge_vip_checked_top) : AppCompatResources.getDrawable(viewAreaExplain.getContext(), R.drawable.bg_recharge_vip_unchecked_top);
                // read itemCommodityChoose ? @drawable/bg_recharge_vip_checked : @drawable/bg_recharge_vip_unchecked
                viewBorderVipCommodityViewGroupConcatViewBackgroundVip = itemCommodityChoose ? AppCompatResources.getDrawable(viewBorderVipCommodity.getContext(), R.drawable.bg_recharge_vip_checked) : AppCompatResources.getDrawable(viewBorderVipCommodity.getContext(), R.drawable.bg_recharge_vip_unchecked);
                // read itemCommodityChoose ? @drawable/bg_recharge_vip_checked_bottom : @drawable/bg_recharge_vip_unchecked_bottom
                viewAreaPriceViewGroupConcatViewBackgroundVip2 = itemCommodityChoose ? AppCompatResources.getDrawable(viewAreaPrice.getContext(), R.drawable.bg_recharge_vip_checked_bottom) : AppCompatResources.getDrawable(viewAreaPrice.getContext(), R.drawable.bg_recharge_vip_unchecked_bottom);
        }
        // Trace for setItem: it sets 0x1, and 0x1 & 0x9 runs this block, 0x1 & 0xd runs the colour
        // block, and 0x1 & 0x8 is zero, so the click listener is left in place.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCornerTxt, itemCornerTxt);
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.tvCornerTxt, itemCornerTxt);
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.tvPrice, ItemShowPriceVisible);
            com.melbenix.businesslayerlib.tool.BindingToolKt.setPrice(this.tvPrice, itemPrice, itemPriceType, itemGooglePriceStr);
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.tvVipAfterPrice, itemFirstDiscount);
            com.melbenix.businesslayerlib.tool.BindingToolKt.setDiscountExplain(this.tvVipAfterPrice, itemLinePrice, Item_type, itemLinePriceStr);
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.tvVipIntroText, itemFirstDiscount);
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVipLengthTypeName(this.tvVipName, itemName, Item_type);
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.tvVipOldPrice, itemFirstDiscount);
            com.melbenix.businesslayerlib.tool.BindingToolKt.setOldPrice(this.tvVipOldPrice, itemLinePrice, Item_type, itemLinePriceStr);
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVipTypeDoc(this.viewAreaPrice, Item_type);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.tvPrice.setTextColor(tvPriceAndroidColorTab_home_chooseViewColor131213);
            this.tvVipAfterPrice.setTextColor(tvVipAfterPriceViewColorE4C09AViewColor0);
            this.tvVipName.setTextColor(tvVipNameAndroidColorTxt_FFC266AndroidColor131213);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewAreaExplain, viewAreaExplainViewGroupConcatViewBackgroundVip1);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewAreaPrice, viewAreaPriceViewGroupConcatViewBackgroundVip2);
            this.viewAreaPrice.setTextColor(viewAreaPriceAndroidColorTab_home_chooseViewColor131213);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewBorderVipCommodity, viewBorderVipCommodityViewGroupConcatViewBackgroundVip);
        }
        // Only a full invalidate reaches here; the listener never needs replacing because it looks
        // up the current presenter and item when clicked.
        if ((dirtyFlags & 0x8L) != 0) {

            this.viewBorderVipCommodity.setOnClickListener(mCallback44);
        }
    }
    /**
     * sourceId is ignored because mCallback44, built with id 1, is the only callback. Fields are
     * copied to locals so that a concurrent setter cannot swap them between the null check and the
     * call.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.melbenix.commonlib.adapter.ItemClickPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // item
        com.melbenix.model.usercenter.VipCommodityInfoBean item = mItem;



        // A null presenter drops the click; a null item is still passed to onItemClick.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onItemClick(callbackArg_0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
