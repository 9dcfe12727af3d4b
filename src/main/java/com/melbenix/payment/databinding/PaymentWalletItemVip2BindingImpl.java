/*
 * Binds a VipCommodityInfoBean to the second VIP row layout: the item's type chooses week or month
 * background drawables for a top text view and the bordered container, and a click on that
 * container is forwarded to the presenter with the current item. Setters and property callbacks
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those
 * bits under the lock and updates only the views whose inputs changed. The click listener is
 * installed on full invalidation and reads the presenter and item at click time, so a new
 * presenter changes no view.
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

public class PaymentWalletItemVip2BindingImpl extends PaymentWalletItemVip2Binding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the ids of views that carry no binding expressions to their slots in the bindings
     * array; slots 0, 1 and 2 are left to the views the layout marks for binding.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public PaymentWalletItemVip2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 15 views, slots 0 to 14, from the inflated root in one pass and hands the array
        // to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PaymentWalletItemVip2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, matching the single registration slot 0 used for
        // the item; each cast must agree with the slot numbers above, or construction throws
        // ClassCastException.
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
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags left on the bound views once they are mapped; setRootTag then
        // tags the root so this binding can be found from it.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.viewBorderVipCommodity.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new OnClickListener(this, 1);
        // Runs after the field initializer set every bit, replacing them with 0x4 alone so the
        // first executeBindings computes the backgrounds and installs the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR discards other pending bits; 0x4 alone is enough
                // because the background and listener blocks both test masks that include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a change has been recorded but executeBindings has not yet taken the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids that match neither variable, so a generic caller can tell this
        // layout does not use it; a value of the wrong type for a known id throws
        // ClassCastException.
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
        // Observes the new item in slot 0 so its property notifications reach onFieldChange; this
        // also moves the listener off any previous item.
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
            // Bit 0x2 is tested by no block in executeBindings; the click callback picks up the
            // new presenter directly.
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
        // Only an all-properties notification marks the item dirty; a single named property change
        // returns false and is ignored, so a new type shows only after such a notification or a
        // fresh setItem.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change made during this pass
            // sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melbenix.model.usercenter.VipCommodityInfoBean item = mItem;
        com.melbenix.commonlib.adapter.ItemClickPresenter presenter = mPresenter;
        // read item.type
        int itemType = 0;
        // read item.type == 1
        boolean itemTypeEqual1 = false;
        // read item.type == 5
        boolean itemTypeEqual5 = false;
        // read item.type == 1 ? true : item.type == 5
        boolean itemTypeEqual1OrEqual5 = false;
        android.graphics.drawable.Drawable topBackground = null;
        android.graphics.drawable.Drawable itemBackground = null;

        // Mask 0x5 covers a new item (0x1) and full invalidation (0x4); with a null item the type
        // stays 0.
        if ((dirtyFlags & 0x5L) != 0) {

                    if (item != null) {
                        // read item.type
                        itemType = item.getType();
                    }


                    // read item.type == 1
                    itemTypeEqual1 = (itemType) == (1);
                if((dirtyFlags & 0x5L) != 0) {
                    // Bits 0x10 and 0x8 record which side of the test for 1 was taken, and only
                    // the false side needs the comparison with 5.
                    if(itemTypeEqual1) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }
        // Example: type 5 fails the test for 1, sets 0x8, then compares equal to 5 and yields
        // true; type 1 sets 0x10 and skips this comparison.
        if ((dirtyFlags & 0x8L) != 0) {

                    // read item.type == 5
                    itemTypeEqual5 = (itemType) == (5);
        }

        // Types 1 and 5 pick the week drawables; every other type, including the 0 used for a null
        // item, picks the month drawables, each loaded with the context of the view it will
        // decorate.
        if ((dirtyFlags & 0x5L) != 0) {

                    // read item.type == 1 ? true : item.type == 5
                    itemTypeEqual1OrEqual5 = itemTypeEqual1 ? true : itemTypeEqual5;
                if ((dirtyFlags & 0x5L) != 0) {
                    if (itemTypeEqual1OrEqual5) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                // read itemTypeEqual1OrEqual5 ? @drawable/shape_vip2_top_bg_week : @drawable/shape_vip2_top_bg_month
                topBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), itemTypeEqual1OrEqual5 ? R.drawable.shape_vip2_top_bg_week : R.drawable.shape_vip2_top_bg_month);
                // read itemTypeEqual1OrEqual5 ? @drawable/shape_vip2_item_bg_week : @drawable/shape_vip2_item_bg_month
                itemBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(viewBorderVipCommodity.getContext(), itemTypeEqual1OrEqual5 ? R.drawable.shape_vip2_item_bg_week : R.drawable.shape_vip2_item_bg_month);
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // Both backgrounds are applied in the same step, so the top view and the border always
            // come from the same week or month pair.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, topBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewBorderVipCommodity, itemBackground);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener needs no item data, so it is set only on full invalidation and a new
            // item does not reset it.
            this.viewBorderVipCommodity.setOnClickListener(mCallback22);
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



        // Presenter and item are copied to locals first so the check and the call use the same
        // presenter; with none set the click is dropped, and the item is passed as read, possibly
        // null.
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
        flag 2 (0x4L): null
        flag 3 (0x8L): item.type == 1 ? true : item.type == 5 (false branch)
        flag 4 (0x10L): item.type == 1 ? true : item.type == 5 (true branch)
        flag 5 (0x20L): itemTypeEqual1OrEqual5 ? @drawable/shape_vip2_top_bg_week : @drawable/shape_vip2_top_bg_month (false branch)
        flag 6 (0x40L): itemTypeEqual1OrEqual5 ? @drawable/shape_vip2_top_bg_week : @drawable/shape_vip2_top_bg_month (true branch)
        flag 7 (0x80L): itemTypeEqual1OrEqual5 ? @drawable/shape_vip2_item_bg_week : @drawable/shape_vip2_item_bg_month (false branch)
        flag 8 (0x100L): itemTypeEqual1OrEqual5 ? @drawable/shape_vip2_item_bg_week : @drawable/shape_vip2_item_bg_month (true branch)
    flag mapping end*/
}
