/*
 * Binds a DramaBriefBean to a card showing a cover image, title, introduction and a totalNum text,
 * and sends taps on the card layout or the cover shadow to an ItemClickPresenter. Each observed
 * item property has its own dirty bit, so a change to one of them redraws only its own view.
 * Replacing the item, or a whole-object change, sets bit 0x1, which every view mask contains.
 * executeBindings takes and clears the bits under the lock, reads each needed property once, then
 * applies them. The presenter is read only when a click arrives.
 */
package com.melbenix.drama.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melbenix.drama.BR;
import com.melbenix.drama.R;

public class DramaItemRecommendVideoBindingImpl extends DramaItemRecommendVideoBinding implements com.melbenix.drama.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four views get slots 6 to 9 by id. The six other views, slots 0 to 5, are found
        // through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_book_cover_bottom, 6);
        sViewsWithIds.put(R.id.guide_book_cover_start, 7);
        sViewsWithIds.put(R.id.guide_book_cover_end, 8);
        sViewsWithIds.put(R.id.tv_author, 9);
    }
    /**
     * Two listeners with source ids 2 (shadow) and 1 (card); both lead to the same presenter call.
     */
    @Nullable
    private final android.view.View.OnClickListener mShadowCallback;
    @Nullable
    private final android.view.View.OnClickListener mBookItemCallback;

    public DramaItemRecommendVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the six tagged views plus the four id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DramaItemRecommendVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is card 0, shadow 1, cover 2, title 3, introduce 4, category 5, then guides
        // and author 6 to 9. The super constructor takes the guides as bottom, end, start, so the
        // slots are passed as 6, 8, 7.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.melbenix.commonlib.widget.shadow.ShadowLayout) bindings[1]
            );
        // Only tagged views need their tag cleared; tvAuthor and the guides were located by id.
        this.clBookItem.setTag(null);
        this.ivCover.setTag(null);
        this.tvCategory.setTag(null);
        this.tvIntroduce.setTag(null);
        this.tvTitle.setTag(null);
        this.viewBookCoverShadow.setTag(null);
        setRootTag(root);
        // listeners
        mShadowCallback = new com.melbenix.drama.generated.callback.OnClickListener(this, 2);
        mBookItemCallback = new com.melbenix.drama.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit. It lies in every mask executeBindings tests (0x7d,
                // 0x49, 0x45, 0x61, 0x51), and it alone triggers attaching the listeners.
                mDirtyFlags = 0x40L;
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
        // Returns false for ids other than item and presenter.
        if (BR.item == variableId) {
            setItem((com.melbenix.model.drama.DramaBriefBean) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.melbenix.commonlib.adapter.ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.melbenix.model.drama.DramaBriefBean Item) {
        // Moves observable slot 0, the only one, to the new item so its property changes reach
        // onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 lies in all four view masks, so a new item redraws cover, title,
            // introduction and totalNum.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.melbenix.commonlib.adapter.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x2 & 0x7d = 0 and 0x2 & 0x40 = 0, so a presenter change redraws nothing; the new
            // value is used at the next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.melbenix.model.drama.DramaBriefBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.melbenix.model.drama.DramaBriefBean Item, int fieldId) {
        // Maps each property id to its own bit. For example, a title change sets 0x8. Then 0x8 &
        // 0x49 is non-zero while 0x8 & 0x45, 0x8 & 0x61 and 0x8 & 0x51 are all 0, so only tvTitle
        // is redrawn. Unknown ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.cover) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.introduce) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.totalNum) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps changes made during this pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        java.lang.String itemCover = null;
        com.melbenix.model.drama.DramaBriefBean item = mItem;
        com.melbenix.commonlib.adapter.ItemClickPresenter presenter = mPresenter;
        // If the item is null these defaults are used as they stand: null strings and a totalNum
        // of 0.
        int itemTotalNum = 0;
        java.lang.String itemIntroduce = null;

        // 0x7d covers every bit except presenter 0x2, so a presenter-only change skips all
        // property reads.
        if ((dirtyFlags & 0x7dL) != 0) {


            // Each read is guarded by its own mask of item bit, full bit and property bit, so, for
            // example, a cover change does not re-read the title.
            if ((dirtyFlags & 0x49L) != 0) {
                    if (item != null) {
                        // read item.title
                        itemTitle = item.getTitle();
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                    if (item != null) {
                        // read item.cover
                        itemCover = item.getCover();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                    if (item != null) {
                        // read item.totalNum
                        itemTotalNum = item.getTotalNum();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                    if (item != null) {
                        // read item.introduce
                        itemIntroduce = item.getIntroduce();
                    }
            }
        }
        // The listeners read the presenter and item at click time, so they are attached only on a
        // full rebind.
        if ((dirtyFlags & 0x40L) != 0) {

            this.clBookItem.setOnClickListener(mBookItemCallback);
            this.viewBookCoverShadow.setOnClickListener(mShadowCallback);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // Passes the cover string and the img_placeholder_drama drawable; the final 6 is
            // passed as it stands.
            com.melbenix.businesslayerlib.tool.BindingToolKt.setImgBinding(this.ivCover, itemCover, null, null, null, null, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivCover.getContext(), R.drawable.img_placeholder_drama), 6);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Receives the int totalNum, which is 0 when the item is null.
            com.melbenix.businesslayerlib.tool.BindingToolKt.setDramaTotalNum(this.tvCategory, itemTotalNum);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Receives null when the item or its introduce is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntroduce, itemIntroduce);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.melbenix.model.drama.DramaBriefBean item = mItem;
        // presenter
        com.melbenix.commonlib.adapter.ItemClickPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Both source ids make the same call. The clicked view is passed along, so the presenter
        // can tell the card from the shadow.
        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // With a null presenter the tap is dropped; the item is passed even when null.
                if (presenterJavaLangObjectNull) {


                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 2: {
                // presenter != null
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
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): item.cover
        flag 3 (0x8L): item.title
        flag 4 (0x10L): item.introduce
        flag 5 (0x20L): item.totalNum
        flag 6 (0x40L): null
    flag mapping end*/
}
