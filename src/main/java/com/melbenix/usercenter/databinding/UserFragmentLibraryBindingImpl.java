/*
 * Binds the library fragment's layout: it collects the view tree into typed fields, reads tab
 * state from a UserLibraryViewModel, and sends clicks from six views to a Presenter. Setting vm or
 * presenter, or a change in the observed chooseTabType LiveData, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock and reapplies
 * only the view updates those bits cover. Each click listener carries a source id from 1 to 6 that
 * comes back through _internalCallbackOnClick, which reads the presenter at click time.
 */
package com.melbenix.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melbenix.usercenter.BR;
import com.melbenix.usercenter.R;

/**
 * Implementing the callback Listener lets each per-view OnClickListener hand its source id back to
 * this binding instead of holding its own logic.
 */
public class UserFragmentLibraryBindingImpl extends UserFragmentLibraryBinding implements com.melbenix.usercenter.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts that need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that have no binding expression to their slot in the bindings array,
        // so mapBindings puts R.id.iv_search at slot 10 and so on. Slots 0 to 9 hold the views
        // whose tags the constructor clears, which is why 15 slots are requested.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_search, 10);
        sViewsWithIds.put(R.id.clRecommend, 11);
        sViewsWithIds.put(R.id.rvRecommendList, 12);
        sViewsWithIds.put(R.id.cl11, 13);
        sViewsWithIds.put(R.id.vp_balance_content, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 6 and slot 7 views have no id, so they are reachable only here; executeBindings drives
     * both from the tab comparison.
     */
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * mapBindings walks root once and fills a 15-slot array indexed by the slot numbers above and
     * the layout's tagged views.
     */
    public UserFragmentLibraryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private UserFragmentLibraryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; only vm.chooseTabType is ever
        // registered, as field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[14]
            );
        // Clearing the tags strips the layout's binding markers from the bound views; setRootTag
        // then records this binding on root so it can be looked up from that view.
        this.ivEdit.setTag(null);
        this.lavAdd.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.rlSearch.setTag(null);
        this.tv11.setTag(null);
        this.tv22.setTag(null);
        this.tvEdit.setTag(null);
        this.viewStatusBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 1);
        mCallback21 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 5);
        mCallback19 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 3);
        mCallback20 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 4);
        mCallback22 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 6);
        mCallback18 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 2);
        // Forces a first full pass so listeners, fixed styling and tab state are all applied
        // before the view is shown.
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
            setVm((com.melbenix.usercenter.viewmodel.UserLibraryViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.melbenix.config.tool.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.melbenix.usercenter.viewmodel.UserLibraryViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.melbenix.config.tool.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmChooseTabType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks the tab field dirty (bit 0x1); any other fieldId returns false and causes
     * no rebind.
     */
    private boolean onChangeVmChooseTabType(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmChooseTabType, int fieldId) {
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
        // Copying and zeroing the flags inside the lock means a change made during this pass sets
        // fresh bits and schedules another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmChooseTabTypeGetValueTabLibraryTypeMusic = 0;
        com.melbenix.usercenter.viewmodel.UserLibraryViewModel vm = mVm;
        com.melbenix.config.tool.Presenter presenter = mPresenter;
        int vmChooseTabTypeGetValueTabLibraryTypeText = 0;
        java.lang.Integer vmChooseTabTypeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmChooseTabType = null;
        boolean safeUnboxVmChooseTabTypeGetValueTabLibraryTypeText = false;
        int vmChooseTabTypeGetValueTabLibraryTypeTextTxtMainColor80E4E4e4 = 0;
        boolean safeUnboxVmChooseTabTypeGetValue = false;
        int vmChooseTabTypeGetValueTabLibraryTypeTextTxtMainColor80E4E4e41 = 0;

        // Runs when chooseTabType changed (0x1), vm changed (0x2) or everything was invalidated
        // (0x8).
        if ((dirtyFlags & 0xbL) != 0) {


                // With a null vm both tab types stay 0 and the LiveData value is null; safeUnbox
                // turns null into 0, so both comparisons are true and both tabs render as
                // selected.
                if (vm != null) {
                    // read vm.firstTabType
                    vmChooseTabTypeGetValueTabLibraryTypeText = vm.getFirstTabType();
                    // read vm.chooseTabType
                    vmChooseTabType = vm.getChooseTabType();
                    // read vm.secondTabType
                    vmChooseTabTypeGetValueTabLibraryTypeMusic = vm.getSecondTabType();
                }


                // read vm.chooseTabType.getValue()
                vmChooseTabTypeGetValue = vmChooseTabType != null ? vmChooseTabType.getValue() : null;

                // Observes whichever LiveData the current vm holds, so its later changes reach
                // onFieldChange; a replaced vm's LiveData stops triggering rebinds.
                updateLiveDataRegistration(0, vmChooseTabType);


                // read vm.chooseTabType.getValue() == vm.firstTabType
                safeUnboxVmChooseTabTypeGetValueTabLibraryTypeText = androidx.databinding.ViewDataBinding.safeUnbox(vmChooseTabTypeGetValue)==(vmChooseTabTypeGetValueTabLibraryTypeText);
                // read vm.chooseTabType.getValue() == vm.secondTabType
                safeUnboxVmChooseTabTypeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmChooseTabTypeGetValue)==(vmChooseTabTypeGetValueTabLibraryTypeMusic);
                // read vm.chooseTabType.getValue() == vm.secondTabType ? @color/txt_main : @color/color_80E4E4E4
                vmChooseTabTypeGetValueTabLibraryTypeTextTxtMainColor80E4E4e4 = ((safeUnboxVmChooseTabTypeGetValue) ? (getColorFromResource(tv22, R.color.txt_main)) : (getColorFromResource(tv22, R.color.color_80E4E4E4)));
                // read vm.chooseTabType.getValue() == vm.firstTabType ? @color/txt_main : @color/color_80E4E4E4
                vmChooseTabTypeGetValueTabLibraryTypeTextTxtMainColor80E4E4e41 = ((safeUnboxVmChooseTabTypeGetValueTabLibraryTypeText) ? (getColorFromResource(tv11, R.color.txt_main)) : (getColorFromResource(tv11, R.color.color_80E4E4E4)));
            if((dirtyFlags & 0xbL) != 0) {
                if(safeUnboxVmChooseTabTypeGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(safeUnboxVmChooseTabTypeGetValueTabLibraryTypeText) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.ivEdit.setOnClickListener(mCallback21);
            this.lavAdd.setOnClickListener(mCallback17);
            // Runs only on full invalidation (0x8): the listeners and this fixed styling depend on
            // no variable, so later vm or presenter changes skip them. Both color arguments are
            // the same color_D8D8D8.
            com.melbenix.businesslayerlib.tool.BindingToolKt.setGradualButton(this.mboundView6, getColorFromResource(mboundView6, R.color.color_D8D8D8), getColorFromResource(mboundView6, R.color.color_D8D8D8), 0x3, null);
            com.melbenix.businesslayerlib.tool.BindingToolKt.setGradualButton(this.mboundView7, getColorFromResource(mboundView7, R.color.color_D8D8D8), getColorFromResource(mboundView7, R.color.color_D8D8D8), 0x3, null);
            this.rlSearch.setOnClickListener(mCallback18);
            this.tv11.setOnClickListener(mCallback19);
            this.tv22.setOnClickListener(mCallback20);
            this.tvEdit.setOnClickListener(mCallback22);
            com.melbenix.businesslayerlib.tool.BindingToolKt.addStatusBarHeight(this.viewStatusBar, true);
        }
        // The slot 6 view follows the first-tab match and the slot 7 view the second-tab match;
        // text colors use the values computed in the 0xb block above.
        if ((dirtyFlags & 0xbL) != 0) {
            // api target 1

            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.mboundView6, safeUnboxVmChooseTabTypeGetValueTabLibraryTypeText);
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.mboundView7, safeUnboxVmChooseTabTypeGetValue);
            this.tv11.setTextColor(vmChooseTabTypeGetValueTabLibraryTypeTextTxtMainColor80E4E4e41);
            this.tv22.setTextColor(vmChooseTabTypeGetValueTabLibraryTypeTextTxtMainColor80E4E4e4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids map to views as 1 lavAdd, 2 rlSearch, 3 tv11, 4 tv22, 5 ivEdit, 6 tvEdit. Every case
        // reads mPresenter once into a local and calls onClick with the clicked view only if it is
        // non-null, so a click before setPresenter is dropped. An id outside 1 to 6 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.melbenix.config.tool.Presenter presenter1 = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter1) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter1.onClick(callbackArg_0);
                }
                break;
            }
            // Id 2, rlSearch, goes to the same presenter onClick.
            case 2: {
                // localize variables for thread safety
                // presenter
                com.melbenix.config.tool.Presenter presenter1 = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter1) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter1.onClick(callbackArg_0);
                }
                break;
            }
            // Id 3, tv11, reaches the presenter; the tab switch itself happens only if the
            // presenter updates chooseTabType.
            case 3: {
                // localize variables for thread safety
                // presenter
                com.melbenix.config.tool.Presenter presenter1 = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter1) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter1.onClick(callbackArg_0);
                }
                break;
            }
            // Id 4, tv22, handled the same way as id 3.
            case 4: {
                // localize variables for thread safety
                // presenter
                com.melbenix.config.tool.Presenter presenter1 = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter1) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter1.onClick(callbackArg_0);
                }
                break;
            }
            // Id 5, ivEdit.
            case 5: {
                // localize variables for thread safety
                // presenter
                com.melbenix.config.tool.Presenter presenter1 = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter1) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter1.onClick(callbackArg_0);
                }
                break;
            }
            // Id 6, tvEdit, the last listener set in the full-invalidation block.
            case 6: {
                // localize variables for thread safety
                // presenter
                com.melbenix.config.tool.Presenter presenter1 = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter1) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter1.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.chooseTabType
        flag 1 (0x2L): vm
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
        flag 4 (0x10L): vm.chooseTabType.getValue() == vm.secondTabType ? @color/txt_main : @color/color_80E4E4E4
        flag 5 (0x20L): vm.chooseTabType.getValue() == vm.secondTabType ? @color/txt_main : @color/color_80E4E4E4
        flag 6 (0x40L): vm.chooseTabType.getValue() == vm.firstTabType ? @color/txt_main : @color/color_80E4E4E4
        flag 7 (0x80L): vm.chooseTabType.getValue() == vm.firstTabType ? @color/txt_main : @color/color_80E4E4E4
    flag mapping end*/
}
