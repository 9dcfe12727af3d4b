/*
 * Binds the home screen's root layout to a view model and a click presenter. The superclass keeps
 * the sixteen child views in fields. The constructor maps every view into one array, clears the
 * layout tags, and calls invalidateAll, which schedules executeBindings. The setters and
 * invalidateAll record pending work in mDirtyFlags under the object lock. executeBindings takes
 * those bits and clears them. On a full rebind it attaches one click listener to the four tab
 * views, and that listener passes each click to whatever presenter is held when the click happens.
 */
package com.melbenix.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melbenix.home.BR;
import com.melbenix.home.R;

/**
 * Views 1 to 4 are tagged and click through to the presenter, the others found by id; the variables are held for the screen. Dirty bits: 0x1 is vm, 0x2 is presenter, and 0x4 is a full rebind.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each layout id to its slot in the bindings array. Slots 1 to 4 are absent because
        // those views are found by tag. For example, R.id.fl_main lands in slot 5, which the
        // private constructor passes as the second FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_main, 5);
        sViewsWithIds.put(R.id.v_member_skin_top, 6);
        sViewsWithIds.put(R.id.v_member_skin_bottom, 7);
        sViewsWithIds.put(R.id.iv_tab_one, 8);
        sViewsWithIds.put(R.id.iv_tab_two, 9);
        sViewsWithIds.put(R.id.iv_tab_three, 10);
        sViewsWithIds.put(R.id.iv_tab_four, 11);
        sViewsWithIds.put(R.id.tv_tab_one, 12);
        sViewsWithIds.put(R.id.tv_tab_two, 13);
        sViewsWithIds.put(R.id.tv_tab_three, 14);
        sViewsWithIds.put(R.id.tv_tab_four, 15);
        sViewsWithIds.put(R.id.ATContainer, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 17 is the array size: slots 0 to 16, with the root in slot 0.
     */
    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observed local fields, which is why onFieldChange has nothing
        // to handle. The casts follow the order the superclass expects, so a swapped slot would
        // put the wrong view in a field or throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings found these views by their layout tags. The tags are cleared once the
        // binding holds the views.
        this.mboundView0.setTag(null);
        this.viewTabOne.setTag(null);
        this.viewTabTwo.setTag(null);
        this.viewTabThree.setTag(null);
        this.viewTabFour.setTag(null);
        // Stores this binding on the root, so a later bind on that view returns it instead of
        // making a new one.
        setRootTag(root);
        // Runs last, after every field is set, so the first executeBindings sees the whole view
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: pending vm or presenter bits are replaced because a
                // full rebind covers them.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit waits for executeBindings, including a setter's bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was ignored. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.melbenix.home.viewmodel.HomeViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.melbenix.config.tool.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.melbenix.home.viewmodel.HomeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Sets bit 0x1 without requesting a rebind. executeBindings acts only on 0x4, so this
            // bit is just cleared there.
            mDirtyFlags |= 0x1L;
        }
    }
    /**
     * The tab listener reads mPresenter on each click, so a presenter set after binding takes
     * effect on the next tap without a rebind.
     */
    public void setPresenter(@Nullable com.melbenix.config.tool.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, as the constructor registered no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter running during this pass sets a fresh
        // bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners are set only on the full-rebind bit; a click reads the presenter then.
        if ((dirtyFlags & 0x4L) != 0) {
            // One listener serves all four tabs. The presenter tells them apart by the view passed
            // in.
            android.view.View.OnClickListener onClick = v -> {
                // Read into a local so the null check and the call see the same presenter. With
                // none set, a tap does nothing.
                com.melbenix.config.tool.Presenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onClick(v);
                }
            };
            this.viewTabOne.setOnClickListener(onClick);
            this.viewTabTwo.setOnClickListener(onClick);
            this.viewTabThree.setOnClickListener(onClick);
            this.viewTabFour.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
