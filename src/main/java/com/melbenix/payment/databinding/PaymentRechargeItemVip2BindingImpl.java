/*
 * Binds a VIP commodity item to two backgrounds and a click handler on the
 * payment_recharge_item_vip2 layout. Item types 1 and 5 select the week drawables for the top
 * strip and the item border. Any other type selects the month drawables, and so does a null item,
 * which reads as type 0. setItem and setPresenter set bits in mDirtyFlags and request a rebind,
 * and executeBindings takes the bits under the lock and redraws only the views they cover. A tap
 * on the border goes through listener id 1 to _internalCallbackOnClick, which passes the current
 * item to the presenter.
 */
package com.melbenix.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melbenix.payment.BR;
import com.melbenix.payment.R;

public class PaymentRechargeItemVip2BindingImpl extends PaymentRechargeItemVip2Binding implements com.melbenix.payment.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Twelve views are found by id and placed in slots 3 to 14. Slot 0 is the root, slot 1 the
        // item border and slot 2 the top strip.
        sViewsWithIds.put(R.id.tv_vip_name2z, 3);
        sViewsWithIds.put(R.id.tv_vip_name, 4);
        sViewsWithIds.put(R.id.tv_vip_name2, 5);
        sViewsWithIds.put(R.id.iv_week_or_mon, 6);
        sViewsWithIds.put(R.id.tv_vip_doc, 7);
        sViewsWithIds.put(R.id.tv_vip_doc2, 8);
        sViewsWithIds.put(R.id.tv_mrdl, 9);
        sViewsWithIds.put(R.id.tv_hy_mr_bg, 10);
        sViewsWithIds.put(R.id.tv_price, 11);
        sViewsWithIds.put(R.id.tv_price2, 12);
        sViewsWithIds.put(R.id.ll_jiaobiao, 13);
        sViewsWithIds.put(R.id.tv_jiaobiao, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView topBgView;
    // variables
    @Nullable
    private final android.view.View.OnClickListener onClickListener;

    public PaymentRechargeItemVip2BindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots, so indices run from 0 to 14, matching the highest id-mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PaymentRechargeItemVip2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observable slot exists, the item in slot 0, so onFieldChange handles case 0
        // alone.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topBgView = (android.widget.TextView) bindings[2];
        this.topBgView.setTag(null);
        // The three views read directly by index have their tags cleared once mapped, and
        // setRootTag stores this binding on the root.
        this.viewBorderVipCommodity.setTag(null);
        setRootTag(root);
        // listeners
        onClickListener = new com.melbenix.payment.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4 and schedules the first pass, so the backgrounds and the click listener are
        // applied before any item arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside both the background mask 0x5 and the listener mask 0x4, so
                // it alone forces a full refresh.
                mDirtyFlags = 0x4L;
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
        // Returns false for variable ids this layout does not declare; a value of the wrong type
        // throws ClassCastException at the cast.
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

    public void setItem(@Nullable com.melbenix.model.usercenter.VipCommodityInfoBean Item) {
        // Moves the slot-0 observable listener from the old item to the new one, then sets bit 0x1
        // so the backgrounds are recomputed.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.melbenix.commonlib.adapter.ItemClickPresenter Presenter) {
        // The presenter is read only when a tap arrives. Bit 0x2 lies outside every mask in
        // executeBindings, so it changes no view.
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
    private boolean onChangeItem(com.melbenix.model.usercenter.VipCommodityInfoBean Item, int fieldId) {
        // Only a whole-object notification (BR._all) counts. A notification for a single property
        // returns false and leaves the backgrounds as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock keeps bits set by a concurrent setter for the next
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemTypeInt5 = false;
        int itemType = 0;
        com.melbenix.model.usercenter.VipCommodityInfoBean item = mItem;
        com.melbenix.commonlib.adapter.ItemClickPresenter presenter = mPresenter;
        boolean intType1 = false;
        android.graphics.drawable.Drawable topBgViewBackground = null;
        boolean intType1IntType5 = false;
        android.graphics.drawable.Drawable viewBorderVipCommodityBackground = null;

        // Runs for the item or refresh bits. item.type is read once; a null item leaves type 0,
        // which is neither 1 nor 5.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.type
                    itemType = item.getType();
                }


                // read item.type == 1
                intType1 = (itemType) == (1);
            // The type-1 result decides whether the type-5 test is needed. Bit 0x10 is set when
            // type is 1 and 0x8 when it is not, both in the local copy only.
            if((dirtyFlags & 0x5L) != 0) {
                if(intType1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Reached only when type is not 1, so the comparison with 5 is skipped for type 1.
        // Example: type 5 set 0x8 above and gives true here; type 1 set 0x10 and skips this block.
        if ((dirtyFlags & 0x8L) != 0) {

                // read (item.type) == (5)
                itemTypeInt5 = (itemType) == (5);
        }
        // Combines the two tests: type 1 or 5 gives true and type 2 gives false. True loads the
        // week drawables and false the month drawables, each through AppCompatResources with the
        // target view's context.
        if ((dirtyFlags & 0x5L) != 0) {

                // read item.type == 1 ? true : (item.type) == (5)
                intType1IntType5 = ((intType1) ? (true) : (itemTypeInt5));
            if((dirtyFlags & 0x5L) != 0) {
                if(intType1IntType5) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


            // read item.type == 1 || item.type == 5 ? @drawable/shape_vip2_top_bg_week : @drawable/shape_vip2_top_bg_month
            topBgViewBackground = ((intType1IntType5) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(topBgView.getContext(), R.drawable.shape_vip2_top_bg_week)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(topBgView.getContext(), R.drawable.shape_vip2_top_bg_month)));
            // read item.type == 1 || item.type == 5 ? @drawable/shape_vip2_item_bg_week : @drawable/shape_vip2_item_bg_month
            viewBorderVipCommodityBackground = ((intType1IntType5) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(viewBorderVipCommodity.getContext(), R.drawable.shape_vip2_item_bg_week)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(viewBorderVipCommodity.getContext(), R.drawable.shape_vip2_item_bg_month)));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.topBgView, topBgViewBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewBorderVipCommodity, viewBorderVipCommodityBackground);
        }
        // Only invalidateAll sets 0x4, so the listener is attached after construction and on later
        // full refreshes; replacing the item does not reattach it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.viewBorderVipCommodity.setOnClickListener(onClickListener);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.melbenix.commonlib.adapter.ItemClickPresenter presenter = mPresenter;
        // item
        com.melbenix.model.usercenter.VipCommodityInfoBean item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Works on local copies of the presenter and item. With no presenter the tap is ignored; a
        // null item is passed on as null.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.onItemClick(callbackArg_0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
        flag 3 (0x8L): item.type == 1 is false
        flag 4 (0x10L): item.type == 1 is true
        flags 5-8 (0x20L-0x100L): item.type == 1 || item.type == 5 branches
    flag mapping end*/
}
