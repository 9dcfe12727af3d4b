/*
 * Wires the language setting screen to its view model and presenter: eleven checked text views,
 * eleven images and a container found by id. A binding pass reads the view model's language
 * LiveData, compares its Integer with each value from 1 to 11, and hands every image its own match
 * flag; the first pass also attaches a click listener to each of the twenty-two text and image
 * views. Every click goes through _internalCallbackOnClick, which forwards the tapped view to
 * whichever presenter is set at that moment. Setters and LiveData changes only raise bits in
 * mDirtyFlags under the object's lock and request a rebind, and executeBindings takes and clears
 * those bits in one step.
 */
package com.melbenix.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melbenix.usercenter.BR;
import com.melbenix.usercenter.R;

public class LanguageSettingActivityBindingImpl extends LanguageSettingActivityBinding implements com.melbenix.usercenter.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the container has an id mapping, at slot 23; slots 0 to 22 are filled from the
        // binding tags of the root and the clickable views, which is why the array holds 24
        // entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ATContainer, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These images are kept privately by slot number; the number in each field name is its index
     * in the bindings array.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView18;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView20;
    @NonNull
    private final android.widget.ImageView mboundView22;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback104;
    /**
     * One listener per clickable view, each built with a source id that _internalCallbackOnClick
     * switches on; names and source ids differ by 87, so mCallback88 carries id 1 and mCallback109
     * carries id 22.
     */
    private final android.view.View.OnClickListener mCallback100;
    private final android.view.View.OnClickListener mCallback99;
    private final android.view.View.OnClickListener mCallback94;
    private final android.view.View.OnClickListener mCallback90;
    private final android.view.View.OnClickListener mCallback108;
    private final android.view.View.OnClickListener mCallback105;
    private final android.view.View.OnClickListener mCallback88;
    private final android.view.View.OnClickListener mCallback101;
    private final android.view.View.OnClickListener mCallback95;
    private final android.view.View.OnClickListener mCallback91;
    private final android.view.View.OnClickListener mCallback109;
    private final android.view.View.OnClickListener mCallback106;
    private final android.view.View.OnClickListener mCallback89;
    private final android.view.View.OnClickListener mCallback102;
    private final android.view.View.OnClickListener mCallback96;
    private final android.view.View.OnClickListener mCallback92;
    private final android.view.View.OnClickListener mCallback107;
    private final android.view.View.OnClickListener mCallback103;
    private final android.view.View.OnClickListener mCallback98;
    private final android.view.View.OnClickListener mCallback97;
    private final android.view.View.OnClickListener mCallback93;

    public LanguageSettingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is one past the highest slot, 23, which holds the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private LanguageSettingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves one observed field, the language LiveData at local id 0; the
        // CheckedTextViews sit at odd slots, for example tvCN at 1, tvEN at 3 and tvTH at 11, with
        // the images at the even slots between them.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.CheckedTextView) bindings[7]
            , (android.widget.CheckedTextView) bindings[1]
            , (android.widget.CheckedTextView) bindings[19]
            , (android.widget.CheckedTextView) bindings[3]
            , (android.widget.CheckedTextView) bindings[5]
            , (android.widget.CheckedTextView) bindings[17]
            , (android.widget.CheckedTextView) bindings[13]
            , (android.widget.CheckedTextView) bindings[15]
            , (android.widget.CheckedTextView) bindings[9]
            , (android.widget.CheckedTextView) bindings[21]
            , (android.widget.CheckedTextView) bindings[11]
            );
        // Each binding tag is cleared once its view is captured, removing the markers mapBindings
        // searched for; setRootTag then lets the root view be traced back to this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.ImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvAR.setTag(null);
        this.tvCN.setTag(null);
        this.tvDE.setTag(null);
        this.tvEN.setTag(null);
        this.tvES.setTag(null);
        this.tvFR.setTag(null);
        this.tvHI.setTag(null);
        this.tvID.setTag(null);
        this.tvJP.setTag(null);
        this.tvPT.setTag(null);
        this.tvTH.setTag(null);
        setRootTag(root);
        // listeners
        mCallback104 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 17);
        // Each listener's source id equals the slot of the view it is later attached to:
        // mCallback88 (id 1) goes on tvCN at slot 1, mCallback89 (id 2) on the image at slot 2,
        // and mCallback109 (id 22) on the image at slot 22.
        mCallback100 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 13);
        mCallback99 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 12);
        mCallback94 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 7);
        mCallback90 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 3);
        mCallback108 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 21);
        mCallback105 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 18);
        mCallback88 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 1);
        mCallback101 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 14);
        mCallback95 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 8);
        mCallback91 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 4);
        mCallback109 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 22);
        mCallback106 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 19);
        mCallback89 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 2);
        mCallback102 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 15);
        mCallback96 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 9);
        mCallback92 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 5);
        mCallback107 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 20);
        mCallback103 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 16);
        mCallback98 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 11);
        mCallback97 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 10);
        mCallback93 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 6);
        // The listeners must exist before this call, because invalidateAll requests the first
        // pass, which attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x10 bit is set, yet both the 0x13 and 0x10 masks in executeBindings
                // include it, so a full invalidate recomputes the language flags and also
                // reattaches every listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so a bit raised on another thread
        // is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns false only after executeBindings has taken the flags; there are no included
        // layouts whose pending state would also need checking.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id; an id that is none of vm, presenter or type returns false so the
        // caller learns this layout lacks that variable, and a value of the wrong type fails the
        // cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.melbenix.usercenter.viewmodel.LanguageSettingAViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.melbenix.config.tool.Presenter) variable);
        }
        else if (BR.type == variableId) {
            setType((com.melbenix.config.tool.LanguageType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.melbenix.usercenter.viewmodel.LanguageSettingAViewModel Vm) {
        this.mVm = Vm;
        // Bit 0x2 lies inside the 0x13 mask, so a new view model makes the next pass switch the
        // LiveData registration and recompute every match flag.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged informs callbacks registered on this binding that vm changed;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.melbenix.config.tool.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x4 lies outside both masks checked in executeBindings, so a new presenter
            // changes no view; clicks still reach it because each handler reads mPresenter when it
            // fires.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable com.melbenix.config.tool.LanguageType Type) {
        this.mType = Type;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the LiveData registered through updateLiveDataRegistration(0, ...);
        // returning true lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLanguage((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Any fieldId other than BR._all returns false, leaving the flags alone and requesting no
     * rebind.
     */
    private boolean onChangeVmLanguage(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmLanguage, int fieldId) {
        // LiveData reports whole-value changes as BR._all; marking 0x1 makes the next pass reread
        // getValue and recompute all eleven flags.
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
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter that runs during this
        // pass raises a bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals so the whole pass works with one view model even if
        // a setter replaces it meanwhile.
        com.melbenix.usercenter.viewmodel.LanguageSettingAViewModel vm = mVm;
        com.melbenix.config.tool.Presenter presenter = mPresenter;
        // vm.getLanguage()
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmLanguage = null;
        // vm.getLanguage().getValue()
        java.lang.Integer vmLanguageGetValue = null;
        // vm.getLanguage().getValue() == N, a missing value counts as 0
        boolean vmLanguageGetValueInt1 = false;
        boolean vmLanguageGetValueInt2 = false;
        boolean vmLanguageGetValueInt3 = false;
        boolean vmLanguageGetValueInt4 = false;
        boolean vmLanguageGetValueInt5 = false;
        boolean vmLanguageGetValueInt6 = false;
        boolean vmLanguageGetValueInt7 = false;
        boolean vmLanguageGetValueInt8 = false;
        boolean vmLanguageGetValueInt9 = false;
        boolean vmLanguageGetValueInt10 = false;
        boolean vmLanguageGetValueInt11 = false;

        // 0x13 covers the LiveData (0x1), the view model (0x2) and a full invalidate (0x10); a
        // presenter change on its own skips this block.
        if ((dirtyFlags & 0x13L) != 0) {

                if (vm != null) {
                    // read vm.getLanguage()
                    vmLanguage = vm.getLanguage();
                }

            // Called even when vmLanguage is null, so replacing or clearing the view model drops
            // the observer on the previous LiveData and watches the new one under local id 0;
            // LiveData events reach this binding only once a lifecycle owner has been set on it.
            updateLiveDataRegistration(0, vmLanguage);


                // getValue stays null until the LiveData holds a value, and vmLanguage is null
                // when there is no view model or getLanguage returns null.
                if (vmLanguage != null) {
                    // read vm.getLanguage().getValue()
                    vmLanguageGetValue = vmLanguage.getValue();
                }


                // safeUnbox turns a null Integer into 0, so with no view model, no LiveData or no
                // value every flag is false; a value of 7, for example, makes only
                // vmLanguageGetValueInt7 true.
                vmLanguageGetValueInt1 = 1 == androidx.databinding.ViewDataBinding.safeUnbox(vmLanguageGetValue);
                vmLanguageGetValueInt2 = 2 == androidx.databinding.ViewDataBinding.safeUnbox(vmLanguageGetValue);
                vmLanguageGetValueInt3 = 3 == androidx.databinding.ViewDataBinding.safeUnbox(vmLanguageGetValue);
                vmLanguageGetValueInt4 = 4 == androidx.databinding.ViewDataBinding.safeUnbox(vmLanguageGetValue);
                vmLanguageGetValueInt5 = 5 == androidx.databinding.ViewDataBinding.safeUnbox(vmLanguageGetValue);
                vmLanguageGetValueInt6 = 6 == androidx.databinding.ViewDataBinding.safeUnbox(vmLanguageGetValue);
                vmLanguageGetValueInt7 = 7 == androidx.databinding.ViewDataBinding.safeUnbox(vmLanguageGetValue);
                vmLanguageGetValueInt8 = 8 == androidx.databinding.ViewDataBinding.safeUnbox(vmLanguageGetValue);
                vmLanguageGetValueInt9 = 9 == androidx.databinding.ViewDataBinding.safeUnbox(vmLanguageGetValue);
                vmLanguageGetValueInt10 = 10 == androidx.databinding.ViewDataBinding.safeUnbox(vmLanguageGetValue);
                vmLanguageGetValueInt11 = 11 == androidx.databinding.ViewDataBinding.safeUnbox(vmLanguageGetValue);
        }
        // Same mask as the block above, so the flags reach the views exactly when they were
        // recomputed.
        if ((dirtyFlags & 0x13L) != 0) {

            // Value N pairs with the image at slot 2N for N from 3 to 11, for example 5 with
            // mboundView10; values 1 and 2 are paired the other way round, 1 with mboundView4 and
            // 2 with mboundView2.
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.mboundView10, vmLanguageGetValueInt5);
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.mboundView12, vmLanguageGetValueInt6);
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.mboundView14, vmLanguageGetValueInt7);
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.mboundView16, vmLanguageGetValueInt8);
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.mboundView18, vmLanguageGetValueInt9);
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.mboundView2, vmLanguageGetValueInt2);
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.mboundView20, vmLanguageGetValueInt10);
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.mboundView22, vmLanguageGetValueInt11);
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.mboundView4, vmLanguageGetValueInt1);
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.mboundView6, vmLanguageGetValueInt3);
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.mboundView8, vmLanguageGetValueInt4);
        }
        // Listeners are attached only on a full invalidate (0x10), which the constructor triggers;
        // later setter or LiveData passes leave them in place, which is enough because the
        // listener objects never change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView10.setOnClickListener(mCallback97);
            this.mboundView12.setOnClickListener(mCallback99);
            this.mboundView14.setOnClickListener(mCallback101);
            this.mboundView16.setOnClickListener(mCallback103);
            this.mboundView18.setOnClickListener(mCallback105);
            this.mboundView2.setOnClickListener(mCallback89);
            this.mboundView20.setOnClickListener(mCallback107);
            this.mboundView22.setOnClickListener(mCallback109);
            this.mboundView4.setOnClickListener(mCallback91);
            this.mboundView6.setOnClickListener(mCallback93);
            this.mboundView8.setOnClickListener(mCallback95);
            // Each text view gets the callback whose source id equals its slot, for example tvAR
            // at slot 7 gets mCallback94 with id 7.
            this.tvAR.setOnClickListener(mCallback94);
            this.tvCN.setOnClickListener(mCallback88);
            this.tvDE.setOnClickListener(mCallback106);
            this.tvEN.setOnClickListener(mCallback90);
            this.tvES.setOnClickListener(mCallback92);
            this.tvFR.setOnClickListener(mCallback104);
            this.tvHI.setOnClickListener(mCallback100);
            this.tvID.setOnClickListener(mCallback102);
            this.tvJP.setOnClickListener(mCallback96);
            this.tvPT.setOnClickListener(mCallback108);
            this.tvTH.setOnClickListener(mCallback98);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number the listener was built with, which equals its view's slot; all
        // twenty-two cases act alike, so which view was tapped reaches the presenter only through
        // callbackArg_0.
        switch(sourceId) {
            // Source id 1 is tvCN's listener, mCallback88.
            case 1: {
                // presenter
                com.melbenix.config.tool.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // mPresenter is read at click time, not at bind time, so a presenter set after the
                // first pass still receives clicks, and a tap while none is set does nothing.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    // The tapped view itself is passed on, so the presenter has to tell the text
                    // views and images apart by that view.
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 2 is the image at slot 2, mCallback89, the image fed the flag for language
            // value 2.
            case 2: {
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
            // Source id 3 is tvEN's listener, mCallback90.
            case 3: {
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
            // Source id 4 is the image at slot 4, mCallback91, which is fed the flag for language
            // value 1.
            case 4: {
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
            // Source id 7 is tvAR's listener, mCallback94.
            case 7: {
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
            case 8: {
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
            case 9: {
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
            case 10: {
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
            case 11: {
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
            case 13: {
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
            case 14: {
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
            case 15: {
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
            case 16: {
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
            // Source id 17 is tvFR's listener, mCallback104.
            case 17: {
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
            case 18: {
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
            case 19: {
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
            case 20: {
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
            case 21: {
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
            // Source id 22 is mCallback109 on the image at slot 22, the one fed the flag for
            // language value 11.
            case 22: {
                // presenter
                com.melbenix.config.tool.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // Same null check as every other case; with no presenter the click has no effect.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.language
        flag 1 (0x2L): vm
        flag 2 (0x4L): presenter
        flag 3 (0x8L): type
        flag 4 (0x10L): null
    flag mapping end*/
}
