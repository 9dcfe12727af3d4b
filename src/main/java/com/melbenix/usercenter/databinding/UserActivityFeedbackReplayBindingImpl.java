/*
 * Binds a feedback-and-reply screen. The view model supplies the feedback image list, the feedback
 * record and the reply image list, which drive the text views, the two time views and the image
 * lists, and the reply button forwards clicks to the presenter. Setters and observer callbacks
 * only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock and refreshes only the views whose masks they hit. Bits 0x1, 0x2 and 0x4
 * mark the feedback list, record and reply list; 0x8 marks the view model, 0x10 the presenter and
 * 0x20 a full invalidation; 0x40 and 0x80 are set locally for the no-reply and reply cases.
 */
package com.melbenix.usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melbenix.businesslayerlib.tool.BindingToolKt;
import com.melbenix.config.tool.Presenter;
import com.melbenix.model.usercenter.FeedbackItemBean;
import com.melbenix.usercenter.BR;
import com.melbenix.usercenter.R;
import com.melbenix.usercenter.generated.callback.OnClickListener;
import com.melbenix.usercenter.viewmodel.FeedbackReplayViewModel;
import com.melbenix.widget.recyclerview.ScrollChildRecyclerView;

public class UserActivityFeedbackReplayBindingImpl extends UserActivityFeedbackReplayBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The separator and the container have ids but no bound values, so they get fixed slots 10
        // and 11 of the 12-slot bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_separator, 10);
        sViewsWithIds.put(R.id.ATContainer, 11);
    }
    // listeners
    private final View.OnClickListener mCallback72;

    public UserActivityFeedbackReplayBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private UserActivityFeedbackReplayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching local field ids 0 to 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (FrameLayout) bindings[11]
            , (ConstraintLayout) bindings[0]
            , (ScrollChildRecyclerView) bindings[2]
            , (ScrollChildRecyclerView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (View) bindings[10]
            );
        this.refresh.setTag(null);
        this.rvFeedbackImgList.setTag(null);
        this.rvReplyImgList.setTag(null);
        this.tvFeedbackContent.setTag(null);
        this.tvFeedbackTime.setTag(null);
        this.tvReply.setTag(null);
        this.tvReplyContent.setTag(null);
        this.tvReplyNone.setTag(null);
        this.tvReplyTime.setTag(null);
        this.tvReplyTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback72 = new OnClickListener(this, 1);
        // Replaces the all-ones starting value with the full-invalidation bit alone, so the first
        // executeBindings pass runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 is enough: it lies in every mask executeBindings tests on the
                // incoming flags (0x2f, 0x29, 0x2e, 0x2a and 0x20).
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id other than BR.vm and BR.presenter, so the caller can tell that
        // this binding did not take the variable.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((FeedbackReplayViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(FeedbackReplayViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 lies in masks 0x29, 0x2e and 0x2a, so a new view model re-reads the feedback
            // list, the record and every feedback text and time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setPresenter(Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x10 is in no mask that executeBindings tests. The click handler reads mPresenter at
            // click time, so a new presenter takes effect on the next click without a rebind.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration slots in executeBindings: 0 is the feedback list,
        // 1 the record and 2 the reply list. An unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmFeedbackImageList((ObservableArrayList<String>) object, fieldId);
            case 1 :
                return onChangeVmFeedbackInfo((FeedbackItemBean) object, fieldId);
            case 2 :
                return onChangeVmReplyImageList((ObservableArrayList<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFeedbackImageList(ObservableArrayList<String> VmFeedbackImageList, int fieldId) {
        // Only a whole-object change (BR._all) marks the list dirty. Any other field id returns
        // false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFeedbackInfo(FeedbackItemBean VmFeedbackInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReplyImageList(ObservableArrayList<String> VmReplyImageList, int fieldId) {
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
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedbackReplayViewModel vm = mVm;
        Presenter presenter = mPresenter;
        boolean vmFeedbackImageListNotEmpty = false;
        boolean vmReplyImageListNotEmpty = false;
        long vmFeedbackInfoFeedbackTime = 0;
        long vmFeedbackInfoReplyTime = 0;
        boolean vmFeedbackInfoExistReply = false;
        boolean vmFeedbackInfoNoReply = false;
        String vmFeedbackInfoGetFeedbackContent = null;
        String vmFeedbackInfoGetReplyContent = null;

        // Example: only the reply list changed (0x4). 0x4 & 0x29 is 0, so the feedback list is
        // skipped. 0x4 & 0x2e is nonzero, so the record is read again for existReply. 0x4 & 0x2a
        // is 0, so the texts and times keep their current values.
        if ((dirtyFlags & 0x2fL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                ObservableArrayList<String> vmFeedbackImageList = null;
                if (vm != null) {
                    // read vm.feedbackImageList
                    vmFeedbackImageList = vm.getFeedbackImageList();
                }
                // Registering on every pass keeps the observer on whichever list the view model
                // returns now; a null list drops the observer for slot 0.
                updateRegistration(0, vmFeedbackImageList);
                // A null list counts as size 0, so a missing list is treated as empty.
                vmFeedbackImageListNotEmpty = ((vmFeedbackImageList != null) ? (vmFeedbackImageList.size()) : (0)) > 0;
            }
            if ((dirtyFlags & 0x2eL) != 0) {
                FeedbackItemBean vmFeedbackInfo = null;
                if (vm != null) {
                    // read vm.feedbackInfo
                    vmFeedbackInfo = vm.getFeedbackInfo();
                }
                updateRegistration(1, vmFeedbackInfo);

                // With no record, the times stay 0 and both contents stay null, and those defaults
                // are what the text block below applies.
                if ((dirtyFlags & 0x2aL) != 0 && vmFeedbackInfo != null) {
                    // read vm.feedbackInfo.feedbackTime
                    vmFeedbackInfoFeedbackTime = vmFeedbackInfo.getFeedbackTime();
                    // read vm.feedbackInfo.feedbackContent
                    vmFeedbackInfoGetFeedbackContent = vmFeedbackInfo.getFeedbackContent();
                    // read vm.feedbackInfo.replyTime
                    vmFeedbackInfoReplyTime = vmFeedbackInfo.getReplyTime();
                    // read vm.feedbackInfo.replyContent
                    vmFeedbackInfoGetReplyContent = vmFeedbackInfo.getReplyContent();
                }

                // read vm.feedbackInfo != null ? vm.feedbackInfo.existReply : false
                vmFeedbackInfoExistReply = ((vmFeedbackInfo != null) ? (vmFeedbackInfo.getExistReply()) : (false));

                // 0x80 is the bit that the reply-list block after this branch tests.
                if(vmFeedbackInfoExistReply) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }

                if ((dirtyFlags & 0x2aL) != 0) {
                    // Worked out only when the 0x2a text block will run, because that block is the
                    // only place tvReplyNone uses it.
                    vmFeedbackInfoNoReply = !vmFeedbackInfoExistReply;
                }
            }
        }
        // the reply image list is only read once a reply exists
        if ((dirtyFlags & 0x80L) != 0) {
            ObservableArrayList<String> replyImageListVm = null;
            if (vm != null) {
                // read vm.replyImageList
                replyImageListVm = vm.getReplyImageList();
            }
            // Slot 2 is registered only on the reply path. Once it is registered, a reply-list
            // change sets 0x4, which reruns the record read above.
            updateRegistration(2, replyImageListVm);
            vmReplyImageListNotEmpty = ((replyImageListVm != null) ? (replyImageListVm.size()) : (0)) > 0;
        }
        // Example: with a reply and two reply images the result is true. Without a reply,
        // vmReplyImageListNotEmpty keeps its false default, giving false.
        boolean replyImgListVisible = (dirtyFlags & 0x2eL) != 0 && vmFeedbackInfoExistReply && vmReplyImageListNotEmpty;

        if ((dirtyFlags & 0x29L) != 0) {
                BindingToolKt.setVisibleByRequisiteValue(this.rvFeedbackImgList, vmFeedbackImageListNotEmpty);
        }
        if ((dirtyFlags & 0x2eL) != 0) {
                BindingToolKt.setVisibleByRequisiteValue(this.rvReplyImgList, replyImgListVisible);
        }
        // Every view here depends on the record, so it refreshes only for bits 0x2, 0x8 or 0x20.
        if ((dirtyFlags & 0x2aL) != 0) {
                TextViewBindingAdapter.setText(this.tvFeedbackContent, vmFeedbackInfoGetFeedbackContent);
                BindingToolKt.setTime(this.tvFeedbackTime, vmFeedbackInfoFeedbackTime, "MM-dd-yyyy HH:mm:ss");
                TextViewBindingAdapter.setText(this.tvReplyContent, vmFeedbackInfoGetReplyContent);
                BindingToolKt.setVisibleByRequisiteValue(this.tvReplyContent, vmFeedbackInfoExistReply);
                BindingToolKt.setVisibleByRequisiteValue(this.tvReplyNone, vmFeedbackInfoNoReply);
                BindingToolKt.setVisibleByRequisiteValue(this.tvReplyTime, vmFeedbackInfoExistReply);
                BindingToolKt.setTime(this.tvReplyTime, vmFeedbackInfoReplyTime, "MM-dd-yyyy HH:mm:ss");
                BindingToolKt.setVisibleByRequisiteValue(this.tvReplyTitle, vmFeedbackInfoExistReply);
        }
        // The listener and the button colors do not depend on data, so they are set only on a full
        // invalidation; the same color resource is passed for both color arguments.
        if ((dirtyFlags & 0x20L) != 0) {
                this.tvReply.setOnClickListener(mCallback72);
                BindingToolKt.setGradualButton(this.tvReply, getColorFromResource(tvReply, R.color.color_6BE48C), getColorFromResource(tvReply, R.color.color_6BE48C), 5, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        Presenter presenter = mPresenter;

        // With no presenter the click is dropped.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
