/*
 * Concrete binding that turns one EarnRewardsSignItemBean into the sign-in row's icon, reward text
 * and day label. setItem registers the item for change callbacks, sets a dirty bit in mDirtyFlags
 * and requests a rebind; executeBindings later takes and clears those bits under the lock, reads
 * the item once and writes every view. Besides the three flags in the mapping at the end,
 * executeBindings ORs extra bits into its local copy to record which branch results it must
 * compute, such as which drawable or color to load. mDirtyFlags is the only state shared across
 * threads and is touched only inside synchronized(this).
 */
package com.melbenix.usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.melbenix.usercenter.BR;
import com.melbenix.usercenter.R;

public class UserItemEarnSignTaskBindingImpl extends UserItemEarnSignTaskBinding  {

    /**
     * No included layouts. Only view_sign is looked up by id, into slot 5; slots 0 to 4 are filled
     * from the views' binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_sign, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UserItemEarnSignTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, one slot per bound or id-bearing view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UserItemEarnSignTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the item, registered at slot 0 in setItem. The array indices here decide
        // which view each field gets, so they must match the slots mapBindings filled.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        // Clears the binding tags used to find these views; viewSign is found by id and keeps its
        // tag.
        this.ivSignCoins.setTag(null);
        this.ivSignCoins2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSignNumber.setTag(null);
        this.tvSignTime.setTag(null);
        // Associates this binding with the root so a later bind on the same view can find it.
        setRootTag(root);
        // Forces an initial bind; with no item yet the row shows "+0" and the state-0 colors and
        // icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are replaced; 0x4 alone still passes
                // the 0x5 test in executeBindings.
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
        // Returns false for any id other than item or presenter, so a caller setting variables
        // generically can tell the layout lacks it.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.melbenix.model.usercenter.EarnRewardsSignItemBean) variable);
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
    public void setItem(@Nullable com.melbenix.model.usercenter.EarnRewardsSignItemBean Item) {
        // Observes the new item in slot 0 and drops the old one, so its property changes reach
        // onFieldChange.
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
        // Only stores the presenter: no dirty bit and no rebind, so no view changes when it is
        // set.
        this.mPresenter = Presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.melbenix.model.usercenter.EarnRewardsSignItemBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.melbenix.model.usercenter.EarnRewardsSignItemBean Item, int fieldId) {
        // Only a whole-object change (BR._all) marks the item dirty. A change notified for one
        // property returns false and triggers no rebind.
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
        // Taking and zeroing the flags under the lock means a setItem arriving during binding sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melbenix.model.usercenter.EarnRewardsSignItemBean item = mItem;
        int itemGetState = 0;
        int itemToDay = 0;
        int itemReawardNum = 0;
        boolean itemGetStateEqual = false;
        boolean itemToDayEqual = false;
        boolean itemNumberEqual7 = false;
        java.lang.String stringPlus = null;
        java.lang.String javaLangStringStringPlus = null;
        java.lang.String itemNumberStr = null;
        int tvSignTimeStateColor = 0;
        int tvSignNumberStateColor = 0;
        android.graphics.drawable.Drawable ivSignCoinsSelectedDrawable = null;
        android.graphics.drawable.Drawable ivSignCoinsUnselectedDrawable = null;
        android.graphics.drawable.Drawable ivSignCoinsDrawable = null;
        int tvSignNumberColor = 0;
        int tvSignTimeColor = 0;
        java.lang.String tvSignTimeText = null;

        // 0x5 is item or full invalidation. A null item leaves every read at 0, so the state is
        // not 2, the day is not 1, and the reward text is "+0".
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.getGetState()
                    itemGetState = item.getGetState();
                    // read item.getToDay()
                    itemToDay = item.getToDay();
                    // read item.getReawardNum()
                    itemReawardNum = item.getReawardNum();
                }

                // read item.getGetState() == 2
                itemGetStateEqual = (itemGetState) == (2);
                // read item.getToDay() == 1
                itemToDayEqual = (itemToDay) == (1);
                // read ("+") + (item.getReawardNum())
                stringPlus = ("+") + (itemReawardNum);
            if((dirtyFlags & 0x80L) != 0) {
                if(itemGetStateEqual) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x8000L) != 0) {
                if(itemGetStateEqual) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // Picks which coin drawable will be loaded: 0x4000 for the selected form when
            // getGetState() is 2, 0x2000 otherwise.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemGetStateEqual) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // When getToDay() is 1 the theme color and today string are used, so the state colors
            // (0x80, 0x8000) and getNumberStr() (0x20000) are only requested on other days.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemToDayEqual) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
            }
                // Same text as stringPlus; e.g. getReawardNum() 50 gives "+50".
                javaLangStringStringPlus = ("") + (stringPlus);
        }
        // Only read when the row is not today, since today's label comes from a string resource.
        if ((dirtyFlags & 0x20000L) != 0) {

                if (item != null) {
                    // read item.getNumberStr()
                    itemNumberStr = item.getNumberStr();
                }
        }
        if ((dirtyFlags & 0x80L) != 0) {

                // read item.getGetState() == 2 ? @color/txt_8A8A8A : @color/color_E4E4E4
                tvSignTimeStateColor = getColorFromResource(tvSignTime, (itemGetStateEqual) ? (R.color.txt_8A8A8A) : (R.color.color_E4E4E4));
        }
        if ((dirtyFlags & 0x8000L) != 0) {

                // read item.getGetState() == 2 ? @color/txt_8A8A8A : @color/color_E4E4E4
                tvSignNumberStateColor = getColorFromResource(tvSignNumber, (itemGetStateEqual) ? (R.color.txt_8A8A8A) : (R.color.color_E4E4E4));
        }
        // Runs whenever either drawable bit is set. A null item counts as number 0, so it never
        // matches 7.
        if ((dirtyFlags & 0x6000L) != 0) {

                // read item.getNumber() == 7
                itemNumberEqual7 = (((item) != (null)) ? (item.getNumber()) : (0)) == (7);
            if((dirtyFlags & 0x4000L) != 0) {
                if(itemNumberEqual7) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x2000L) != 0) {
                if(itemNumberEqual7) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Selected state: number 7 gets icon_welfare_sign_select72, any other number
            // icon_welfare_sign_select.
            if ((dirtyFlags & 0x4000L) != 0) {
                    // read item.getNumber() == 7 ? @drawable/icon_welfare_sign_select72 : @drawable/icon_welfare_sign_select
                    ivSignCoinsSelectedDrawable = AppCompatResources.getDrawable(ivSignCoins.getContext(), (itemNumberEqual7) ? (R.drawable.icon_welfare_sign_select72) : (R.drawable.icon_welfare_sign_select));
            }
            // Unselected state: number 7 gets icon_welfare_sign_select7, any other number
            // icon_bonus.
            if ((dirtyFlags & 0x2000L) != 0) {
                    // read item.getNumber() == 7 ? @drawable/icon_welfare_sign_select7 : @drawable/icon_bonus
                    ivSignCoinsUnselectedDrawable = AppCompatResources.getDrawable(ivSignCoins.getContext(), (itemNumberEqual7) ? (R.drawable.icon_welfare_sign_select7) : (R.drawable.icon_bonus));
            }
        }
        // Example: state 2, toDay 0, number 7, reward 50 gives the select72 icon, "+50" and
        // getNumberStr() both in txt_8A8A8A, and ivSignCoins2 handed true.
        if ((dirtyFlags & 0x5L) != 0) {

                // read item.getToDay() == 1 ? @color/theme : stateColor
                tvSignTimeColor = (itemToDayEqual) ? (getColorFromResource(tvSignTime, R.color.theme)) : (tvSignTimeStateColor);
                // Only the drawable whose bit was set above was loaded; the other stays null and
                // is not chosen.
                ivSignCoinsDrawable = (itemGetStateEqual) ? (ivSignCoinsSelectedDrawable) : (ivSignCoinsUnselectedDrawable);
                tvSignNumberColor = (itemToDayEqual) ? (getColorFromResource(tvSignNumber, R.color.theme)) : (tvSignNumberStateColor);
                // read item.getToDay() == 1 ? @string/scdld_today : item.getNumberStr()
                tvSignTimeText = (itemToDayEqual) ? (tvSignTime.getResources().getString(R.string.scdld_today)) : (itemNumberStr);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // All views are rewritten together whenever the item changed or everything was
            // invalidated. No bit updates a single view.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSignCoins, ivSignCoinsDrawable);
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.ivSignCoins2, itemGetStateEqual);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSignNumber, javaLangStringStringPlus);
            this.tvSignNumber.setTextColor(tvSignNumberColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSignTime, tvSignTimeText);
            this.tvSignTime.setTextColor(tvSignTimeColor);
        }
    }
    /**
     * Starts with every bit set, then the constructor's invalidateAll overwrites it with 0x4.
     */
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
