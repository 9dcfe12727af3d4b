/*
 * Turns five Boolean LiveData flags of SearchViewModel into view visibilities and routes five
 * clicks to the Presenter. Each flag and each variable owns one bit in mDirtyFlags. setVm,
 * setPresenter, invalidateAll and onFieldChange set those bits under the object's lock. A rebind
 * then runs executeBindings, which takes and clears the bits and recomputes only values whose mask
 * overlaps them. While doing so it re-registers each LiveData it reads under a fixed slot from 0
 * to 4, so a later change comes back through onFieldChange with that slot.
 */
package com.melbenix.drama.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melbenix.drama.BR;
import com.melbenix.drama.R;

/**
 * The OnClickListener objects are built with this object and an id from 1 to 5, and
 * _internalCallbackOnClick dispatches on that id.
 */
public class SearchActivityBindingImpl extends SearchActivityBinding implements com.melbenix.drama.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that no expression touches to their fixed index in the bindings array, 12
     * to 18, after the twelve tagged views at 0 to 11.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_search, 12);
        sViewsWithIds.put(R.id.sl_scroll, 13);
        sViewsWithIds.put(R.id.v_top_search_bg, 14);
        sViewsWithIds.put(R.id.tv_trending, 15);
        sViewsWithIds.put(R.id.recycle_view_hot, 16);
        sViewsWithIds.put(R.id.flContent, 17);
        sViewsWithIds.put(R.id.ATContainer, 18);
    }
    /**
     * Bits: 0x1 hasSearchBookList, 0x2 hasHotList, 0x4 hasSearchTxt, 0x8 hasSearchRecordList, 0x10
     * hasSearchMatching, 0x20 vm, 0x40 presenter, 0x80 full rebind; -1L marks all bits until the
     * constructor's invalidateAll replaces it with 0x80.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Unnamed ConstraintLayout at index 11 whose visibility follows hasSearchBookList.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView11;
    // listeners
    private final android.view.View.OnClickListener mCallback47;
    private final android.view.View.OnClickListener mCallback48;
    private final android.view.View.OnClickListener mCallback49;
    private final android.view.View.OnClickListener mCallback45;
    private final android.view.View.OnClickListener mCallback46;

    public SearchActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 19-slot array, placing tagged views by
        // their tag index and the views in sViewsWithIds at the index given there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private SearchActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 matches the five slots handled in onFieldChange; each array index pairs a public
        // field with its view.
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[1]
            );
        // Clears the marker tags mapBindings used to locate these views, leaving getTag free for
        // other use.
        this.etSearch.setTag(null);
        this.flTrending.setTag(null);
        this.ivCancleSearch.setTag(null);
        this.ivSearchHistoryDelete.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.recycleViewSearchHistory.setTag(null);
        this.recycleViewSearchMatching.setTag(null);
        this.rlSearch.setTag(null);
        this.tvCancle.setTag(null);
        this.tvSearchHistory.setTag(null);
        this.viewStatusBar.setTag(null);
        // Stores this binding on the root, so a later lookup of the binding for the same view
        // finds this object.
        setRootTag(root);
        // listeners
        mCallback47 = new com.melbenix.drama.generated.callback.OnClickListener(this, 3);
        mCallback48 = new com.melbenix.drama.generated.callback.OnClickListener(this, 4);
        mCallback49 = new com.melbenix.drama.generated.callback.OnClickListener(this, 5);
        mCallback45 = new com.melbenix.drama.generated.callback.OnClickListener(this, 1);
        mCallback46 = new com.melbenix.drama.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind; hasPendingBindings reports true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
            setVm((com.melbenix.drama.viewmodel.SearchViewModel) variable);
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
    public void setVm(@Nullable com.melbenix.drama.viewmodel.SearchViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.melbenix.config.tool.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmHasSearchBookList((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmHasHotList((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmHasSearchTxt((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmHasSearchRecordList((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmHasSearchMatching((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmHasSearchBookList(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmHasSearchBookList, int fieldId) {
        // A LiveData change arrives with BR._all; marking the bit and returning true makes the
        // base class schedule a rebind, while any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasHotList(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmHasHotList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasSearchTxt(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmHasSearchTxt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasSearchRecordList(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmHasSearchRecordList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasSearchMatching(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmHasSearchMatching, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
        // Reads vm and presenter once, so the whole pass works on one model even if a setter runs
        // meanwhile.
        com.melbenix.drama.viewmodel.SearchViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmHasSearchBookList = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmHasSearchTxt = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmHasSearchMatching = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmHasHotList = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmHasSearchRecordList = null;
        boolean vmHasSearchBookListGetValue = false;
        boolean vmHasSearchTxtGetValue = false;
        boolean vmHasSearchMatchingGetValue = false;
        boolean vmHasSearchMatchingOrBookList = false;
        int vmHasSearchBookListViewVISIBLEViewGONE = 0;
        int vmHasSearchTxtViewVISIBLEViewGONE = 0;
        int vmHasSearchMatchingViewVISIBLEViewGONE = 0;
        int searchHistoryVisibility = 0;
        int trendingVisibility = 0;
        com.melbenix.config.tool.Presenter presenter = mPresenter;

        // 0xbf is every bit except 0x40, so a change of presenter alone skips all reads.
        if ((dirtyFlags & 0xbfL) != 0) {


            // 0xa1 is a full rebind, a new vm or a book-list change, the only things that move
            // mboundView11.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (vm != null) {
                        // read vm.hasSearchBookList
                        vmHasSearchBookList = vm.getHasSearchBookList();
                    }
                    // With no vm the LiveData is null, and registering null drops any observer
                    // held in slot 0.
                    updateLiveDataRegistration(0, vmHasSearchBookList);


                    if (vmHasSearchBookList != null) {
                        // read vm.hasSearchBookList.getValue()
                        vmHasSearchBookListGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmHasSearchBookList.getValue());
                    }
                    // safeUnbox turns a null or unset value into false, so a missing flag hides
                    // the view.
                    vmHasSearchBookListViewVISIBLEViewGONE = vmHasSearchBookListGetValue ? android.view.View.VISIBLE : android.view.View.GONE;

            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (vm != null) {
                        // read vm.hasSearchTxt
                        vmHasSearchTxt = vm.getHasSearchTxt();
                    }
                    updateLiveDataRegistration(2, vmHasSearchTxt);


                    if (vmHasSearchTxt != null) {
                        // read vm.hasSearchTxt.getValue()
                        vmHasSearchTxtGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmHasSearchTxt.getValue());
                    }
                    vmHasSearchTxtViewVISIBLEViewGONE = vmHasSearchTxtGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0xbb covers every flag except search text, because matching feeds both its own list
            // and the combined value used by trending and history.
            if ((dirtyFlags & 0xbbL) != 0) {

                    if (vm != null) {
                        // read vm.hasSearchMatching
                        vmHasSearchMatching = vm.getHasSearchMatching();
                    }
                    updateLiveDataRegistration(4, vmHasSearchMatching);


                    if (vmHasSearchMatching != null) {
                        // read vm.hasSearchMatching.getValue()
                        vmHasSearchMatchingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmHasSearchMatching.getValue());
                    }
                    // Only a full rebind, a new vm or a matching change (0xb0) needs this
                    // visibility; the other bits reach here just for the matching value.
                    if ((dirtyFlags & 0xb0L) != 0) {
                        vmHasSearchMatchingViewVISIBLEViewGONE = vmHasSearchMatchingGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
                    }
            }
        }

        // Short-circuit OR: if matching is true the result is true and book list is not read; if
        // matching is false and book list is true, the result is still true.
        if ((dirtyFlags & 0xbbL) != 0) {
            if (vmHasSearchMatchingGetValue) {
                vmHasSearchMatchingOrBookList = true;
            } else {
                // hasSearchBookList is only read when there is no matching result
                if (vm != null) {
                    vmHasSearchBookList = vm.getHasSearchBookList();
                }
                updateLiveDataRegistration(0, vmHasSearchBookList);
                vmHasSearchBookListGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmHasSearchBookList != null ? vmHasSearchBookList.getValue() : null);
                vmHasSearchMatchingOrBookList = vmHasSearchBookListGetValue;
            }
        }
        // 0xb3 is a full rebind, a new vm, or a matching, book-list or hot-list change. Trending
        // shows only when the combined value is false and hot list is true: false, false, true
        // gives VISIBLE, while matching true gives GONE whatever hot list holds.
        if ((dirtyFlags & 0xb3L) != 0) {
            boolean hideTrending = vmHasSearchMatchingOrBookList;
            if (!vmHasSearchMatchingOrBookList) {
                if (vm != null) {
                    // read vm.hasHotList
                    vmHasHotList = vm.getHasHotList();
                }
                updateLiveDataRegistration(1, vmHasHotList);
                hideTrending = !androidx.databinding.ViewDataBinding.safeUnbox(vmHasHotList != null ? vmHasHotList.getValue() : null);
            }
            trendingVisibility = hideTrending ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // 0xb9 swaps hot list for record list: the history label, list and delete icon share one
        // visibility, shown only when the combined value is false and the record list flag is
        // true.
        if ((dirtyFlags & 0xb9L) != 0) {
            boolean hideHistory = vmHasSearchMatchingOrBookList;
            if (!vmHasSearchMatchingOrBookList) {
                if (vm != null) {
                    // read vm.hasSearchRecordList
                    vmHasSearchRecordList = vm.getHasSearchRecordList();
                }
                updateLiveDataRegistration(3, vmHasSearchRecordList);
                hideHistory = !androidx.databinding.ViewDataBinding.safeUnbox(vmHasSearchRecordList != null ? vmHasSearchRecordList.getValue() : null);
            }
            searchHistoryVisibility = hideHistory ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        if ((dirtyFlags & 0xa1L) != 0) {

            this.mboundView11.setVisibility(vmHasSearchBookListViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            this.ivCancleSearch.setVisibility(vmHasSearchTxtViewVISIBLEViewGONE);
        }
        // Listeners and addStatusBarHeight run only on a full rebind, so LiveData or vm changes
        // never reattach them.
        if ((dirtyFlags & 0x80L) != 0) {

            this.etSearch.setOnClickListener(mCallback46);
            this.ivCancleSearch.setOnClickListener(mCallback47);
            this.ivSearchHistoryDelete.setOnClickListener(mCallback49);
            this.rlSearch.setOnClickListener(mCallback45);
            this.tvCancle.setOnClickListener(mCallback48);
            com.melbenix.businesslayerlib.tool.BindingToolKt.addStatusBarHeight(this.viewStatusBar, true);
        }
        if ((dirtyFlags & 0xb3L) != 0) {

            this.flTrending.setVisibility(trendingVisibility);
        }
        if ((dirtyFlags & 0xb9L) != 0) {

            this.ivSearchHistoryDelete.setVisibility(searchHistoryVisibility);
            this.recycleViewSearchHistory.setVisibility(searchHistoryVisibility);
            this.tvSearchHistory.setVisibility(searchHistoryVisibility);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            this.recycleViewSearchMatching.setVisibility(vmHasSearchMatchingViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All five ids do the same thing, passing the clicked view to presenter.onClick, so the
        // presenter tells the views apart by the view it receives; a click that comes while
        // mPresenter is null does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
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
                // localize variables for thread safety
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
            case 3: {
                // localize variables for thread safety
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
            case 4: {
                // localize variables for thread safety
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
            case 5: {
                // localize variables for thread safety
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
}
