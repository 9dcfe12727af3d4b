/*
 * Connects fifteen views of a dialog layout to a presenter: each view gets a click listener that
 * passes the tapped view to whatever Presenter is set when the click happens. The constructor
 * fills the superclass's view fields from a 76-slot bindings array, clears their lookup tags,
 * creates the listeners and calls invalidateAll, which sets flag 0x8 and schedules a rebind.
 * executeBindings then copies and clears mDirtyFlags under a lock, and attaches the listeners only
 * when 0x8 was set. A click reaches _internalCallbackOnClick with the listener's source id, so the
 * presenter is read at click time rather than at bind time. The account and view-model values are
 * stored, but no view here reads them.
 */
package com.melbenix.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbenix.businesslayerlib.global.bean.AccountBean;
import com.melbenix.config.tool.Presenter;
import com.melbenix.payment.BR;
import com.melbenix.payment.R;
import com.melbenix.payment.generated.callback.OnClickListener;
import com.melbenix.payment.viewmodel.ExitPayDialogViewModel1;

public class DialogFragmentDramaPlayExit1BindingImpl extends DialogFragmentDramaPlayExit1Binding implements com.melbenix.payment.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Only slots 16 to 75 are listed here;
     * slots 0 to 15 are found through the views' tags instead, and those are the root and the
     * fifteen views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl1, 16);
        sViewsWithIds.put(R.id.ivBuyNew, 17);
        sViewsWithIds.put(R.id.cl_center, 18);
        sViewsWithIds.put(R.id.ll12, 19);
        sViewsWithIds.put(R.id.tv_coins_unit12, 20);
        sViewsWithIds.put(R.id.tv_coins_value12, 21);
        sViewsWithIds.put(R.id.ll22, 22);
        sViewsWithIds.put(R.id.tv_coins2_unit2, 23);
        sViewsWithIds.put(R.id.tv_give_coins12, 24);
        sViewsWithIds.put(R.id.cl_center3, 25);
        sViewsWithIds.put(R.id.ll123, 26);
        sViewsWithIds.put(R.id.tv_coins_unit123, 27);
        sViewsWithIds.put(R.id.tv_coins_value123, 28);
        sViewsWithIds.put(R.id.tv_btn_price1, 29);
        sViewsWithIds.put(R.id.tv_btn_price2, 30);
        sViewsWithIds.put(R.id.ll_djs, 31);
        sViewsWithIds.put(R.id.tv_time_hour2, 32);
        sViewsWithIds.put(R.id.tv_time_min2, 33);
        sViewsWithIds.put(R.id.cl1n, 34);
        sViewsWithIds.put(R.id.ivBuyNewn, 35);
        sViewsWithIds.put(R.id.ll_djsn, 36);
        sViewsWithIds.put(R.id.tv_time_hour2n, 37);
        sViewsWithIds.put(R.id.tv_time_min2n, 38);
        sViewsWithIds.put(R.id.cl_centern, 39);
        sViewsWithIds.put(R.id.ll12n, 40);
        sViewsWithIds.put(R.id.tv_coins_unit12n, 41);
        sViewsWithIds.put(R.id.tv_coins_value12n, 42);
        sViewsWithIds.put(R.id.ll22n, 43);
        sViewsWithIds.put(R.id.tv_coins2_unit2n, 44);
        sViewsWithIds.put(R.id.tv_give_coins12n, 45);
        sViewsWithIds.put(R.id.cl_center3n, 46);
        sViewsWithIds.put(R.id.ll123n, 47);
        sViewsWithIds.put(R.id.tv_coins_unit123n, 48);
        sViewsWithIds.put(R.id.tv_coins_value123n, 49);
        sViewsWithIds.put(R.id.tv_btn_price1n, 50);
        sViewsWithIds.put(R.id.tv_btn_price2n, 51);
        sViewsWithIds.put(R.id.cl2, 52);
        sViewsWithIds.put(R.id.tv_viptext, 53);
        sViewsWithIds.put(R.id.tv_time_hour, 54);
        sViewsWithIds.put(R.id.tv_time_min, 55);
        sViewsWithIds.put(R.id.cl2n, 56);
        sViewsWithIds.put(R.id.tv_viptextn, 57);
        sViewsWithIds.put(R.id.tv_time_hourn, 58);
        sViewsWithIds.put(R.id.tv_time_minn, 59);
        sViewsWithIds.put(R.id.cl3, 60);
        sViewsWithIds.put(R.id.ivBuyNew3, 61);
        sViewsWithIds.put(R.id.tv_time_hour3, 62);
        sViewsWithIds.put(R.id.tv_time_min3, 63);
        sViewsWithIds.put(R.id.iv_zhouyuehuiyuan, 64);
        sViewsWithIds.put(R.id.cl_centerd3, 65);
        sViewsWithIds.put(R.id.ll12d3, 66);
        sViewsWithIds.put(R.id.tv_coins_value12d3, 67);
        sViewsWithIds.put(R.id.iv_coins_unit12d3, 68);
        sViewsWithIds.put(R.id.ll22d3, 69);
        sViewsWithIds.put(R.id.tv_coins2_unit22d3, 70);
        sViewsWithIds.put(R.id.iv_coins2_unit22d3, 71);
        sViewsWithIds.put(R.id.tv_jia23, 72);
        sViewsWithIds.put(R.id.tv_wltc_th, 73);
        sViewsWithIds.put(R.id.tv_btn_price13, 74);
        sViewsWithIds.put(R.id.tv_btn_price23, 75);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback15;
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback3;

    /**
     * mapBindings walks the inflated root and fills a 76-element array with one slot per view. It
     * uses tags for slots 0 to 15 and sViewsWithIds for the rest, and the private constructor then
     * consumes the array.
     */
    public DialogFragmentDramaPlayExit1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 76, sIncludes, sViewsWithIds));
    }
    private DialogFragmentDramaPlayExit1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; field 0 is the account, which
        // onFieldChange routes to onChangeAccount. Each argument casts one array slot to the type
        // the superclass field expects, so a layout change that alters a view's type or slot makes
        // a cast throw ClassCastException during construction.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[51]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[70]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[73]
            );
        // Clears the tags that mapBindings used to find these views, so the tag values are not
        // left on the views after binding.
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
        // Slot 0 is the layout's root ConstraintLayout, which is kept only in this private field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view, as
        // DataBindingUtil.getBinding does.
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 15);
        // Each listener takes a fixed source id from 1 to 15, the same number as in its field
        // name, and that id selects the case in _internalCallbackOnClick. For example, mCallback9
        // is built with 9 and is attached to ivBuyNew2.
        mCallback11 = new OnClickListener(this, 11);
        mCallback6 = new OnClickListener(this, 6);
        mCallback2 = new OnClickListener(this, 2);
        mCallback12 = new OnClickListener(this, 12);
        mCallback9 = new OnClickListener(this, 9);
        mCallback5 = new OnClickListener(this, 5);
        mCallback1 = new OnClickListener(this, 1);
        mCallback13 = new OnClickListener(this, 13);
        mCallback8 = new OnClickListener(this, 8);
        mCallback4 = new OnClickListener(this, 4);
        mCallback14 = new OnClickListener(this, 14);
        mCallback10 = new OnClickListener(this, 10);
        mCallback7 = new OnClickListener(this, 7);
        mCallback3 = new OnClickListener(this, 3);
        // Sets the initial flag and schedules the first executeBindings, which is the step that
        // attaches the click listeners; without it, no view would respond to taps.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.melbenix.payment.viewmodel.ExitPayDialogViewModel1) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.melbenix.config.tool.Presenter) variable);
        }
        else if (BR.account == variableId) {
            setAccount((com.melbenix.businesslayerlib.global.bean.AccountBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model without setting a flag or requesting a rebind; nothing in
     * executeBindings or the click handlers reads mVm.
     */
    public void setVm(@Nullable com.melbenix.payment.viewmodel.ExitPayDialogViewModel1 Vm) {
        this.mVm = Vm;
    }
    /**
     * Sets presenter flag 0x4, notifies observers of the presenter property and requests a rebind.
     * That rebind attaches nothing new, because executeBindings acts only on 0x8. The new
     * presenter still takes effect at once, since every click reads mPresenter afresh.
     */
    public void setPresenter(@Nullable com.melbenix.config.tool.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    /**
     * Stores the account without setting a flag or requesting a rebind.
     */
    public void setAccount(@Nullable com.melbenix.businesslayerlib.global.bean.AccountBean Account) {
        this.mAccount = Account;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAccount((com.melbenix.businesslayerlib.global.bean.AccountBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets flag 0x1 and returns true to request a rebind; a
     * change to a single property returns false. Because executeBindings does not check 0x1, that
     * rebind updates no view.
     */
    private boolean onChangeAccount(com.melbenix.businesslayerlib.global.bean.AccountBean Account, int fieldId) {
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
        // The flags are copied and zeroed in one locked step. A change that arrives while binding
        // runs therefore sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.melbenix.config.tool.Presenter Presenter = mPresenter;

        // Runs only after invalidateAll, including the constructor's call, and a presenter or
        // account change alone leaves the listeners untouched. Each view is paired with one source
        // id: for example, ivCancel3 gets mCallback1, so tapping it reaches case 1, and
        // llBtnPrice3 gets mCallback15, which reaches case 15.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivBuyNew2.setOnClickListener(mCallback9);
            this.ivBuyNew2n.setOnClickListener(mCallback12);
            this.ivCancel.setOnClickListener(mCallback2);
            this.ivCancel2.setOnClickListener(mCallback8);
            this.ivCancel2n.setOnClickListener(mCallback11);
            this.ivCancel3.setOnClickListener(mCallback1);
            this.ivCancel3n.setOnClickListener(mCallback4);
            this.ivCancel4.setOnClickListener(mCallback7);
            this.ivCancel4n.setOnClickListener(mCallback10);
            this.ivCancel5.setOnClickListener(mCallback13);
            this.ivCancel6.setOnClickListener(mCallback14);
            this.ivCanceln.setOnClickListener(mCallback5);
            this.llBtnPrice.setOnClickListener(mCallback3);
            this.llBtnPrice3.setOnClickListener(mCallback15);
            this.llBtnPricen.setOnClickListener(mCallback6);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Reached from ivCancel3 through mCallback1.
            case 1: {
                // presenter
                com.melbenix.config.tool.Presenter Presenter1 = mPresenter;
                // presenter != null
                boolean PresenterJavaLangObjectNull1 = false;
                // presenter != null
                PresenterJavaLangObjectNull1 = (Presenter1) != (null);
                // Before setPresenter is called, or after it is called with null, the click is
                // ignored.
                if (PresenterJavaLangObjectNull1) {
                    Presenter1.onClick(callbackArg_0);
                }
                break;
            }
            // Reached from ivCancel through mCallback2.
            case 2: {
                // presenter
                com.melbenix.config.tool.Presenter Presenter2 = mPresenter;
                // presenter != null
                boolean PresenterJavaLangObjectNull2 = false;
                // presenter != null
                PresenterJavaLangObjectNull2 = (Presenter2) != (null);
                if (PresenterJavaLangObjectNull2) {
                    Presenter2.onClick(callbackArg_0);
                }
                break;
            }
            // Reached from llBtnPrice through mCallback3.
            case 3: {
                // presenter
                com.melbenix.config.tool.Presenter Presenter3 = mPresenter;
                // presenter != null
                boolean PresenterJavaLangObjectNull3 = false;
                // presenter != null
                PresenterJavaLangObjectNull3 = (Presenter3) != (null);
                if (PresenterJavaLangObjectNull3) {
                    Presenter3.onClick(callbackArg_0);
                }
                break;
            }
            // Reached from ivCancel3n through mCallback4.
            case 4: {
                // presenter
                com.melbenix.config.tool.Presenter Presenter4 = mPresenter;
                // presenter != null
                boolean PresenterJavaLangObjectNull4 = false;
                // presenter != null
                PresenterJavaLangObjectNull4 = (Presenter4) != (null);
                if (PresenterJavaLangObjectNull4) {
                    Presenter4.onClick(callbackArg_0);
                }
                break;
            }
            // Reached from ivCanceln through mCallback5.
            case 5: {
                // presenter
                com.melbenix.config.tool.Presenter Presenter5 = mPresenter;
                // presenter != null
                boolean PresenterJavaLangObjectNull5 = false;
                // presenter != null
                PresenterJavaLangObjectNull5 = (Presenter5) != (null);
                if (PresenterJavaLangObjectNull5) {
                    Presenter5.onClick(callbackArg_0);
                }
                break;
            }
            // Reached from llBtnPricen through mCallback6.
            case 6: {
                // presenter
                com.melbenix.config.tool.Presenter Presenter6 = mPresenter;
                // presenter != null
                boolean PresenterJavaLangObjectNull6 = false;
                // presenter != null
                PresenterJavaLangObjectNull6 = (Presenter6) != (null);
                if (PresenterJavaLangObjectNull6) {
                    Presenter6.onClick(callbackArg_0);
                }
                break;
            }
            // Reached from ivCancel4 through mCallback7.
            case 7: {
                // presenter
                com.melbenix.config.tool.Presenter Presenter7 = mPresenter;
                // presenter != null
                boolean PresenterJavaLangObjectNull7 = false;
                // presenter != null
                PresenterJavaLangObjectNull7 = (Presenter7) != (null);
                if (PresenterJavaLangObjectNull7) {
                    Presenter7.onClick(callbackArg_0);
                }
                break;
            }
            // Reached from ivCancel2 through mCallback8.
            case 8: {
                // presenter
                com.melbenix.config.tool.Presenter Presenter8 = mPresenter;
                // presenter != null
                boolean PresenterJavaLangObjectNull8 = false;
                // presenter != null
                PresenterJavaLangObjectNull8 = (Presenter8) != (null);
                if (PresenterJavaLangObjectNull8) {
                    Presenter8.onClick(callbackArg_0);
                }
                break;
            }
            // Reached from ivBuyNew2 through mCallback9.
            case 9: {
                // presenter
                com.melbenix.config.tool.Presenter Presenter9 = mPresenter;
                // presenter != null
                boolean PresenterJavaLangObjectNull9 = false;
                // presenter != null
                PresenterJavaLangObjectNull9 = (Presenter9) != (null);
                if (PresenterJavaLangObjectNull9) {
                    Presenter9.onClick(callbackArg_0);
                }
                break;
            }
            // Reached from ivCancel4n through mCallback10.
            case 10: {
                // presenter
                com.melbenix.config.tool.Presenter Presenter10 = mPresenter;
                // presenter != null
                boolean PresenterJavaLangObjectNull10 = false;
                // presenter != null
                PresenterJavaLangObjectNull10 = (Presenter10) != (null);
                if (PresenterJavaLangObjectNull10) {
                    Presenter10.onClick(callbackArg_0);
                }
                break;
            }
            // Reached from ivCancel2n through mCallback11.
            case 11: {
                // presenter
                com.melbenix.config.tool.Presenter Presenter11 = mPresenter;
                // presenter != null
                boolean PresenterJavaLangObjectNull11 = false;
                // presenter != null
                PresenterJavaLangObjectNull11 = (Presenter11) != (null);
                if (PresenterJavaLangObjectNull11) {
                    Presenter11.onClick(callbackArg_0);
                }
                break;
            }
            // Reached from ivBuyNew2n through mCallback12.
            case 12: {
                // presenter
                com.melbenix.config.tool.Presenter Presenter12 = mPresenter;
                // presenter != null
                boolean PresenterJavaLangObjectNull12 = false;
                // presenter != null
                PresenterJavaLangObjectNull12 = (Presenter12) != (null);
                if (PresenterJavaLangObjectNull12) {
                    Presenter12.onClick(callbackArg_0);
                }
                break;
            }
            // Reached from ivCancel5 through mCallback13.
            case 13: {
                // presenter
                com.melbenix.config.tool.Presenter Presenter13 = mPresenter;
                // presenter != null
                boolean PresenterJavaLangObjectNull13 = false;
                // presenter != null
                PresenterJavaLangObjectNull13 = (Presenter13) != (null);
                if (PresenterJavaLangObjectNull13) {
                    Presenter13.onClick(callbackArg_0);
                }
                break;
            }
            // Reached from ivCancel6 through mCallback14.
            case 14: {
                // presenter
                com.melbenix.config.tool.Presenter Presenter14 = mPresenter;
                // presenter != null
                boolean PresenterJavaLangObjectNull14 = false;
                // presenter != null
                PresenterJavaLangObjectNull14 = (Presenter14) != (null);
                if (PresenterJavaLangObjectNull14) {
                    Presenter14.onClick(callbackArg_0);
                }
                break;
            }
            // Reached from llBtnPrice3 through mCallback15.
            case 15: {
                // presenter
                com.melbenix.config.tool.Presenter Presenter15 = mPresenter;
                // presenter != null
                boolean PresenterJavaLangObjectNull15 = false;
                // presenter != null
                PresenterJavaLangObjectNull15 = (Presenter15) != (null);
                if (PresenterJavaLangObjectNull15) {
                    Presenter15.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): account
        flag 1 (0x2L): vm
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
