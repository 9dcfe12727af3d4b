/*
 * Binds a search-suggestion row: it shows the item's contentName, run through HtmlUtil.fromHtml,
 * in tvMatchingTxt, and forwards row clicks to the presenter. Setters record work as bits in
 * mDirtyFlags (0x1 item, 0x2 presenter, 0x4 full refresh) and request a rebind. executeBindings
 * later copies and clears those bits and updates only the views those bits cover. The item is
 * observed under local id 0, so its whole-object change notifications also trigger a rebind.
 */
package com.melbenix.drama.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melbenix.businesslayerlib.tool.HtmlUtil;
import com.melbenix.drama.BR;

public class SearchItemMatchingBindingImpl extends SearchItemMatchingBinding implements com.melbenix.drama.generated.callback.OnClickListener.Listener {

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
    private final android.view.View.OnClickListener mCallback61;
    /**
     * Begins with all bits set; the constructor's invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public SearchItemMatchingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the root LinearLayout and index 1 is the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SearchItemMatchingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.layoutSearchMatching.setTag(null);
        this.tvMatchingTxt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback61 = new com.melbenix.drama.generated.callback.OnClickListener(this, 1);
        // The listener must exist before invalidateAll, because the first pass (bit 0x4) attaches
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.presenter == variableId) {
            setPresenter((com.melbenix.commonlib.adapter.ItemClickPresenter) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.melbenix.model.drama.SearchMatchingItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.melbenix.commonlib.adapter.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No binding tests 0x2, because the presenter is read only inside the click callback;
            // a new presenter therefore takes effect on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.melbenix.model.drama.SearchMatchingItemBean Item) {
        // Registers an observer on the new item under local id 0, so its changes reach
        // onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.melbenix.model.drama.SearchMatchingItemBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.melbenix.model.drama.SearchMatchingItemBean Item, int fieldId) {
        // Only BR._all marks the item dirty; a change to a single property returns false and does
        // not rebind.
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
        // Copying and clearing the flags under the lock keeps changes made during this pass for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melbenix.commonlib.adapter.ItemClickPresenter presenter = mPresenter;
        com.melbenix.model.drama.SearchMatchingItemBean item = mItem;
        java.lang.String itemContentName = null;
        java.lang.CharSequence htmlUtilFromHtmlItemContentName = null;

        // Runs when the item changed (0x1) or a full refresh is pending (0x4). A null item leaves
        // contentName null, and that null is still passed to HtmlUtil.fromHtml.
        if ((dirtyFlags & 0x5L) != 0) {


            if (item != null) {
                // read item.contentName
                itemContentName = item.getContentName();
            }

            // read HtmlUtil.fromHtml(item.contentName)
            htmlUtilFromHtmlItemContentName = HtmlUtil.fromHtml(itemContentName);
        }

        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is set only on a full refresh, since the callback object never changes.
            this.layoutSearchMatching.setOnClickListener(mCallback61);
        }


        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMatchingTxt, htmlUtilFromHtmlItemContentName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.melbenix.commonlib.adapter.ItemClickPresenter presenter = mPresenter;
        // item
        com.melbenix.model.drama.SearchMatchingItemBean item = mItem;



        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // A null presenter makes the click a no-op; otherwise the clicked view and the current
        // item, possibly null, are passed on.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {





            presenter.onItemClick(callbackArg_0, item);
        }
    }
}
