/*
 * Connects the account-and-security screen's views to a Presenter. The public constructor collects
 * 15 views into an array, hands them to the base class and wires three click targets to callbacks
 * numbered 1 to 3. Every callback runs through _internalCallbackOnClick, which passes the click to
 * the Presenter that is set at click time and does nothing if none is set. A dirty-flag bitmask,
 * guarded by synchronized(this), records pending work. invalidateAll sets the listener bit, and
 * executeBindings clears the mask and attaches the listeners when that bit was set.
 */
package com.melbenix.usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbenix.config.tool.Presenter;
import com.melbenix.usercenter.BR;
import com.melbenix.usercenter.R;
import com.melbenix.usercenter.generated.callback.OnClickListener;
import com.melbenix.usercenter.viewmodel.AccountAndSecurityViewModel;

public class UserActivityAccountSecurityBindingImpl extends UserActivityAccountSecurityBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to slots in the bindings array; slots 0 to 3 are absent here and the
     * constructor reads them as the root ConstraintLayout and the three click targets.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llId, 4);
        sViewsWithIds.put(R.id.tv_account_id, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.llId2, 7);
        sViewsWithIds.put(R.id.tv_login_type, 8);
        sViewsWithIds.put(R.id.tv_type_content, 9);
        sViewsWithIds.put(R.id.line2, 10);
        sViewsWithIds.put(R.id.tv_login_type2, 11);
        sViewsWithIds.put(R.id.tv_type_content2, 12);
        sViewsWithIds.put(R.id.iv_type_content2, 13);
        sViewsWithIds.put(R.id.ATContainer, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback120;
    private final View.OnClickListener mCallback121;
    private final View.OnClickListener mCallback119;

    public UserActivityAccountSecurityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills all 15 slots (0 to 14) from root first, so the private constructor receives an
        // already populated array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private UserActivityAccountSecurityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match its slot number, e.g. slot 14 is the FrameLayout and slot 13 the
        // ImageView; the 0 passed as local field count means no observable fields are tracked,
        // which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[14]
            , (ImageView) bindings[13]
            , (View) bindings[6]
            , (View) bindings[10]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[5]
            , (Button) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            );
        // Tags on the four views located without an ID entry are reset to null once they have been
        // found.
        this.llLinkEmail.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLoginOut.setTag(null);
        this.tvLogout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback120 = new OnClickListener(this, 2);
        mCallback121 = new OnClickListener(this, 3);
        mCallback119 = new OnClickListener(this, 1);
        // Sets the 0x4 bit so the first binding pass attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending vm or presenter bits are dropped; only
                // 0x4 drives work in executeBindings.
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
        // Returns false for any id other than vm or presenter, telling the caller the variable
        // does not belong to this layout.
        if (BR.vm == variableId) {
            setVm((AccountAndSecurityViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable AccountAndSecurityViewModel Vm) {
        // Stores the model without touching mDirtyFlags or requesting a rebind.
        this.mVm = Vm;
    }
    public void setPresenter(@Nullable Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 marks the presenter as changed; the click callbacks read mPresenter on every
            // click, so a new presenter takes effect immediately.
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
        // Snapshots and clears the mask under the lock, so a bit set by another thread after this
        // point schedules a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        Presenter presenter = mPresenter;

        // Example: after invalidateAll the mask is 0x4 and all three listeners are attached; a
        // later setPresenter leaves the mask at 0x2, and nothing is reattached.
        if ((dirtyFlags & 0x4L) != 0) {
            this.llLinkEmail.setOnClickListener(mCallback119);
            this.tvLoginOut.setOnClickListener(mCallback120);
            this.tvLogout.setOnClickListener(mCallback121);
        }
    }
    /**
     * All three cases forward the clicked view to the presenter read at click time; a null
     * presenter makes the click a no-op, and an unknown sourceId matches no case.
     */
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                Presenter presenter = mPresenter;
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
