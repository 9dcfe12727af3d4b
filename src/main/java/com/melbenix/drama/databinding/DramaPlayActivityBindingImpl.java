/*
 * Binds the playback screen's layout to its views and sends taps on six of them to one Presenter.
 * The public constructor has mapBindings collect 37 view slots, and the private one passes them to
 * the superclass. It then resets tags on the root and seven views, creates six click listeners
 * numbered 1 to 6 and calls invalidateAll, which sets the full-refresh flag. The rebind that
 * follows runs executeBindings, which attaches the listeners and makes the status bar call once. A
 * tap comes back through _internalCallbackOnClick, which reads mPresenter at that moment, so a
 * presenter set later still gets the clicks without the listeners being attached again.
 */
package com.melbenix.drama.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melbenix.drama.BR;
import com.melbenix.drama.R;

public class DramaPlayActivityBindingImpl extends DramaPlayActivityBinding implements com.melbenix.drama.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the bindings array; views listed here are found by id,
     * while slots 0 to 7 hold the root and the seven views that get listeners or the status bar
     * call.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Id-mapped slots start at 8 because 0 to 7 are already taken.
        sViewsWithIds.put(R.id.refresh, 8);
        sViewsWithIds.put(R.id.viewPager, 9);
        sViewsWithIds.put(R.id.errLayout, 10);
        sViewsWithIds.put(R.id.ATContainer, 11);
        sViewsWithIds.put(R.id.iv_tips11, 12);
        sViewsWithIds.put(R.id.iv_tips11n1, 13);
        sViewsWithIds.put(R.id.tv_tips11n1, 14);
        sViewsWithIds.put(R.id.iv_tips11n2, 15);
        sViewsWithIds.put(R.id.tv_tips11n2, 16);
        sViewsWithIds.put(R.id.iv_tips11n3, 17);
        sViewsWithIds.put(R.id.iv_tips12, 18);
        sViewsWithIds.put(R.id.iv_tips12n, 19);
        sViewsWithIds.put(R.id.tv_tips12n, 20);
        sViewsWithIds.put(R.id.iv_zimutiaozheng, 21);
        sViewsWithIds.put(R.id.bottomTitle, 22);
        sViewsWithIds.put(R.id.tv_title, 23);
        sViewsWithIds.put(R.id.iv_bfz, 24);
        sViewsWithIds.put(R.id.tv_context, 25);
        sViewsWithIds.put(R.id.clGuidance2, 26);
        sViewsWithIds.put(R.id.iv_tips21, 27);
        sViewsWithIds.put(R.id.view_click_series, 28);
        sViewsWithIds.put(R.id.iv_series, 29);
        sViewsWithIds.put(R.id.tv_series, 30);
        sViewsWithIds.put(R.id.tvGuidance3, 31);
        sViewsWithIds.put(R.id.iv_tips31, 32);
        sViewsWithIds.put(R.id.tv_tips31, 33);
        sViewsWithIds.put(R.id.fm_ad, 34);
        sViewsWithIds.put(R.id.fl_loading, 35);
        sViewsWithIds.put(R.id.lav_load, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback33;
    /**
     * Each listener keeps a source id fixed at construction, and the number in the field name does
     * not match it; for example, mCallback29 carries id 1 and mCallback34 carries id 6.
     */
    private final View.OnClickListener mCallback29;
    private final View.OnClickListener mCallback30;
    private final View.OnClickListener mCallback34;
    private final View.OnClickListener mCallback32;
    private final View.OnClickListener mCallback31;

    public DramaPlayActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the size of the bindings array, one more than slot 36, the highest used
        // (lav_load).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private DramaPlayActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; if a view's type in the
        // layout changes, its cast here fails during construction.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.melbenix.commonlib.empty.EmptyItemLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[29]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[21]
            , (com.airbnb.lottie.LottieAnimationView) bindings[36]
            , (com.melbenix.commonlib.widget.refreshlayout.RefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[28]
            , (com.melbenix.drama.tool.VerticalViewPager) bindings[9]
            , (android.view.View) bindings[1]
            );
        // Only the root and the views in slots 1 to 7 have their tags reset; views from the id map
        // are left as they are.
        this.clGuidance1.setTag(null);
        this.clGuidance3.setTag(null);
        this.ivExitView.setTag(null);
        this.ivFankui.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGuidance1.setTag(null);
        this.tvGuidance2.setTag(null);
        this.viewStatusBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new com.melbenix.drama.generated.callback.OnClickListener(this, 5);
        mCallback29 = new com.melbenix.drama.generated.callback.OnClickListener(this, 1);
        mCallback30 = new com.melbenix.drama.generated.callback.OnClickListener(this, 2);
        mCallback34 = new com.melbenix.drama.generated.callback.OnClickListener(this, 6);
        mCallback32 = new com.melbenix.drama.generated.callback.OnClickListener(this, 4);
        mCallback31 = new com.melbenix.drama.generated.callback.OnClickListener(this, 3);
        // Called after every listener field is assigned, because the bind pass it schedules
        // attaches them.
        invalidateAll();
    }

    /**
     * Overwrites all bits with 0x4 alone, the only bit executeBindings acts on, and then asks for
     * a rebind; a pending presenter bit 0x2 is dropped because no bind step depends on it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including right after construction, until executeBindings copies
     * and clears the flags.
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
     * Returns false for any id other than vm or presenter, so callers can tell an unknown variable
     * from one that was set; a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.melbenix.drama.viewmodel.DramaPlayViewModel) variable);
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
     * Only stores the view model: no flag is set and no rebind is requested, and executeBindings
     * reads nothing from it.
     */
    @Override
    public void setVm(@Nullable com.melbenix.drama.viewmodel.DramaPlayViewModel Vm) {
        this.mVm = Vm;
    }

    /**
     * The rebind this triggers finds only bit 0x2, which executeBindings ignores, so it just
     * clears the flags; the new presenter takes effect because click handling reads mPresenter
     * when a tap arrives.
     */
    @Override
    public void setPresenter(@Nullable com.melbenix.config.tool.Presenter Presenter) {
        this.mPresenter = Presenter;
        // Bits change under the binding's own lock, the same one executeBindings takes, so a bit
        // set during a bind pass is not lost.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    /**
     * The superclass was given 0 observed fields, so there is never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and zero happen in one locked step; a bit set by a setter after this point stays in
        // mDirtyFlags for the next pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // presenter
        com.melbenix.config.tool.Presenter Presenter = mPresenter;

        // Runs only on a full refresh, normally the first pass after construction. After
        // setPresenter alone, dirtyFlags is 0x2 and 0x2 & 0x4 is 0, so the listeners and the
        // status bar call are not repeated.
        if ((dirtyFlags & 0x4L) != 0) {
            this.clGuidance1.setOnClickListener(mCallback31);
            this.clGuidance3.setOnClickListener(mCallback34);
            this.ivExitView.setOnClickListener(mCallback29);
            this.ivFankui.setOnClickListener(mCallback30);
            this.tvGuidance1.setOnClickListener(mCallback32);
            this.tvGuidance2.setOnClickListener(mCallback33);
            // Happens in the same full-refresh pass, so it is applied again only if invalidateAll
            // is called again.
            com.melbenix.businesslayerlib.tool.BindingToolKt.addStatusBarHeight(this.viewStatusBar, true);
        }
    }

    /**
     * sourceId is the number fixed into each listener: 1 ivExitView, 2 ivFankui, 3 clGuidance1, 4
     * tvGuidance1, 5 tvGuidance2, 6 clGuidance3. Every case does the same thing, so only the view
     * argument tells the taps apart to the presenter. An id outside 1 to 6 matches no case and is
     * ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Worked case: a tap on ivExitView fires mCallback29, which reports id 1; mPresenter
            // is read now, and if it is null the tap is dropped, otherwise Presenter.onClick
            // receives the tapped view.
            case 1: {
                // localize variables for thread safety
                // presenter
                com.melbenix.config.tool.Presenter Presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // Reading the field once into a local means the null check and the call use the
                // same reference, even if setPresenter runs in between.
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
            case 4: {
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
            case 5: {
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
            // Case 6 comes from clGuidance3 through mCallback34, which was attached in the
            // full-refresh pass.
            case 6: {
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
