/*
 * Binds one VIP commodity bean and an item click presenter to a row whose texts, text colours and
 * border follow the bean's fields. Setters and bean change notifications OR bits into mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the object lock
 * and updates only the views tied to the bits that were set. Bit 0x1 stands for the whole bean,
 * 0x2 for the presenter, 0x4 for the selection field alone, and 0x8 for a full invalidation that
 * also attaches the click listener. Clicks on the border view come back through
 * _internalCallbackOnClick, which hands the clicked view and the current bean to the presenter.
 */
package com.melbenix.payment.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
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
import com.melbenix.model.usercenter.VipCommodityInfoBean;
import com.melbenix.payment.BR;
import com.melbenix.payment.R;
import com.melbenix.payment.generated.callback.OnClickListener;

// Android Databinding implementation class for the VIP item layout.
// Provides item-level reactive updates, click callbacks, and visibility handling.
public class PaymentVipItemBindingImpl extends PaymentVipItemBinding implements OnClickListener.Listener {

    // No included layouts; views that have IDs but no binding expressions
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 10 to 12 follow the tagged views in slots 0 to 9, so the 13-entry array built in
        // the public constructor holds both kinds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flName, 10);
        sViewsWithIds.put(R.id.ivLeft, 11);
        sViewsWithIds.put(R.id.ivRight, 12);
    }

    // bit flags marking which bindings need to be re-evaluated
    private long mDirtyFlags = -1L;
    /**
     * Slot 0 is kept here because the base class constructor receives every other view but not
     * this one.
     */
    private final ConstraintLayout mboundView0;
    // click listener of the item border, forwarded to the presenter
    private final View.OnClickListener mCallback4;

    public PaymentVipItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into a 13-entry array, one slot per bound or id-bearing view,
        // then delegates to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13,
                sIncludes, sViewsWithIds));
    }

    private PaymentVipItemBindingImpl(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        // The 1 is the count of observed local fields, which is only the bean registered under id
        // 0; the views follow by slot index.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[8]
                , (FrameLayout) bindings[10]
                , (ImageView) bindings[11]
                , (ImageView) bindings[12]
                , (TextView) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[7]
                , (ConstraintLayout) bindings[1]
        );
        // Clears the tags that mapBindings used to find each bound view.
        this.clCornerTxt.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCornerTxt.setTag(null);
        this.tvPrice.setTag(null);
        this.tvVipAfterPrice.setTag(null);
        this.tvVipExplain.setTag(null);
        this.tvVipIntro.setTag(null);
        this.tvVipName.setTag(null);
        this.tvVipOldPrice.setTag(null);
        this.viewBorderVipCommodity.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        // invalidateAll replaces the all-ones start value with 0x8, which every mask in
        // executeBindings includes, so the first pass binds everything.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, because 0x8 alone already forces every block of executeBindings, so
     * other pending bits would add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any bit still waits for executeBindings, which clears them all in one step.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic variable id to the typed setter and returns false for any other id; a value
     * of the wrong type fails on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((VipCommodityInfoBean) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((ItemClickPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // Sets the VIP commodity shown by this item
    @Override
    public void setItem(@Nullable VipCommodityInfoBean item) {
        // Registers the bean under local field id 0 so its property notifications reach
        // onFieldChange and then onChangeItem.
        updateRegistration(0, item);
        this.mItem = item;
        synchronized (this) {
            // Bit 0x1 makes the next pass re-read every bean field, not just the selection.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    // Sets the item click callback
    @Override
    public void setPresenter(@Nullable ItemClickPresenter presenter) {
        // Clicks read mPresenter at the moment they occur, so a new presenter applies to the next
        // click without waiting for a rebind.
        this.mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    // callback invoked when the bound item properties change
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0, the bean registered by setItem, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeItem((VipCommodityInfoBean) object, fieldId);
        }
        return false;
    }

    /**
     * A whole-bean notification sets 0x1, a commodityChoose notification sets only 0x4, and any
     * other field returns false so no rebind follows.
     */
    private boolean onChangeItem(VipCommodityInfoBean Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.commodityChoose) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    // Re-evaluates the binding expressions whose dirty flags are set and applies them to the views
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the bits under the lock means a setter that runs during this
            // pass marks the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every expression in this pass sees the same bean.
        VipCommodityInfoBean item = mItem;

        // These defaults are what the views receive when the bean is null: zero numbers, null
        // strings, false flags and the unselected styling.
        long itemLinePrice = 0;
        long itemPrice = 0;
        String itemLinePriceStr = null;
        String itemExplain = null;
        String itemCornerTxt = null;
        String itemGooglePriceStr = null;
        String itemName = null;
        boolean itemFirstDiscount = false;
        boolean itemShowPriceAboveZero = false;
        boolean itemCommodityChoose = false;
        int itemPriceType = 0;
        int itemType = 0;
        Drawable borderDrawable = null;
        int tvPriceColor = 0;
        int tvVipAfterPriceColor = 0;
        int tvVipExplainColor = 0;
        int tvVipNameColor = 0;

        // 0xd combines the bean (0x1), the selection (0x4) and full invalidation (0x8), since the
        // selection styling must follow any of the three.
        if ((dirtyFlags & 0xdL) != 0) {
            // 0x9 leaves out 0x4, so a selection-only change keeps these locals at their defaults
            // and the text block below is skipped as well.
            if ((dirtyFlags & 0x9L) != 0) {
                if (item != null) {
                    itemLinePrice = item.getLinePrice();
                    itemLinePriceStr = item.getLinePriceStr();
                    itemExplain = item.getExplain();
                    itemFirstDiscount = item.isFirstDiscount();
                    itemPriceType = item.getPriceType();
                    itemCornerTxt = item.getCornerTxt();
                    itemGooglePriceStr = item.getGooglePriceStr();
                    // showPrice is reduced to a flag: 0 or any negative value gives false, 1 or
                    // more gives true.
                    itemShowPriceAboveZero = item.getShowPrice() > 0;
                    itemName = item.getName();
                    itemType = item.getType();
                    itemPrice = item.getPrice();
                }
            }
            // Read outside the 0x9 check because a commodityChoose notification (0x4) has to
            // refresh it on its own.
            if (item != null) {
                itemCommodityChoose = item.getCommodityChoose();
            }
            if (itemCommodityChoose) {
                dirtyFlags |= 0x2aa0L;
            } else {
                dirtyFlags |= 0x1550L;
            }
            // selected items use the dark text colours and the highlighted border
            borderDrawable = AppCompatResources.getDrawable(viewBorderVipCommodity.getContext(),
                    itemCommodityChoose ? R.drawable.shape_bg_vip_item_select : R.drawable.shape_bg_vip_item_default);
            // When unselected, the name, explain and discount texts share color_E4C09A, while the
            // price alone uses color_E4E4E4.
            tvVipAfterPriceColor = getColorFromResource(tvVipAfterPrice,
                    itemCommodityChoose ? R.color.black2 : R.color.color_E4C09A);
            tvPriceColor = getColorFromResource(tvPrice,
                    itemCommodityChoose ? R.color.black2 : R.color.color_E4E4E4);
            tvVipNameColor = getColorFromResource(tvVipName,
                    itemCommodityChoose ? R.color.black2 : R.color.color_E4C09A);
            tvVipExplainColor = getColorFromResource(tvVipExplain,
                    itemCommodityChoose ? R.color.black2 : R.color.color_E4C09A);
        }
        // Runs for 0x1 or 0x8; the corner text feeds both its own visibility and its container's,
        // and the first-discount flag alone feeds the intro, the old price and the discounted
        // price.
        if ((dirtyFlags & 0x9L) != 0) {
            BindingToolKt.setVisibleByRequisiteValue(this.clCornerTxt, itemCornerTxt);
            TextViewBindingAdapter.setText(this.tvCornerTxt, itemCornerTxt);
            BindingToolKt.setVisibleByRequisiteValue(this.tvCornerTxt, itemCornerTxt);
            BindingToolKt.setVisibleByRequisiteValue(this.tvPrice, itemShowPriceAboveZero);
            BindingToolKt.setPrice(this.tvPrice, itemPrice, itemPriceType, itemGooglePriceStr);
            BindingToolKt.setVisibleByRequisiteValue(this.tvVipAfterPrice, itemFirstDiscount);
            BindingToolKt.setDiscountExplain(this.tvVipAfterPrice, itemLinePrice, itemType, itemLinePriceStr);
            TextViewBindingAdapter.setText(this.tvVipExplain, itemExplain);
            BindingToolKt.setVisibleByRequisiteValue(this.tvVipExplain, itemExplain);
            BindingToolKt.setVisibleByRequisiteValue(this.tvVipIntro, itemFirstDiscount);
            BindingToolKt.setVipLengthTypeName(this.tvVipName, itemName, itemType);
            BindingToolKt.setVisibleByRequisiteValue(this.tvVipOldPrice, itemFirstDiscount);
            BindingToolKt.setOldPrice(this.tvVipOldPrice, itemLinePrice, itemType, itemLinePriceStr);
        }
        // Uses the same 0xd mask as the computation above, so toggling the selection restyles the
        // row without touching its texts.
        if ((dirtyFlags & 0xdL) != 0) {
            this.tvPrice.setTextColor(tvPriceColor);
            this.tvVipAfterPrice.setTextColor(tvVipAfterPriceColor);
            this.tvVipExplain.setTextColor(tvVipExplainColor);
            this.tvVipName.setTextColor(tvVipNameColor);
            ViewBindingAdapter.setBackground(this.viewBorderVipCommodity, borderDrawable);
        }
        // Only invalidateAll sets 0x8, so the listener is attached on the first pass and on any
        // later full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.viewBorderVipCommodity.setOnClickListener(mCallback4);
        }
    }

    // Item-level click event, triggered when the current item is clicked
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        ItemClickPresenter presenter = mPresenter;
        // The bean is read at click time and may be null; when the presenter is null the click
        // does nothing.
        VipCommodityInfoBean item = mItem;
        boolean presenterNotNull = (presenter) != (null);
        if (presenterNotNull) {
            presenter.onItemClick(callbackArg_0, item);
        }
    }
}
