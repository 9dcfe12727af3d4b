/*
 * Connects the views of zimu_shezhi_dialog_fragment to a presenter through fourteen click sources.
 * The constructor maps the view tree into a 34-slot array and passes the slots to the superclass
 * in field order. It then clears the layout tags, creates one click wrapper for each source id
 * from 1 to 14, and schedules a full bind. executeBindings attaches the listeners only on that
 * full bind. After that, every click arrives in _internalCallbackOnClick and goes to whatever
 * presenter is set at that moment, so a new presenter never requires rebinding the listeners. The
 * view model is stored here but never read.
 */
package com.melbenix.drama.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melbenix.drama.BR;
import com.melbenix.drama.R;

public class ZimuShezhiDialogFragmentBindingImpl extends ZimuShezhiDialogFragmentBinding implements com.melbenix.drama.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 14 to 33 are for views located by id. Slots 0 to 13 belong to the tagged views:
        // clAll 0, vAll 1, the five llBeijingse views 2 to 6, the five llZise views 7 to 11,
        // llJian 12 and llJia 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_cankaoyangshi, 14);
        sViewsWithIds.put(R.id.tv_bj, 15);
        sViewsWithIds.put(R.id.ll_beijingse12, 16);
        sViewsWithIds.put(R.id.ll_beijingse22, 17);
        sViewsWithIds.put(R.id.ll_beijingse32, 18);
        sViewsWithIds.put(R.id.ll_beijingse42, 19);
        sViewsWithIds.put(R.id.ll_beijingse52, 20);
        sViewsWithIds.put(R.id.tv_btmd, 21);
        sViewsWithIds.put(R.id.seekBar, 22);
        sViewsWithIds.put(R.id.tv_progess, 23);
        sViewsWithIds.put(R.id.tv_wenzi1, 24);
        sViewsWithIds.put(R.id.tv_zihao2, 25);
        sViewsWithIds.put(R.id.ll_zise12, 26);
        sViewsWithIds.put(R.id.ll_zise22, 27);
        sViewsWithIds.put(R.id.ll_zise32, 28);
        sViewsWithIds.put(R.id.ll_zise42, 29);
        sViewsWithIds.put(R.id.ll_zise52, 30);
        sViewsWithIds.put(R.id.iv_jian, 31);
        sViewsWithIds.put(R.id.tv_zihao, 32);
        sViewsWithIds.put(R.id.iv_jia, 33);
    }
    // listeners
    private final View.OnClickListener mCallback79;
    /**
     * Each wrapper holds a fixed source id, and in the constructor every field number minus 73
     * gives that id. For example, mCallback87 has id 14 and is set on llJia.
     */
    private final View.OnClickListener mCallback87;
    private final View.OnClickListener mCallback74;
    private final View.OnClickListener mCallback86;
    private final View.OnClickListener mCallback82;
    private final View.OnClickListener mCallback76;
    private final View.OnClickListener mCallback75;
    private final View.OnClickListener mCallback83;
    private final View.OnClickListener mCallback77;
    private final View.OnClickListener mCallback84;
    private final View.OnClickListener mCallback80;
    private final View.OnClickListener mCallback78;
    private final View.OnClickListener mCallback85;
    private final View.OnClickListener mCallback81;

    public ZimuShezhiDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 slots cover indexes 0 to 33, the largest being iv_jia at 33.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ZimuShezhiDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast positionally in the superclass's field order. For example, slot 0 becomes
        // clAll, slot 1 becomes vAll, and slots 13 and 12 become llJia and llJian.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , null
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[31]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[26]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[27]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[28]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[29]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[30]
            , (android.widget.SeekBar) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[1]
            );
        // The fourteen views cleared here are exactly the ones that get click listeners in
        // executeBindings.
        this.clAll.setTag(null);
        this.llBeijingse1.setTag(null);
        this.llBeijingse2.setTag(null);
        this.llBeijingse3.setTag(null);
        this.llBeijingse4.setTag(null);
        this.llBeijingse5.setTag(null);
        this.llJia.setTag(null);
        this.llJian.setTag(null);
        this.llZise1.setTag(null);
        this.llZise2.setTag(null);
        this.llZise3.setTag(null);
        this.llZise4.setTag(null);
        this.llZise5.setTag(null);
        this.vAll.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new com.melbenix.drama.generated.callback.OnClickListener(this, 6);
        mCallback87 = new com.melbenix.drama.generated.callback.OnClickListener(this, 14);
        mCallback74 = new com.melbenix.drama.generated.callback.OnClickListener(this, 1);
        mCallback86 = new com.melbenix.drama.generated.callback.OnClickListener(this, 13);
        mCallback82 = new com.melbenix.drama.generated.callback.OnClickListener(this, 9);
        mCallback76 = new com.melbenix.drama.generated.callback.OnClickListener(this, 3);
        mCallback75 = new com.melbenix.drama.generated.callback.OnClickListener(this, 2);
        mCallback83 = new com.melbenix.drama.generated.callback.OnClickListener(this, 10);
        mCallback77 = new com.melbenix.drama.generated.callback.OnClickListener(this, 4);
        mCallback84 = new com.melbenix.drama.generated.callback.OnClickListener(this, 11);
        mCallback80 = new com.melbenix.drama.generated.callback.OnClickListener(this, 7);
        mCallback78 = new com.melbenix.drama.generated.callback.OnClickListener(this, 5);
        mCallback85 = new com.melbenix.drama.generated.callback.OnClickListener(this, 12);
        mCallback81 = new com.melbenix.drama.generated.callback.OnClickListener(this, 8);
        // Replaces the all-ones initial flags with 0x4 and queues the first bind, which attaches
        // every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not OR-ed, so a pending 0x2 is dropped; nothing in
                // executeBindings depends on 0x2 alone.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including 0x2 after setPresenter, even though
            // that bit drives no view update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than BR.vm and BR.presenter leave state alone and return false.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.melbenix.drama.viewmodel.ZiMuSheZhiViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.melbenix.config.tool.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. It sets no dirty bit, sends no property notification and requests
     * no rebind, and no binding here reads mVm.
     */
    public void setVm(@Nullable com.melbenix.drama.viewmodel.ZiMuSheZhiViewModel Vm) {
        this.mVm = Vm;
    }
    public void setPresenter(@Nullable com.melbenix.config.tool.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Example: flags at 0 become 0x2, and the requested pass clears them. Since 0x2 & 0x4
            // is 0, no listener is touched. The new presenter still takes effect because clicks
            // read mPresenter when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the setters' lock, so a bit set while this pass runs
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.melbenix.config.tool.Presenter presenter = mPresenter;
        // Runs only on a full bind, because the wrappers are final and never change.
        if ((dirtyFlags & 0x4L) != 0) {

            // The five llBeijingse fields are typed as View and are cast to LinearLayout before
            // setOnClickListener. Those views must be LinearLayouts in the layout, or the cast
            // throws ClassCastException during this pass.
            this.clAll.setOnClickListener(mCallback74);
            ((LinearLayout) this.llBeijingse1).setOnClickListener(mCallback76);
            ((LinearLayout) this.llBeijingse2).setOnClickListener(mCallback77);
            ((LinearLayout) this.llBeijingse3).setOnClickListener(mCallback78);
            ((LinearLayout) this.llBeijingse4).setOnClickListener(mCallback79);
            ((LinearLayout) this.llBeijingse5).setOnClickListener(mCallback80);
            // llJia gets source id 14, llJian 13, the llZise views 8 to 12, and vAll 2, matching
            // the map set in the constructor.
            this.llJia.setOnClickListener(mCallback87);
            this.llJian.setOnClickListener(mCallback86);
            this.llZise1.setOnClickListener(mCallback81);
            this.llZise2.setOnClickListener(mCallback82);
            this.llZise3.setOnClickListener(mCallback83);
            this.llZise4.setOnClickListener(mCallback84);
            this.llZise5.setOnClickListener(mCallback85);
            this.vAll.setOnClickListener(mCallback75);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.melbenix.config.tool.Presenter presenter = mPresenter;


        // Every case from 1 to 14 does the same thing: it forwards the clicked view to the
        // presenter when one is set. The source id is not passed on, so only the view argument
        // tells the sources apart. Ids outside 1 to 14 match no case and are ignored.
        switch(sourceId) {
            // Id 6 comes from llBeijingse4.
            case 6: {
                // presenter != null
                boolean presenterJavaLangObjectNull_1 = false;

                presenterJavaLangObjectNull_1 = (presenter) != (null);
                if (presenterJavaLangObjectNull_1) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Id 14 comes from llJia.
            case 14: {
                // presenter != null
                boolean presenterJavaLangObjectNull_6 = false;

                presenterJavaLangObjectNull_6 = (presenter) != (null);
                if (presenterJavaLangObjectNull_6) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Id 1 comes from clAll.
            case 1: {
                // presenter != null
                boolean presenterJavaLangObjectNull_8 = false;

                presenterJavaLangObjectNull_8 = (presenter) != (null);
                if (presenterJavaLangObjectNull_8) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Id 13 comes from llJian.
            case 13: {
                // presenter != null
                boolean presenterJavaLangObjectNull_9 = false;

                presenterJavaLangObjectNull_9 = (presenter) != (null);
                if (presenterJavaLangObjectNull_9) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Id 9 comes from llZise2.
            case 9: {
                // presenter != null
                boolean presenterJavaLangObjectNull_10 = false;

                presenterJavaLangObjectNull_10 = (presenter) != (null);
                if (presenterJavaLangObjectNull_10) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Id 3 comes from llBeijingse1.
            case 3: {
                // presenter != null
                boolean presenterJavaLangObjectNull_11 = false;

                presenterJavaLangObjectNull_11 = (presenter) != (null);
                if (presenterJavaLangObjectNull_11) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Id 2 comes from vAll.
            case 2: {
                // presenter != null
                boolean presenterJavaLangObjectNull_12 = false;

                presenterJavaLangObjectNull_12 = (presenter) != (null);
                if (presenterJavaLangObjectNull_12) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Id 10 comes from llZise3.
            case 10: {
                // presenter != null
                boolean presenterJavaLangObjectNull_13 = false;

                presenterJavaLangObjectNull_13 = (presenter) != (null);
                if (presenterJavaLangObjectNull_13) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Id 4 comes from llBeijingse2.
            case 4: {
                // presenter != null
                boolean presenterJavaLangObjectNull_15 = false;

                presenterJavaLangObjectNull_15 = (presenter) != (null);
                if (presenterJavaLangObjectNull_15) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Id 11 comes from llZise4.
            case 11: {
                // presenter != null
                boolean presenterJavaLangObjectNull_17 = false;

                presenterJavaLangObjectNull_17 = (presenter) != (null);
                if (presenterJavaLangObjectNull_17) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Id 7 comes from llBeijingse5.
            case 7: {
                // presenter != null
                boolean presenterJavaLangObjectNull_18 = false;

                presenterJavaLangObjectNull_18 = (presenter) != (null);
                if (presenterJavaLangObjectNull_18) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Id 5 comes from llBeijingse3.
            case 5: {
                // presenter != null
                boolean presenterJavaLangObjectNull_19 = false;

                presenterJavaLangObjectNull_19 = (presenter) != (null);
                if (presenterJavaLangObjectNull_19) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Id 12 comes from llZise5.
            case 12: {
                // presenter != null
                boolean presenterJavaLangObjectNull_20 = false;

                presenterJavaLangObjectNull_20 = (presenter) != (null);
                if (presenterJavaLangObjectNull_20) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Id 8 comes from llZise1. As in every case, a null presenter makes the click a no-op.
            case 8: {
                // presenter != null
                boolean presenterJavaLangObjectNull_21 = false;

                presenterJavaLangObjectNull_21 = (presenter) != (null);
                if (presenterJavaLangObjectNull_21) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): presenter
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
