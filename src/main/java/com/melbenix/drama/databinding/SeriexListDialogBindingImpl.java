/*
 * Resolves the episode-list dialog's views into the base binding's fields and routes clicks on
 * three of them to the presenter. The constructor creates three listeners with ids 1 to 3, and the
 * first pass after invalidateAll attaches them to vBg, llDuojiJiesuo and tvGuidance2. Each
 * listener calls _internalCallbackOnClick, which reads mPresenter at click time and forwards the
 * clicked view. setPresenter marks bit 0x1 and requests a rebind, but executeBindings acts only on
 * the full bit 0x4, and setVm only stores.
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
 * Binds the seriex_list_dialog layout: clicks on vBg, llDuojiJiesuo, tvGuidance2 go to the presenter.
 */
public class SeriexListDialogBindingImpl extends SeriexListDialogBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids for views with no binding expression, mapped to slots 4 through 20. Slots 0 to 3 are
        // the tagged root, vBg, llDuojiJiesuo and tvGuidance2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clMain, 4);
        sViewsWithIds.put(R.id.ivCover, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.tvEps, 7);
        sViewsWithIds.put(R.id.ivJsqj, 8);
        sViewsWithIds.put(R.id.tabLayout, 9);
        sViewsWithIds.put(R.id.seriesPager, 10);
        sViewsWithIds.put(R.id.errLayout, 11);
        sViewsWithIds.put(R.id.clGuidance2, 12);
        sViewsWithIds.put(R.id.ivTips11, 13);
        sViewsWithIds.put(R.id.ivTips32, 14);
        sViewsWithIds.put(R.id.ivCover1, 15);
        sViewsWithIds.put(R.id.tvTitle1, 16);
        sViewsWithIds.put(R.id.tvEps1, 17);
        sViewsWithIds.put(R.id.llDuojiJiesuo1, 18);
        sViewsWithIds.put(R.id.tabLayout1, 19);
        sViewsWithIds.put(R.id.seriesPager1, 20);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public SeriexListDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 21 slots from the layout tags and sViewsWithIds; the private
        // constructor casts each slot into the base constructor's field order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private SeriexListDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base fields' order, not slot order. For example, the clGuidance2
        // view from slot 12 comes first, and the root from slot 0 comes third.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.melbenix.commonlib.empty.EmptyItemLayout) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            , (android.view.View) bindings[20]
            , (com.melbenix.widget.tablayout.SlidingTabLayout) bindings[9]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[1]
            );
        // These four views were located by binding tags; the tags are cleared once the fields hold
        // the views.
        this.clRoot.setTag(null);
        this.vBg.setTag(null);
        this.llDuojiJiesuo.setTag(null);
        this.tvGuidance2.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: any earlier presenter bit is dropped, leaving only the full
                // bit.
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
        if (BR.presenter == variableId) {
            setPresenter((com.melbenix.config.tool.Presenter) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.melbenix.drama.viewmodel.SeriesListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.melbenix.config.tool.Presenter Presenter) {
        this.mPresenter = Presenter;
        // Marks 0x1 and asks for a pass, yet no step in executeBindings tests 0x1. The new
        // presenter still takes effect, because click handling reads mPresenter when a click
        // arrives.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    /**
     * Stored only: no bit is set and no rebind is requested, since no view here reads the view
     * model.
     */
    public void setVm(@Nullable com.melbenix.drama.viewmodel.SeriesListViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so the switch has no cases and every change report
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full bit leads here, so listeners are attached on the constructor's
        // invalidateAll and on any later one, not on setPresenter.
        if ((dirtyFlags & 0x4L) != 0) {

            this.vBg.setOnClickListener(mCallback1);
            this.llDuojiJiesuo.setOnClickListener(mCallback2);
            this.tvGuidance2.setOnClickListener(mCallback3);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The three cases are identical: each forwards the clicked view to presenter.onClick, or
        // does nothing while no presenter is set. The presenter must tell vBg, llDuojiJiesuo and
        // tvGuidance2 apart by the view it receives.
        switch(sourceId) {
            case 1: {
                com.melbenix.config.tool.Presenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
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
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
