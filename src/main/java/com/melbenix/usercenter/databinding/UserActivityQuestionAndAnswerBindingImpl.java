/*
 * Connects the question-and-answer layout's root and three tagged views to the binding. There are
 * no variables, listeners or expressions. The constructor maps four views, hands three to the
 * parent and marks the binding dirty. executeBindings then only clears the flags.
 */
package com.melbenix.usercenter.databinding;

import android.view.View;

import com.melbenix.usercenter.BR;

/**
 * Binds R.layout.user_activity_question_and_answer: views found by their binding tags.
 */
public class UserActivityQuestionAndAnswerBindingImpl extends UserActivityQuestionAndAnswerBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners

    public UserActivityQuestionAndAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots hold the root at index 0 and the three views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UserActivityQuestionAndAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indexes come from the views' binding tags, not from the parameter order.
        // errLayout sits at index 3 but is passed first, and refresh at index 1 is passed second.
        super(bindingComponent, root, 0
            , (com.melbenix.commonlib.empty.EmptyErrLayout) bindings[3]
            , (com.melbenix.commonlib.widget.refreshlayout.RefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // The tags are cleared once the views are found, so later code can use setTag freely.
        this.errLayout.setTag(null);
        this.refresh.setTag(null);
        this.rvList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // With no variables declared, every id falls through to false. Setting presenter or vm on
        // this binding is ignored and reported as not set.
        boolean variableSet = true;
        {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is ever registered and no change can
        // arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and clear happen under the lock, so a concurrent invalidateAll is kept for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing depends on this bit. The pass only clears mDirtyFlags, so hasPendingBindings
        // then reports false.
        if ((dirtyFlags & 0x1L) != 0) {
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
