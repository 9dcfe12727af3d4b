/*
 * Builds the dialog's binding from one lookup pass over the view tree and routes 15 click sources
 * to a single presenter. The constructor asks mapBindings for 76 slots. Slots 0 to 15 hold the
 * root and the clickable views, and slots 16 to 75 come from the id table in the static block.
 * After construction, invalidateAll sets the one bit that makes executeBindings attach all 15
 * listeners, and each listener carries a number that _internalCallbackOnClick maps back to the
 * presenter's onClick. The presenter is read at click time, so setting it later needs no listener
 * reattachment.
 */
package com.melbenix.drama.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melbenix.drama.BR;
import com.melbenix.drama.R;
import com.melbenix.drama.generated.callback.OnClickListener;

/**
 * Binds the dialog_fragment_drama_play_exit layout: clicks on ivBuyNew2, ivBuyNew2n, ivCancel, ivCancel2, ivCancel2n, ivCancel3, ivCancel3n, ivCancel4, ivCancel4n, ivCancel5, ivCancel6, ivCanceln, llBtnPrice, llBtnPrice3, llBtnPricen go to the presenter.
 */
public class DialogFragmentDramaPlayExitBindingImpl extends DialogFragmentDramaPlayExitBinding implements OnClickListener.Listener {

    /**
     * There are no included sub-layouts, so mapBindings has no include table to follow.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array for the 60 views that have an id
        // but no click expression; for example, R.id.cl1 lands in slot 16 and R.id.tv_wltc_th in
        // slot 75.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl1, 16);
        sViewsWithIds.put(R.id.cl1n, 17);
        sViewsWithIds.put(R.id.cl2, 18);
        sViewsWithIds.put(R.id.cl2n, 19);
        sViewsWithIds.put(R.id.cl3, 20);
        sViewsWithIds.put(R.id.cl_center, 21);
        sViewsWithIds.put(R.id.cl_center3, 22);
        sViewsWithIds.put(R.id.cl_center3n, 23);
        sViewsWithIds.put(R.id.cl_centerd3, 24);
        sViewsWithIds.put(R.id.cl_centern, 25);
        sViewsWithIds.put(R.id.ivBuyNew, 26);
        sViewsWithIds.put(R.id.ivBuyNew3, 27);
        sViewsWithIds.put(R.id.ivBuyNewn, 28);
        sViewsWithIds.put(R.id.iv_coins2_unit22d3, 29);
        sViewsWithIds.put(R.id.iv_coins_unit12d3, 30);
        sViewsWithIds.put(R.id.iv_zhouyuehuiyuan, 31);
        sViewsWithIds.put(R.id.ll12, 32);
        sViewsWithIds.put(R.id.ll123, 33);
        sViewsWithIds.put(R.id.ll123n, 34);
        sViewsWithIds.put(R.id.ll12d3, 35);
        sViewsWithIds.put(R.id.ll12n, 36);
        sViewsWithIds.put(R.id.ll22, 37);
        sViewsWithIds.put(R.id.ll22d3, 38);
        sViewsWithIds.put(R.id.ll22n, 39);
        sViewsWithIds.put(R.id.ll_djs, 40);
        sViewsWithIds.put(R.id.ll_djsn, 41);
        sViewsWithIds.put(R.id.tv_btn_price1, 42);
        sViewsWithIds.put(R.id.tv_btn_price13, 43);
        sViewsWithIds.put(R.id.tv_btn_price1n, 44);
        sViewsWithIds.put(R.id.tv_btn_price2, 45);
        sViewsWithIds.put(R.id.tv_btn_price23, 46);
        sViewsWithIds.put(R.id.tv_btn_price2n, 47);
        sViewsWithIds.put(R.id.tv_coins2_unit2, 48);
        sViewsWithIds.put(R.id.tv_coins2_unit22d3, 49);
        sViewsWithIds.put(R.id.tv_coins2_unit2n, 50);
        sViewsWithIds.put(R.id.tv_coins_unit12, 51);
        sViewsWithIds.put(R.id.tv_coins_unit123, 52);
        sViewsWithIds.put(R.id.tv_coins_unit123n, 53);
        sViewsWithIds.put(R.id.tv_coins_unit12n, 54);
        sViewsWithIds.put(R.id.tv_coins_value12, 55);
        sViewsWithIds.put(R.id.tv_coins_value123, 56);
        sViewsWithIds.put(R.id.tv_coins_value123n, 57);
        sViewsWithIds.put(R.id.tv_coins_value12d3, 58);
        sViewsWithIds.put(R.id.tv_coins_value12n, 59);
        sViewsWithIds.put(R.id.tv_give_coins12, 60);
        sViewsWithIds.put(R.id.tv_give_coins12n, 61);
        sViewsWithIds.put(R.id.tv_jia23, 62);
        sViewsWithIds.put(R.id.tv_time_hour, 63);
        sViewsWithIds.put(R.id.tv_time_hour2, 64);
        sViewsWithIds.put(R.id.tv_time_hour2n, 65);
        sViewsWithIds.put(R.id.tv_time_hour3, 66);
        sViewsWithIds.put(R.id.tv_time_hourn, 67);
        sViewsWithIds.put(R.id.tv_time_min, 68);
        sViewsWithIds.put(R.id.tv_time_min2, 69);
        sViewsWithIds.put(R.id.tv_time_min2n, 70);
        sViewsWithIds.put(R.id.tv_time_min3, 71);
        sViewsWithIds.put(R.id.tv_time_minn, 72);
        sViewsWithIds.put(R.id.tv_viptext, 73);
        sViewsWithIds.put(R.id.tv_viptextn, 74);
        sViewsWithIds.put(R.id.tv_wltc_th, 75);
    }
    /**
     * The dialog's root ConstraintLayout from slot 0; the abstract class has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The 15 callbacks are created once in the constructor, each holding this binding and a number
     * from 1 to 15; mCallback1 goes to ivBuyNew2 and mCallback15 to llBtnPricen.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    /**
     * 76 is the slot count: the root is slot 0, the clickable views are 1 to 15 and the id-only
     * views are 16 to 75.
     */
    public DialogFragmentDramaPlayExitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 76, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array and hands each slot to the abstract constructor with its
     * cast.
     */
    private DialogFragmentDramaPlayExitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the abstract constructor's parameter order, not slot order.
        // ivBuyNew comes from slot 26, but ivBuyNew2 right after it comes from slot 1, because
        // only the clickable views occupy the low slots.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[75]
            );
        // This cast throws ClassCastException if the layout's root is ever a different view type.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and the 15 clickable views have their lookup tags cleared once they are
        // captured, which leaves setTag free for other uses; the id-only views are not touched.
        this.mboundView0.setTag(null);
        this.ivBuyNew2.setTag(null);
        this.ivBuyNew2n.setTag(null);
        this.ivCancel.setTag(null);
        this.ivCancel2.setTag(null);
        this.ivCancel2n.setTag(null);
        this.ivCancel3.setTag(null);
        this.ivCancel3n.setTag(null);
        this.ivCancel4.setTag(null);
        this.ivCancel4n.setTag(null);
        this.ivCancel5.setTag(null);
        this.ivCancel6.setTag(null);
        this.ivCanceln.setTag(null);
        this.llBtnPrice.setTag(null);
        this.llBtnPrice3.setTag(null);
        this.llBtnPricen.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root can find it.
        setRootTag(root);
        // The callbacks are created before invalidateAll below, so any rebind that call triggers
        // finds them already set when it passes them to setOnClickListener.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        mCallback7 = new OnClickListener(this, 7);
        mCallback8 = new OnClickListener(this, 8);
        mCallback9 = new OnClickListener(this, 9);
        mCallback10 = new OnClickListener(this, 10);
        mCallback11 = new OnClickListener(this, 11);
        mCallback12 = new OnClickListener(this, 12);
        mCallback13 = new OnClickListener(this, 13);
        mCallback14 = new OnClickListener(this, 14);
        mCallback15 = new OnClickListener(this, 15);
        // Marks the binding fully dirty, so the first executeBindings attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings tests. The assignment replaces the flags
                // rather than ORing into them, dropping any 0x1 bit, which changes nothing because
                // no branch tests 0x1.
                mDirtyFlags = 0x4L;
        }
        // Asks the base class for a rebind; until executeBindings clears the flags,
        // hasPendingBindings returns true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, even 0x1 from setPresenter, which executeBindings clears
        // without doing any work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.presenter and BR.vm, which tells the caller the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            // A value of another type throws ClassCastException here; null passes the cast and
            // clears the presenter.
            setPresenter((com.melbenix.config.tool.Presenter) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.melbenix.drama.viewmodel.ExitPayDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 under the lock and requests a rebind. Worked case: if a presenter is set after
     * the first pass, the flags are left at 0x1. executeBindings reads 0x1, and 0x1 & 0x4 is 0, so
     * no listener is reattached, yet the next click reads the new presenter.
     */
    public void setPresenter(@Nullable com.melbenix.config.tool.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets anything observing this binding's properties see the presenter change.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    /**
     * Only stores the view model, with no dirty bit, no notification and no rebind, because
     * executeBindings never reads mVm.
     */
    public void setVm(@Nullable com.melbenix.drama.viewmodel.ExitPayDialogViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no observable fields are registered (the local field count
        // is 0), so every change id falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared in one locked step, so a setter that runs during
        // the bind sets a fresh bit and gets its own pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared before any listener is set, so hasPendingBindings already
            // reports false while this pass runs.
            mDirtyFlags = 0;
        }
        // Only the full-invalidate bit attaches listeners. For example, right after construction
        // the snapshot is 0x4, so all 15 setOnClickListener calls run; a later snapshot of 0x1
        // skips the block and leaves the same listeners in place.
        if ((dirtyFlags & 0x4L) != 0) {

            // Each listener object lives as long as the binding, so repeated full invalidations
            // reattach the same instances.
            this.ivBuyNew2.setOnClickListener(mCallback1);
            this.ivBuyNew2n.setOnClickListener(mCallback2);
            this.ivCancel.setOnClickListener(mCallback3);
            this.ivCancel2.setOnClickListener(mCallback4);
            this.ivCancel2n.setOnClickListener(mCallback5);
            this.ivCancel3.setOnClickListener(mCallback6);
            this.ivCancel3n.setOnClickListener(mCallback7);
            this.ivCancel4.setOnClickListener(mCallback8);
            this.ivCancel4n.setOnClickListener(mCallback9);
            this.ivCancel5.setOnClickListener(mCallback10);
            this.ivCancel6.setOnClickListener(mCallback11);
            this.ivCanceln.setOnClickListener(mCallback12);
            this.llBtnPrice.setOnClickListener(mCallback13);
            this.llBtnPrice3.setOnClickListener(mCallback14);
            this.llBtnPricen.setOnClickListener(mCallback15);
        }
    }
    /**
     * This is the entry point for every mCallbackN: sourceId is the number given at construction,
     * and callbackArg_0 is the clicked view. All 15 cases do the same thing, reading mPresenter
     * once into a local and calling its onClick with the view, so the presenter tells the buttons
     * apart only by the view it receives. A sourceId outside 1 to 15 matches no case and does
     * nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Cases 1 and 2 come from ivBuyNew2 and ivBuyNew2n, cases 3 to 12 from the ten ivCancel
        // views in field order, and cases 13 to 15 from the three llBtnPrice layouts.
        switch(sourceId) {
            case 1: {
                // Because of the local copy, the null check and the call use the same reference
                // even if mPresenter is replaced between them.
                com.melbenix.config.tool.Presenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                // A click before setPresenter, or after the presenter is set to null, is dropped
                // without error.
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.melbenix.config.tool.Presenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                com.melbenix.config.tool.Presenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                com.melbenix.config.tool.Presenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                com.melbenix.config.tool.Presenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                com.melbenix.config.tool.Presenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                com.melbenix.config.tool.Presenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                com.melbenix.config.tool.Presenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                com.melbenix.config.tool.Presenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 10: {
                com.melbenix.config.tool.Presenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 11: {
                com.melbenix.config.tool.Presenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 12: {
                com.melbenix.config.tool.Presenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 13: {
                com.melbenix.config.tool.Presenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 14: {
                com.melbenix.config.tool.Presenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Case 15 is llBtnPricen, the last listener. Adding a clickable view means adding a
            // new slot, a callback number and a case here.
            case 15: {
                com.melbenix.config.tool.Presenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * The field initializer runs after the super constructor returns and before the constructor
     * body, so the all-ones value lasts only until invalidateAll sets 0x4. No method in this class
     * sets bit 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
