/*
 * Binds one VIP row, with a VipCommodityInfoBean item and an ItemClickPresenter. mapBindings fills
 * an eight-slot array: slot 0 is the root, slot 1 is found by tag and slots 2 to 7 are found by
 * id. The constructor hands slots 1 to 7 to the superclass and marks a full rebind. Bits 0x1 and
 * 0x2 record setItem and setPresenter, and only bit 0x4 makes executeBindings set the listener.
 */
package com.melbenix.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melbenix.payment.BR;
import com.melbenix.payment.R;

/**
 * Views 1 to 1 are tagged and click through to the presenter with the item, the others found by id; the variables are held for the screen. Dirty bits: 0x4 is a full rebind.
 */
public class PaymentRechargeItemVipBindingImpl extends PaymentRechargeItemVipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_price, 2);
        sViewsWithIds.put(R.id.tv_vip_doc, 3);
        sViewsWithIds.put(R.id.tv_vip_name, 4);
        sViewsWithIds.put(R.id.view_area_explain, 5);
        sViewsWithIds.put(R.id.view_area_price, 6);
        sViewsWithIds.put(R.id.view_center, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PaymentRechargeItemVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PaymentRechargeItemVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must fit its slot: slot 2 is R.id.tv_price and is cast to TextView, while slot
        // 1, the tagged view, is cast to plain View.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewBorderVipCommodity.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, the only bit executeBindings acts on.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        if (BR.item == variableId) {
            // Casts to the declared type, so a wrong type throws ClassCastException; null is
            // accepted and stored.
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
        this.mItem = Item;
        synchronized(this) {
            // No rebind is scheduled, and none is needed for clicks, because the listener reads
            // mItem when it fires. For example, construction leaves 0x4, and an adapter setting
            // item a and a presenter makes it 0x7, so the bind pass sets the listener. A later
            // setItem(b) sets only 0x1, the listener stays, and a click reports b.
            mDirtyFlags |= 0x1L;
        }
    }

    public void setPresenter(@Nullable com.melbenix.commonlib.adapter.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners are set only on the full-rebind bit; a click reads the presenter then.
        if ((dirtyFlags & 0x4L) != 0) {
            android.view.View.OnClickListener onClick = v -> {
                com.melbenix.commonlib.adapter.ItemClickPresenter presenter = mPresenter;
                if (presenter != null) {
                    // Both fields are read when the click fires, so a null presenter drops the
                    // click and a null item is passed on as null.
                    presenter.onItemClick(v, mItem);
                }
            };
            this.viewBorderVipCommodity.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
