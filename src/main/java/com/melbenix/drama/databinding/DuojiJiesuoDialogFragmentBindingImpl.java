/*
 * Binds an unlock dialog's layout and sends taps on three views to one Presenter. The constructor
 * maps 18 slots, resets tags on ivBackground, ivExitUnlock, llBuyChapterBtn and the root, creates
 * listeners with ids 1 to 3 and sets the full-refresh flag. executeBindings attaches the listeners
 * on that full pass only. _internalCallbackOnClick then passes each tapped view to whatever
 * presenter is set when the tap arrives, and the view model is only stored.
 */
package com.melbenix.drama.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.melbenix.drama.BR;
import com.melbenix.drama.R;

public class DuojiJiesuoDialogFragmentBindingImpl extends DuojiJiesuoDialogFragmentBinding implements com.melbenix.drama.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 17 come from this id map; slots 1 to 3 and the root at 0 are not in it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.unlock_layout, 4);
        sViewsWithIds.put(R.id.tv_ume, 5);
        sViewsWithIds.put(R.id.tv_cvimt, 6);
        sViewsWithIds.put(R.id.tv_ue, 7);
        sViewsWithIds.put(R.id.tv_ue2, 8);
        sViewsWithIds.put(R.id.ll_p9cb, 9);
        sViewsWithIds.put(R.id.tv_buy_coins_number, 10);
        sViewsWithIds.put(R.id.ll_yuanjia, 11);
        sViewsWithIds.put(R.id.tv_yuan_jia, 12);
        sViewsWithIds.put(R.id.tv_yuan_jia2, 13);
        sViewsWithIds.put(R.id.tv_buy_chapter_btn, 14);
        sViewsWithIds.put(R.id.layout_auto_read, 15);
        sViewsWithIds.put(R.id.iv_auto_read_select, 16);
        sViewsWithIds.put(R.id.tv_auto_read, 17);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback65;
    /**
     * Field names do not match the source ids: mCallback64 is id 1, mCallback65 is id 2 and
     * mCallback66 is id 3.
     */
    private final View.OnClickListener mCallback66;
    private final View.OnClickListener mCallback64;

    public DuojiJiesuoDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 18 is one more than slot 17, the highest used (tv_auto_read).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DuojiJiesuoDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; if a view's type in the
        // layout changes, its cast fails during construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        this.ivBackground.setTag(null);
        this.ivExitUnlock.setTag(null);
        this.llBuyChapterBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new com.melbenix.drama.generated.callback.OnClickListener(this, 2);
        mCallback66 = new com.melbenix.drama.generated.callback.OnClickListener(this, 3);
        mCallback64 = new com.melbenix.drama.generated.callback.OnClickListener(this, 1);
        // Called after the listener fields are set, because the bind pass it schedules attaches
        // them.
        invalidateAll();
    }

    /**
     * Overwrites all bits with 0x4 and asks for a rebind; the presenter bit 0x2 is dropped because
     * no bind step uses it.
     */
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

    /**
     * Returns false for any id other than vm or presenter; a value of the wrong type throws at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.melbenix.drama.viewmodel.DuoJiJieSuoViewModel) variable);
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
     * Stores the view model only: no flag, no notification and no rebind, and no bind step reads
     * it.
     */
    @Override
    public void setVm(@androidx.annotation.Nullable com.melbenix.drama.viewmodel.DuoJiJieSuoViewModel Vm) {
        this.mVm = Vm;
    }

    /**
     * The rebind that follows sees only 0x2 and does nothing but clear it; the new presenter is
     * picked up when the next tap reads mPresenter.
     */
    @Override
    public void setPresenter(@androidx.annotation.Nullable com.melbenix.config.tool.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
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
        // The flags are copied and zeroed in one locked step, so a bit set by setPresenter after
        // the copy waits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // presenter
        com.melbenix.config.tool.Presenter Presenter = mPresenter;

        // Example: right after construction dirtyFlags is 0x4 and all three listeners are
        // attached; after setPresenter alone it is 0x2, 0x2 & 0x4 is 0, and this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivBackground.setOnClickListener(mCallback64);
            this.ivExitUnlock.setOnClickListener(mCallback65);
            this.llBuyChapterBtn.setOnClickListener(mCallback66);
        }
    }

    /**
     * Ids match the wiring above: 1 ivBackground, 2 ivExitUnlock, 3 llBuyChapterBtn. Every case
     * passes the tapped view to Presenter.onClick, so only that view tells them apart; any other
     * id matches no case and is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.melbenix.config.tool.Presenter Presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // The presenter read into the local is the one both checked and called; if it is
                // null, the tap is dropped.
                if ((Presenter) != (null)) {
                    // presenter was not null
                    presenterJavaLangObjectNull = true;
                }
                if (presenterJavaLangObjectNull) {

                    Presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                com.melbenix.config.tool.Presenter Presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                if ((Presenter) != (null)) {
                    // presenter was not null
                    presenterJavaLangObjectNull = true;
                }
                if (presenterJavaLangObjectNull) {

                    Presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Case 3 is a tap on llBuyChapterBtn through mCallback66.
            case 3: {
                // localize variables for thread safety
                // presenter
                com.melbenix.config.tool.Presenter Presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                if ((Presenter) != (null)) {
                    // presenter was not null
                    presenterJavaLangObjectNull = true;
                }
                if (presenterJavaLangObjectNull) {

                    Presenter.onClick(callbackArg_0);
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
