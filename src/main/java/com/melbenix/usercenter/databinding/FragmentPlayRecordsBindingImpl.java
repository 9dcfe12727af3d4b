/*
 * Keeps a bit mask of pending work: the setters, the three watched LiveData values and
 * invalidateAll each set bits. When executeBindings runs, it reads the mask once, clears it and
 * updates only the views whose inputs changed. The model's allSelected, editNumTxt and editing
 * values drive the select-all label, the delete label and the bar's visibility. Clicks on both
 * labels go to the presenter that is set when the click happens.
 */
package com.melbenix.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melbenix.usercenter.BR;
import com.melbenix.usercenter.R;

 /**
 * Binds FragmentPlayRecords to a UserRecordsDramaViewModel2 and a Presenter, as the favourite list's binding does: the
 * manage bar (select all, delete with its count) shows while editing.
 */
public class FragmentPlayRecordsBindingImpl extends FragmentPlayRecordsBinding implements com.melbenix.usercenter.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers here index the bindings array the private constructor unpacks: refresh is slot
     * 4, the list slot 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.recycle_view, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The slot-1 view; its only bound attribute is its visibility, which follows editing together
     * with the two labels.
     */
    @NonNull
    private final android.view.View mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback50;
    private final android.view.View.OnClickListener mCallback51;

    public FragmentPlayRecordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills six slots: 0 the root layout, 1 the visibility-bound
        // view, 2 tvSelectAll, 3 tvDelete, 4 refresh, 5 the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPlayRecordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots watched, matching the three cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.melbenix.commonlib.widget.refreshlayout.RefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags the layout put on these views once they have been located.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.tvDelete.setTag(null);
        this.tvSelectAll.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        setRootTag(root);
        // listeners
        mCallback50 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 1);
        // Source id 2 is tvDelete's listener and id 1 above is tvSelectAll's;
        // _internalCallbackOnClick switches on these ids.
        mCallback51 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 2);
        // Starts with every binding pending, so the first executeBindings sets all texts,
        // visibilities and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because every mask tested in
                // executeBindings contains 0x20, so this one bit recomputes every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set: from a setter, a LiveData change or invalidateAll until
            // the next executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable id this layout doesn't declare, so the caller can tell
        // the value was ignored.
        if (BR.vm == variableId) {
            setVm((com.melbenix.usercenter.viewmodel.UserRecordsDramaViewModel2) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.melbenix.config.tool.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.melbenix.usercenter.viewmodel.UserRecordsDramaViewModel2 Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 marks a new model; all three value masks include it, so each LiveData is read
            // again and its observer moved to the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.melbenix.config.tool.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x10 marks a new presenter; no mask in executeBindings tests it, because the click
            // handlers read mPresenter when clicked, not at bind time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 allSelected, 1
        // editNumTxt, 2 editing. Returning true asks for a rebind.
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
    private boolean onChangeVmAllSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmAllSelected, int fieldId) {
        // BR._all means the LiveData's value changed; bit 0x1 is picked up only by the select-all
        // text mask 0x29.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeVmEditNumTxt(androidx.lifecycle.MutableLiveData<java.lang.String> VmEditNumTxt, int fieldId) {
        // Bit 0x2 is picked up only by the delete label's text mask 0x2a.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeVmEditing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmEditing, int fieldId) {
        // Bit 0x4 is picked up only by the visibility mask 0x2c.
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
        // Takes and clears the mask under the lock, so changes that arrive while the views are
        // updated set fresh bits for the next pass and are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmAllSelected = null;
        boolean vmAllSelectedBooleanValue = false;
        com.melbenix.usercenter.viewmodel.UserRecordsDramaViewModel2 vm = mVm;
        java.lang.Boolean vmEditingGetValue = false;
        java.lang.String vmSelectAllText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmEditNumTxt = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmEdit = null;
        java.lang.String vmEditNumTxtGetValue = null;
        int vmEditingVmVisibility = 0;
        com.melbenix.config.tool.Presenter presenter = mPresenter;

        // 0x2f is the union of the three value masks below: 0x29 select-all text, 0x2a delete
        // text, 0x2c visibility.
        if ((dirtyFlags & 0x2fL) != 0) {



                if ((dirtyFlags & 0x29L) != 0) {

                        // With no model, vmAllSelected stays null and the registration below drops
                        // the observer left on the previous model's LiveData.
                        if (vm != null) {
                            // read vm.allSelected
                            vmAllSelected = vm.getAllSelected();
                        }
                        // Slot 0 now observes this allSelected. A null value unboxes to false, so
                        // the label reads reading_history_all until the value is true, when it
                        // reads reading_history_inverse.
                        updateLiveDataRegistration(0, vmAllSelected);

                        // read vm.allSelected.getValue()
                        vmAllSelectedBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(vmAllSelected != null ? vmAllSelected.getValue() : null);

                        if ((dirtyFlags & 0x29L) != 0) {
                            if(vmAllSelectedBooleanValue) {
                                    dirtyFlags |= 0x200L;
                                }
                                else {
                                    dirtyFlags |= 0x100L;
                                }
                        }

                        // read vm.allSelected.getValue()? @string/reading_history_inverse : @string/reading_history_all
                        vmSelectAllText = ((vmAllSelectedBooleanValue) ? (tvSelectAll.getResources().getString(R.string.reading_history_inverse)) : (tvSelectAll.getResources().getString(R.string.reading_history_all)));
                }
                if ((dirtyFlags & 0x2aL) != 0) {

                        if (vm != null) {
                            // read vm.editNumTxt
                            vmEditNumTxt = vm.getEditNumTxt();
                        }
                        // The value is later passed to tvDelete as it is, with no formatting here.
                        updateLiveDataRegistration(1, vmEditNumTxt);


                        if (vmEditNumTxt != null) {
                            // read vm.editNumTxt.getValue()
                            vmEditNumTxtGetValue = vmEditNumTxt.getValue();
                        }
                }
                // Example: editing true gives VISIBLE; false or null unboxes to false and gives
                // GONE, hiding the bar and both labels.
                if ((dirtyFlags & 0x2cL) != 0) {

                        if (vm != null) {
                            // read vm.editing
                            vmEdit = vm.getEditing();
                        }
                        updateLiveDataRegistration(2, vmEdit);


                        if (vmEdit != null) {
                            // read vm.editing.getValue()
                            vmEditingGetValue = vmEdit.getValue();
                        }


                        if ((dirtyFlags & 0x2cL) != 0) {
                            if(androidx.databinding.ViewDataBinding.safeUnbox(vmEditingGetValue)) {
                                    dirtyFlags |= 0x80L;
                                }
                                else {
                                    dirtyFlags |= 0x40L;
                                }
                        }

                        // read vm.editing.getValue()? View.VISIBLE : View.GONE
                        vmEditingVmVisibility = ((androidx.databinding.ViewDataBinding.safeUnbox(vmEditingGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Only editing's mask changes visibility, so a new count or select-all state leaves the
        // bar shown or hidden as it was.
        if ((dirtyFlags & 0x2cL) != 0) {

            this.mboundView1.setVisibility(vmEditingVmVisibility);
            this.tvDelete.setVisibility(vmEditingVmVisibility);
            this.tvSelectAll.setVisibility(vmEditingVmVisibility);
        }
        // Listeners are attached only on a full invalidate; they never need replacing because the
        // presenter is looked up at click time.
        if ((dirtyFlags & 0x20L) != 0) {

            this.tvDelete.setOnClickListener(mCallback51);
            this.tvSelectAll.setOnClickListener(mCallback50);
        }
        // Runs on a new model or a changed editNumTxt, and on a full invalidate.
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDelete, vmEditNumTxtGetValue);
        }
        // Runs on a new model or a changed allSelected, and on a full invalidate.
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectAll, vmSelectAllText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases pass the clicked view to the same presenter.onClick, so the presenter tells
        // select-all from delete by the view; with no presenter set, the click does nothing.
        switch(sourceId) {
            case 1: {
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
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
