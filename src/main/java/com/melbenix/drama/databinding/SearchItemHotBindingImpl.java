/*
 * Binds one hot-search row: given an item and a click presenter, it fills a cover image, a rank
 * number, a title and a count text, and colors the rank by its position. Setters and the item's
 * observer record what changed as bits in mDirtyFlags and request a rebind. executeBindings later
 * consumes those bits and pushes values into the views. Bit 0x1 marks the item, 0x2 the presenter
 * and 0x4 a full refresh; bits 0x8 to 0x100 exist only inside one executeBindings pass, where they
 * pick the rank color. Clicks on the row and on the count text both go through
 * _internalCallbackOnClick to the presenter.
 */
package com.melbenix.drama.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.melbenix.businesslayerlib.tool.BindingToolKt;
import com.melbenix.drama.BR;
import com.melbenix.drama.R;

public class SearchItemHotBindingImpl extends SearchItemHotBinding implements com.melbenix.drama.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    /**
     * Click listener with source id 1, attached to layoutHotSearch; mCallback69 above carries id 2
     * and is attached to tvHotSearch.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;

    public SearchItemHotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped from the layout, and their positions in bindings match the casts
        // in the private constructor; index 0 is the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchItemHotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only the item is observed, under local id 0 (see setItem
        // and onFieldChange).
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ivTopSearchVideoImg.setTag(null);
        this.layoutHotSearch.setTag(null);
        this.tvHotSearch.setTag(null);
        this.tvTopSearchIndex.setTag(null);
        this.tvTopSearchVideoName.setTag(null);
        // The root gets this binding as its tag so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback69 = new com.melbenix.drama.generated.callback.OnClickListener(this, 2);
        mCallback68 = new com.melbenix.drama.generated.callback.OnClickListener(this, 1);
        // The listeners must exist before invalidateAll, because the first pass (bit 0x4) attaches
        // them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough for a full refresh, since executeBindings tests the
                // item-driven views with mask 0x5 and the listeners with 0x4.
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
        // Returns false for an unknown id, so the caller can tell that the variable does not
        // belong to this layout.
        if (BR.item == variableId) {
            setItem((com.melbenix.model.drama.SearchHotItemBean) variable);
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
    public void setItem(@Nullable com.melbenix.model.drama.SearchHotItemBean Item) {
        // Registers an observer on the new item under local id 0, so its change notifications
        // reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.melbenix.commonlib.adapter.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No binding in executeBindings tests 0x2, because the presenter is read only when a
            // click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.melbenix.model.drama.SearchHotItemBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.melbenix.model.drama.SearchHotItemBean Item, int fieldId) {
        // Only a whole-object change (BR._all) marks the item dirty; a change to a single property
        // returns false and causes no rebind.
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs while the
            // views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemIndex = 0;
        java.lang.String itemVidName = null;
        boolean itemIndexInt1 = false;
        java.lang.String itemIndexToString = null;
        java.lang.String itemCoverUrl = null;
        boolean itemIndexInt2 = false;
        com.melbenix.model.drama.SearchHotItemBean item = mItem;
        com.melbenix.commonlib.adapter.ItemClickPresenter presenter = mPresenter;
        java.lang.String itemNumStr = null;
        boolean itemIndexInt3 = false;
        int tvTopSearchIndexColor = 0;

        // Mask 0x5 means the item changed or a full refresh is pending; with a null item the
        // strings stay null and itemIndex stays 0.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.vidName
                    itemVidName = item.getVidName();
                    // read item.coverUrl
                    itemCoverUrl = item.getCoverUrl();
                    // read item.index
                    itemIndex = item.getIndex();
                    // read item.indexToString()
                    itemIndexToString = item.indexToString();
                    // read item.numStr
                    itemNumStr = item.getNumStr();
                }


                // read item.index == 1
                itemIndexInt1 = (itemIndex) == (1);
            // The rank color comes from a chain of derived bits: 0x10 for index 1, otherwise 0x8;
            // then 0x100 for index 2, otherwise 0x80; then 0x40 for index 3, otherwise 0x20. For
            // index 5 the bits 0x8, 0x80 and 0x20 are set, and the color ends as top_search_other.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIndexInt1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {

                if (item != null) {
                    // read item.index
                    itemIndex = item.getIndex();
                }


                // read item.index == 2
                itemIndexInt2 = (itemIndex) == (2);
            if((dirtyFlags & 0x8L) != 0) {
                if(itemIndexInt2) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        if ((dirtyFlags & 0x80L) != 0) {

                // read (item.index) == (3)
                itemIndexInt3 = (itemIndex) == (3);
            if((dirtyFlags & 0x80L) != 0) {
                if(itemIndexInt3) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read (item.index) == (3) ? @color/top_search_third : @color/top_search_other
            tvTopSearchIndexColor = getColorFromResource(tvTopSearchIndex, itemIndexInt3 ? R.color.top_search_third : R.color.top_search_other);
        }
        // Index 2 replaces the color with top_search_second. For index 1, bit 0x8 is clear and the
        // value is reset to 0, which has no effect because the next line picks top_search_first
        // directly.
        if ((dirtyFlags & 0x8L) != 0) {
            if(itemIndexInt2) {
                // read @color/top_search_second
                tvTopSearchIndexColor = getColorFromResource(tvTopSearchIndex, R.color.top_search_second);
            }
        }
        else {
            tvTopSearchIndexColor = 0;
        }

        // read item.index == 1 ? @color/top_search_first : (item.index) == (2) ? @color/top_search_second : (item.index) == (3) ? @color/top_search_third : @color/top_search_other
        int tvTopSearchIndexTextColor = ((dirtyFlags & 0x5L) != 0) ? ((itemIndexInt1) ? (getColorFromResource(tvTopSearchIndex, R.color.top_search_first)) : (tvTopSearchIndexColor)) : 0;

        if ((dirtyFlags & 0x5L) != 0) {

                // The cover image falls back to the img_placeholder_drama drawable; the other
                // arguments are passed as they stand.
                BindingToolKt.setImgBinding(ivTopSearchVideoImg, itemCoverUrl, null, null, null, null, null, null, AppCompatResources.getDrawable(ivTopSearchVideoImg.getContext(), R.drawable.img_placeholder_drama), 3);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHotSearch, itemNumStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopSearchIndex, itemIndexToString);
            this.tvTopSearchIndex.setTextColor(tvTopSearchIndexTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopSearchVideoName, itemVidName);
        }
        // The listeners are attached only on a full refresh, since the callback objects never
        // change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.layoutHotSearch.setOnClickListener(mCallback68);
            this.tvHotSearch.setOnClickListener(mCallback69);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.melbenix.commonlib.adapter.ItemClickPresenter presenter = mPresenter;
                // item
                com.melbenix.model.drama.SearchHotItemBean item = mItem;



                // A null presenter turns the click into a no-op. Both source ids pass the clicked
                // view, so the presenter can tell the row apart from the count text.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {





                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.melbenix.commonlib.adapter.ItemClickPresenter presenter = mPresenter;
                // item
                com.melbenix.model.drama.SearchHotItemBean item = mItem;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {





                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
        }
    }
}
