/*
 * Binds the Land variant of the ZimuShezhi dialog layout: it finds the layout's views once, then
 * sends clicks on fourteen of them to whichever Presenter is set at the time of the click. The
 * constructor maps 35 view slots and gives each clickable view its own OnClickListener with a
 * source id from 1 to 14. It then calls invalidateAll, whose 0x4 flag makes the first
 * executeBindings attach those listeners. Every click comes back through _internalCallbackOnClick,
 * which reads mPresenter at that moment, so a later setPresenter takes effect without re-attaching
 * anything. setVm only stores the view model; nothing in this class reads it.
 */
package com.melbenix.drama.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melbenix.drama.BR;
import com.melbenix.drama.R;

/**
 * Implementing OnClickListener.Listener lets one object serve as the target of all fourteen
 * listeners, which tell it apart only by the source id each was built with.
 */
public class ZimuShezhiDialogFragmentBindingLandImpl extends ZimuShezhiDialogFragmentBinding implements com.melbenix.drama.generated.callback.OnClickListener.Listener {

    /**
     * There are no included sub-layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view resource ids to slots 14–34 of the bindings array. Slots 0–13 hold the views
        // that mapBindings locates through their layout tags rather than through this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_cankaoyangshi, 14);
        sViewsWithIds.put(R.id.cl_content, 15);
        sViewsWithIds.put(R.id.tv_bj, 16);
        sViewsWithIds.put(R.id.ll_beijingse12, 17);
        sViewsWithIds.put(R.id.ll_beijingse22, 18);
        sViewsWithIds.put(R.id.ll_beijingse32, 19);
        sViewsWithIds.put(R.id.ll_beijingse42, 20);
        sViewsWithIds.put(R.id.ll_beijingse52, 21);
        sViewsWithIds.put(R.id.tv_btmd, 22);
        sViewsWithIds.put(R.id.seekBar, 23);
        sViewsWithIds.put(R.id.tv_progess, 24);
        sViewsWithIds.put(R.id.tv_zihao2, 25);
        sViewsWithIds.put(R.id.tv_wenzi1, 26);
        sViewsWithIds.put(R.id.ll_zise12, 27);
        sViewsWithIds.put(R.id.ll_zise22, 28);
        sViewsWithIds.put(R.id.ll_zise32, 29);
        sViewsWithIds.put(R.id.ll_zise42, 30);
        sViewsWithIds.put(R.id.ll_zise52, 31);
        sViewsWithIds.put(R.id.iv_jian, 32);
        sViewsWithIds.put(R.id.tv_zihao, 33);
        sViewsWithIds.put(R.id.iv_jia, 34);
    }
    /**
     * There is one listener per clickable view, each final and created once in the constructor, so
     * any later full rebind re-attaches the same instances.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    /**
     * Starting at -1L sets every bit until the constructor's invalidateAll replaces it with 0x4.
     * Of the bits set in this class, 0x2 marks a presenter change and 0x4 a full rebind.
     */
    private long mDirtyFlags = -1L;
    public ZimuShezhiDialogFragmentBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns 35 slots, indexes 0–34. Passing that array to
        // the private constructor lets the cast views reach super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ZimuShezhiDialogFragmentBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange never
        // reporting a change. Each cast must match the real view type in the layout, or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[32]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[27]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[28]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[29]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[30]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[31]
            , (android.widget.SeekBar) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[1]
            );
        // After mapping, the fourteen views that later get click listeners have their tags reset
        // to null, so the tag no longer carries layout data.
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
        // Stores this binding on root so it can be looked up from the view afterwards.
        setRootTag(root);
        // listeners
        mCallback15 = new com.melbenix.drama.generated.callback.OnClickListener(this, 5);
        // The int passed in is the source id that selects the switch case in
        // _internalCallbackOnClick. For example, this listener carries 13 and is attached to
        // llJian, so a tap on llJian runs case 13.
        mCallback23 = new com.melbenix.drama.generated.callback.OnClickListener(this, 13);
        mCallback11 = new com.melbenix.drama.generated.callback.OnClickListener(this, 1);
        mCallback19 = new com.melbenix.drama.generated.callback.OnClickListener(this, 9);
        mCallback16 = new com.melbenix.drama.generated.callback.OnClickListener(this, 6);
        mCallback12 = new com.melbenix.drama.generated.callback.OnClickListener(this, 2);
        mCallback24 = new com.melbenix.drama.generated.callback.OnClickListener(this, 14);
        mCallback17 = new com.melbenix.drama.generated.callback.OnClickListener(this, 7);
        mCallback13 = new com.melbenix.drama.generated.callback.OnClickListener(this, 3);
        mCallback21 = new com.melbenix.drama.generated.callback.OnClickListener(this, 11);
        mCallback20 = new com.melbenix.drama.generated.callback.OnClickListener(this, 10);
        mCallback14 = new com.melbenix.drama.generated.callback.OnClickListener(this, 4);
        mCallback22 = new com.melbenix.drama.generated.callback.OnClickListener(this, 12);
        mCallback18 = new com.melbenix.drama.generated.callback.OnClickListener(this, 8);
        // This must come after the listeners are created, because the rebind it schedules attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are overwritten rather than ORed, so a pending 0x2 bit is dropped. Nothing is
        // lost by this, because executeBindings acts only on 0x4.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit remains. A presenter change alone (0x2) therefore counts as
     * pending, even though executeBindings changes no view for it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id and returns false for any other id, telling the caller the variable does
     * not belong to this layout. A value of the wrong type fails its cast with ClassCastException,
     * while null passes through to the setter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
     * Only assigns the field: it sets no dirty bit, sends no notification and schedules no rebind.
     */
    @Override
    public void setVm(@Nullable com.melbenix.drama.viewmodel.ZiMuSheZhiViewModel Vm) {
        this.mVm = Vm;
    }
    /**
     * Because every click callback reads mPresenter when the click happens, a new presenter takes
     * over at once. Setting null makes all fourteen clicks do nothing.
     */
    @Override
    public void setPresenter(@Nullable com.melbenix.config.tool.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    /**
     * No observable fields are bound (the local field count is 0), so there is never a change to
     * report.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the same lock the setters use, so a bit set after
        // this point survives for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melbenix.config.tool.Presenter presenter = mPresenter;
        // Listeners are attached only on a full invalidation (0x4); a pass with only 0x2 set
        // touches no view. By listener, source ids are 1 clAll, 2 vAll, 3–7 llBeijingse1–5, 8–12
        // llZise1–5, 13 llJian and 14 llJia.
        if ((dirtyFlags & 0x4L) != 0) {

            this.clAll.setOnClickListener(mCallback11);
            this.llBeijingse1.setOnClickListener(mCallback13);
            this.llBeijingse2.setOnClickListener(mCallback14);
            this.llBeijingse3.setOnClickListener(mCallback15);
            this.llBeijingse4.setOnClickListener(mCallback16);
            this.llBeijingse5.setOnClickListener(mCallback17);
            this.llJia.setOnClickListener(mCallback24);
            this.llJian.setOnClickListener(mCallback23);
            this.llZise1.setOnClickListener(mCallback18);
            this.llZise2.setOnClickListener(mCallback19);
            this.llZise3.setOnClickListener(mCallback20);
            this.llZise4.setOnClickListener(mCallback21);
            this.llZise5.setOnClickListener(mCallback22);
            this.vAll.setOnClickListener(mCallback12);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case does the same thing: if a presenter is set, it gets the clicked view, and it
        // must tell views apart from that argument alone. An id outside 1–14 matches no case and
        // the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.melbenix.config.tool.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // The null test is made on the local copy, so a setPresenter(null) from another
                // thread after this read cannot make the call below throw NullPointerException.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 10 comes from the listener on llZise3.
            case 10: {
                // localize variables for thread safety
                // presenter
                com.melbenix.config.tool.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 11 comes from the listener on llZise4.
            case 11: {
                // localize variables for thread safety
                // presenter
                com.melbenix.config.tool.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // presenter
                com.melbenix.config.tool.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 13 comes from the listener on llJian. Its sibling image view ivJian gets
            // no listener in this binding.
            case 13: {
                // localize variables for thread safety
                // presenter
                com.melbenix.config.tool.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 14 comes from the listener on llJia; ivJia likewise gets no listener here.
            case 14: {
                // localize variables for thread safety
                // presenter
                com.melbenix.config.tool.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 2 comes from the listener on vAll.
            case 2: {
                // localize variables for thread safety
                // presenter
                com.melbenix.config.tool.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Ids 3 through 7 come from llBeijingse1 through llBeijingse5 in order; for example, 5
            // is llBeijingse3.
            case 3: {
                // localize variables for thread safety
                // presenter
                com.melbenix.config.tool.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // presenter
                com.melbenix.config.tool.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // presenter
                com.melbenix.config.tool.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // presenter
                com.melbenix.config.tool.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // presenter
                com.melbenix.config.tool.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Ids 8 through 12 come from llZise1 through llZise5 in order.
            case 8: {
                // localize variables for thread safety
                // presenter
                com.melbenix.config.tool.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 9 comes from the listener on llZise2.
            case 9: {
                // localize variables for thread safety
                // presenter
                com.melbenix.config.tool.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
