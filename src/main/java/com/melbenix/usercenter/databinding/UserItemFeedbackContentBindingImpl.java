/*
 * Binds one feedback row: it shows a FeedbackItemBean's text, time, reply-status text, up to four
 * picture thumbnails and an unread-reply marker, and it sends clicks on the row or on any
 * thumbnail to an ItemClickPresenter together with the item. The setters and the observed item
 * changes set bits in mDirtyFlags and request a rebind: 0x1 for the item, 0x2 for the presenter,
 * 0x4 for readReply and 0x8 for a full refresh. executeBindings takes the flags and clears them
 * under the lock, then updates only the views whose inputs changed. Each click listener carries an
 * id from 1 to 5, and _internalCallbackOnClick reads that id back.
 */
package com.melbenix.usercenter.databinding;

import android.view.View;

import com.melbenix.usercenter.BR;
import com.melbenix.usercenter.R;

public class UserItemFeedbackContentBindingImpl extends UserItemFeedbackContentBinding implements com.melbenix.usercenter.generated.callback.OnClickListener.Listener {

    /**
     * sIncludes is null because the layout includes no other layouts; sViewsWithIds places the
     * iv_reply view, which has an id but no binding expression, at slot 10 of the bindings array.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_reply, 10);
    }
    // views
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;

    public UserItemFeedbackContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree into an array of 11 slots, 0 to 10, which the private
        // constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private UserItemFeedbackContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to super is the number of observed local fields; setItem registers the item
        // as local field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Each bound view's tag is cleared after mapBindings has used it to find the view.
        this.clFeedbackArea.setTag(null);
        this.ivFeedbackImg1.setTag(null);
        this.ivFeedbackImg2.setTag(null);
        this.ivFeedbackImg3.setTag(null);
        this.ivFeedbackImg4.setTag(null);
        this.ivReplyIdentification.setTag(null);
        this.ivReplyIdentificationCircle.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvFeedbackContent.setTag(null);
        // setRootTag ties the root view to this binding object.
        setRootTag(root);
        // listeners
        mCallback4 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.melbenix.usercenter.generated.callback.OnClickListener(this, 1);
        // This replaces the all-ones initial flags with 0x8 alone and schedules the first full
        // binding pass.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.melbenix.model.usercenter.FeedbackItemBean) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.melbenix.commonlib.adapter.ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.melbenix.model.usercenter.FeedbackItemBean Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setPresenter(com.melbenix.commonlib.adapter.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.melbenix.model.usercenter.FeedbackItemBean) object, fieldId);
        }
        return false;
    }
    /**
     * A BR._all change marks the whole item (0x1), and a readReply change marks only 0x4, which
     * refreshes just the reply markers. Any other property returns false, so a change to
     * feedbackContent alone does not update the row until the item is set again.
     */
    private boolean onChangeItem(com.melbenix.model.usercenter.FeedbackItemBean Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.readReply) {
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
        java.lang.String picUrl = null;
        java.lang.String picUrl1 = null;
        java.lang.String picUrl2 = null;
        java.lang.String picUrl3 = null;
        long feedbackTimeItemFeedbackTime = 0;
        java.lang.String feedbackContentItemFeedbackContent = null;
        java.util.ArrayList<java.lang.String> itemFeedbackImages = null;
        int firstPicVisibility = 0;
        int secondPicVisibility = 0;
        int thirdPicVisibility = 0;
        int fourthPicVisibility = 0;
        boolean itemExistReply = false;
        boolean readReply = false;
        boolean replyStatusRequisite = false;
        java.lang.String replyStatus = null;
        com.melbenix.model.usercenter.FeedbackItemBean item = mItem;
        com.melbenix.commonlib.adapter.ItemClickPresenter presenter = mPresenter;

        // 0xd covers the item, readReply and a full refresh, which is everything the reply marker
        // depends on; the inner 0x9 check limits the content work to item or full changes.
        if ((dirtyFlags & 0xdL) != 0) {

            if ((dirtyFlags & 0x9L) != 0) {

                if (item != null) {
                    // read item.feedbackTime
                    feedbackTimeItemFeedbackTime = item.getFeedbackTime();
                    // read item.feedbackContent
                    feedbackContentItemFeedbackContent = item.getFeedbackContent();
                    // read item.feedbackImages
                    itemFeedbackImages = item.getFeedbackImages();
                }

                // read item.feedbackImages.size()
                int itemFeedbackImagesSize = 0;
                // A null item or a null image list counts as size 0.
                if(itemFeedbackImages != null) {
                    itemFeedbackImagesSize = itemFeedbackImages.size();
                }
                // For 2 images these give true, true, false, false, and Eq0 is false, so the slots
                // become VISIBLE, VISIBLE, INVISIBLE and INVISIBLE.
                boolean itemFeedbackImagesSizeGt0 = (itemFeedbackImagesSize) > (0);
                boolean itemFeedbackImagesSizeGt1 = (itemFeedbackImagesSize) > (1);
                boolean itemFeedbackImagesSizeGt2 = (itemFeedbackImagesSize) > (2);
                boolean itemFeedbackImagesSizeEq0 = (itemFeedbackImagesSize) == (0);
                boolean itemFeedbackImagesSizeGt3 = (itemFeedbackImagesSize) > (3);

                if(itemFeedbackImagesSizeEq0) {
                    // no pictures: all slots are removed
                    firstPicVisibility = View.GONE;
                    secondPicVisibility = View.GONE;
                    thirdPicVisibility = View.GONE;
                    fourthPicVisibility = View.GONE;
                }
                else {
                    // slots without a picture keep their space
                    firstPicVisibility = ((itemFeedbackImagesSizeGt0) ? (View.VISIBLE) : (View.INVISIBLE));
                    secondPicVisibility = ((itemFeedbackImagesSizeGt1) ? (View.VISIBLE) : (View.INVISIBLE));
                    thirdPicVisibility = ((itemFeedbackImagesSizeGt2) ? (View.VISIBLE) : (View.INVISIBLE));
                    fourthPicVisibility = ((itemFeedbackImagesSizeGt3) ? (View.VISIBLE) : (View.INVISIBLE));
                }

                // read item.feedbackImages.get(0) .. get(3)
                picUrl = ((itemFeedbackImagesSizeGt0) ? (getFromList(itemFeedbackImages, 0)) : (""));
                picUrl1 = ((itemFeedbackImagesSizeGt1) ? (getFromList(itemFeedbackImages, 1)) : (""));
                picUrl2 = ((itemFeedbackImagesSizeGt2) ? (getFromList(itemFeedbackImages, 2)) : (""));
                picUrl3 = ((itemFeedbackImagesSizeGt3) ? (getFromList(itemFeedbackImages, 3)) : (""));
            }

            // existReply is read on every 0xd pass, so a change to readReply alone still sees the
            // item's current existReply.
            if (item != null) {
                // read item.existReply
                itemExistReply = item.getExistReply();
            }
            // The "1"/"0" text is needed only when the content views are rebound under 0x9.
            if ((dirtyFlags & 0x9L) != 0) {
                // read item.existReply ? "1" : "0"
                replyStatus = ((itemExistReply) ? ("1") : ("0"));
            }
            // readReply is read only when a reply exists, so the marker is existReply &&
            // !readReply; for example, existReply true and readReply false gives true, and
            // existReply false gives false whatever readReply holds.
            if(itemExistReply) {
                if (item != null) {
                    // read item.readReply
                    readReply = item.getReadReply();
                }
                // read item.existReply ? !item.readReply : false
                replyStatusRequisite = !readReply;
            }
        }
        // The listeners are attached only on a full refresh; they read the item and the presenter
        // when clicked, so they never need to be attached again.
        if ((dirtyFlags & 0x8L) != 0) {
            this.clFeedbackArea.setOnClickListener(mCallback1);
            this.ivFeedbackImg1.setOnClickListener(mCallback2);
            this.ivFeedbackImg2.setOnClickListener(mCallback3);
            this.ivFeedbackImg3.setOnClickListener(mCallback4);
            this.ivFeedbackImg4.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.ivFeedbackImg1.setVisibility(firstPicVisibility);
            // The placeholder drawable is fetched from the view's context on every content pass.
            com.melbenix.businesslayerlib.tool.BindingToolKt.setImgBinding(this.ivFeedbackImg1, picUrl, null, null, null, null, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivFeedbackImg1.getContext(), R.drawable.img_placeholder_feedback), 5);
            this.ivFeedbackImg2.setVisibility(secondPicVisibility);
            com.melbenix.businesslayerlib.tool.BindingToolKt.setImgBinding(this.ivFeedbackImg2, picUrl1, null, null, null, null, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivFeedbackImg2.getContext(), R.drawable.img_placeholder_feedback), 5);
            this.ivFeedbackImg3.setVisibility(thirdPicVisibility);
            com.melbenix.businesslayerlib.tool.BindingToolKt.setImgBinding(this.ivFeedbackImg3, picUrl2, null, null, null, null, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivFeedbackImg3.getContext(), R.drawable.img_placeholder_feedback), 5);
            this.ivFeedbackImg4.setVisibility(fourthPicVisibility);
            com.melbenix.businesslayerlib.tool.BindingToolKt.setImgBinding(this.ivFeedbackImg4, picUrl3, null, null, null, null, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivFeedbackImg4.getContext(), R.drawable.img_placeholder_feedback), 5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, replyStatus);
            // The feedback time is passed as a long together with a month-day-year, 24-hour
            // pattern.
            com.melbenix.businesslayerlib.tool.BindingToolKt.setTime(this.mboundView9, feedbackTimeItemFeedbackTime, "MM-dd-yyyy HH:mm:ss");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFeedbackContent, feedbackContentItemFeedbackContent);
        }
        // These run for a readReply-only change (0x4) without touching the images or the text.
        if ((dirtyFlags & 0xdL) != 0) {
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.ivReplyIdentification, replyStatusRequisite);
            com.melbenix.businesslayerlib.tool.BindingToolKt.setVisibleByRequisiteValue(this.ivReplyIdentificationCircle, replyStatusRequisite);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case copies mItem and mPresenter into locals and passes the clicked view; the item
        // is the same for all five, so the view is what tells the row from each thumbnail.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                com.melbenix.model.usercenter.FeedbackItemBean item = mItem;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.melbenix.commonlib.adapter.ItemClickPresenter presenter = mPresenter;



                // With no presenter set, the click does nothing.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                com.melbenix.model.usercenter.FeedbackItemBean item = mItem;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.melbenix.commonlib.adapter.ItemClickPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // item
                com.melbenix.model.usercenter.FeedbackItemBean item = mItem;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.melbenix.commonlib.adapter.ItemClickPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // item
                com.melbenix.model.usercenter.FeedbackItemBean item = mItem;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.melbenix.commonlib.adapter.ItemClickPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // item
                com.melbenix.model.usercenter.FeedbackItemBean item = mItem;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.melbenix.commonlib.adapter.ItemClickPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
