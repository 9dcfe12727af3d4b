/*
 * Binds the play-list library screen: a UserPlayListViewModel supplies three LiveData values and a
 * Presenter handles clicks on the select-all and delete text views. Observed LiveData slots 0, 1
 * and 2 (allSelected, editNumTxt, editing) set dirty bits 0x1, 0x2 and 0x4. The vm and presenter
 * setters set 0x8 and 0x10, and invalidateAll sets 0x20. executeBindings copies and clears those
 * bits under the lock, re-registers and reads only the LiveData whose bits are set, and then
 * updates visibility, texts and listeners. Editing shows or hides the plain view, delete and
 * select-all together, and allSelected switches the select-all label between two string resources.
 */
package com.melbenix.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melbenix.usercenter.BR;
import com.melbenix.usercenter.R;
import com.melbenix.usercenter.generated.callback.OnClickListener;

public class LibraryFragmentPlayListBindingImpl extends LibraryFragmentPlayListBinding implements com.melbenix.usercenter.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The refresh and rv_library views are found by id and placed at indices 4 and 5. They are
        // exposed as fields but are not bound to any data.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.rv_library, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    // listeners
    private final View.OnClickListener mCallback43;
    private final View.OnClickListener mCallback44;

    public LibraryFragmentPlayListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots hold the four tagged views (indices 0 to 3) and the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LibraryFragmentPlayListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one for each observed LiveData of the view model.
        super(bindingComponent, root, 3
            , (com.melbenix.commonlib.widget.refreshlayout.RefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.tvDelete.setTag(null);
        this.tvSelectAll.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new OnClickListener(this, 1);
        mCallback44 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is included in every mask used in executeBindings, so setting only this bit
                // still refreshes every view.
                mDirtyFlags = 0x20L;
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
            setVm((com.melbenix.usercenter.viewmodel.UserPlayListViewModel) variable);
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
    public void setVm(@Nullable com.melbenix.usercenter.viewmodel.UserPlayListViewModel Vm) {
        // The view model itself is not observed. Its LiveData registrations are renewed in
        // executeBindings, because bit 0x8 is part of each LiveData mask.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.melbenix.config.tool.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot holds the LiveData registered under that index in executeBindings, which is
        // why the casts here match.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAllSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmEditNumTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmEditing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) of the LiveData marks bit 0x1. Any other field id
     * returns false.
     */
    private boolean onChangeVmAllSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmAllSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEditNumTxt(androidx.lifecycle.MutableLiveData<java.lang.String> VmEditNumTxt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEditing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmEditing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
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
        androidx.lifecycle.MutableLiveData<java.lang.String> vmEditNumTxtGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmEditingGet = null;
        boolean vmEditingGetValue = false;
        java.lang.String vmSelectedGetValue = null;
        int vmEditingBooleanViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmAllSelectedGet = null;
        java.lang.String vmEditNumTxtGetValue = null;
        com.melbenix.usercenter.viewmodel.UserPlayListViewModel vm = mVm;
        boolean vmAllSelectedGetValue = false;
        com.melbenix.config.tool.Presenter presenter = mPresenter;

        // 0x2f covers every bit except the presenter bit 0x10, so a presenter-only change skips
        // reading the view model.
        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x2a is editNumTxt 0x2 + vm 0x8 + full 0x20. For example, a change to editing alone
            // (0x4) does not touch this block.
            if ((dirtyFlags & 0x2aL) != 0) {
                if (vm != null) {
                    // read Vm.editNumTxt
                    vmEditNumTxtGet = vm.getEditNumTxt();
                }
                // The registration runs even when vmEditNumTxtGet is null, so slot 1 always
                // follows the current vm's LiveData.
                updateLiveDataRegistration(1, vmEditNumTxtGet);
                    if (vmEditNumTxtGet != null) {
                        // read Vm.editNumTxt.get()
                        vmEditNumTxtGetValue = vmEditNumTxtGet.getValue();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                        // read Vm.editing
                        if (vm != null) {
                            vmEditingGet = vm.getEditing();
                        }
                    updateLiveDataRegistration(2, vmEditingGet);
                if (vmEditingGet != null) {
                    // read Vm.editing.get()
                    vmEditingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmEditingGet.getValue());
                }
                        // The branch bits (0x80 for true, 0x40 for false) are set only on the
                        // local copy and never written back to mDirtyFlags.
                        if((dirtyFlags & 0x2cL) != 0) {
                            if(vmEditingGetValue) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }
                        // read Vm.editing.get() ? View.VISIBLE : View.GONE
                        vmEditingBooleanViewVISIBLEViewGONE = ((vmEditingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x29L) != 0) {


                        // read Vm.allSelected
                        if (vm != null) {
                            vmAllSelectedGet = vm.getAllSelected();
                        }
                    updateLiveDataRegistration(0, vmAllSelectedGet);
                if (vmAllSelectedGet != null) {
                    // read Vm.allSelected.get()
                    vmAllSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmAllSelectedGet.getValue());
                }
                        if((dirtyFlags & 0x29L) != 0) {
                            if(vmAllSelectedGetValue) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }
                    // read Vm.allSelected.get() ? @string/reading_history_inverse : @string/reading_history_all
                    vmSelectedGetValue = vmAllSelectedGetValue ? tvSelectAll.getResources().getString(R.string.reading_history_inverse) : tvSelectAll.getResources().getString(R.string.reading_history_all);
            }
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // The plain view, delete and select-all share one visibility value, so they appear and
            // disappear together.
            this.mboundView1.setVisibility(vmEditingBooleanViewVISIBLEViewGONE);
            this.tvDelete.setVisibility(vmEditingBooleanViewVISIBLEViewGONE);
            this.tvSelectAll.setVisibility(vmEditingBooleanViewVISIBLEViewGONE);
        }
        // Only invalidateAll sets 0x20, so the listeners are attached on full rebinds and not on
        // ordinary data changes.
        if ((dirtyFlags & 0x20L) != 0) {
            this.tvDelete.setOnClickListener(mCallback44);
            this.tvSelectAll.setOnClickListener(mCallback43);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // The delete label is whatever string the view model holds, and it is null when there
            // is no vm.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDelete, vmEditNumTxtGetValue);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectAll, vmSelectedGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        com.melbenix.config.tool.Presenter presenter = mPresenter;





        // Both ids take the same path. The presenter can tell select-all from delete only by the
        // view it receives.
        switch(sourceId) {
            case 1: {
                // With no presenter set, the click is ignored.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    if (presenter != null) {
                        // read presenter.onClick(callbackArg_0)
                        presenter.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    if (presenter != null) {
                        // read presenter.onClick(callbackArg_0)
                        presenter.onClick(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
