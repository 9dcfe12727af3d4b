/*
 * Shows the results of a drama search in a two-column grid, backed by the view model's
 * searchResultBookList through a single-type adapter. The host calls refreshData with a key, but
 * requests only go out once loadData has set initSuccess, so a key stored earlier is replayed by
 * loadData. A refresh response closes the keyboard, ends pull-refresh, scrolls to the top or shows
 * a toast, sends report events and calls onRefreshResult. Load-more only ends the loading
 * indicator. Clicking a result opens one of two player routes, chosen by videoSource.
 */
package com.melbenix.drama.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.melbenix.businesslayerlib.fragment.BaseFragment
import com.melbenix.businesslayerlib.reoprt.FaceBookReportUtils
import com.melbenix.businesslayerlib.reoprt.GoogleReportUtils
import com.melbenix.businesslayerlib.reoprt.UMReportUtils
import com.melbenix.businesslayerlib.tool.showToast
import com.melbenix.commonlib.adapter.ItemClickPresenter
import com.melbenix.commonlib.tool.AppTool
import com.melbenix.commonlib.tool.StatusBarTool
import com.melbenix.config.tool.argument
import com.melbenix.drama.R
import com.melbenix.drama.base.MultiTypeAdapter
import com.melbenix.drama.databinding.SearchDramaFragmentBinding
import com.melbenix.drama.viewmodel.SearchDramaViewModel
import com.melbenix.model.drama.SearchResultItemBean
import org.koin.android.viewmodel.ext.android.viewModel

class SearchDramaFragment : BaseFragment<SearchDramaFragmentBinding>(), ItemClickPresenter<Any> {

    override fun getLayoutId(): Int = R.layout.search_drama_fragment
    private val mViewModel: SearchDramaViewModel by viewModel()
    private var searchKey: String? = null
    /**
     * Taken from the "index" argument, 0 when absent; 1 labels reports as "library", any other
     * value as "discover".
     */
    private val enterPosition: Int by lazy { argument("index", 0)!! }

    /**
     * Host-set callback, invoked after every refresh response while an activity is attached,
     * whether the search succeeded or not.
     */
    var onRefreshResult: (()->Unit)? = null

    /**
     * Lazy, so the view model's list exists before the adapter wraps it; every item gets view type
     * 1, mapped to search_item_drama, and clicks come back to onItemClick.
     */
    private val mBookListAdapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter(mContext, mViewModel.searchResultBookList, object : MultiTypeAdapter.MultiViewTyper {
            override fun getViewType(item: Any, position: Int): Int = 1
        }).apply {
            addViewTypeToLayoutMap(1, R.layout.search_item_drama)
            setItemPresenter(this@SearchDramaFragment)
        }
    }
    override fun initView() {
        bindingView.vm = mViewModel
        bindingView.presenter = this
        bindingView.lifecycleOwner = this
        bindingView.refresh.setOnRefreshAction {
          loadSearchBookResult(true)
        }
        // The returned Boolean tells the refresh view whether a load started; false once the view
        // model reports no more pages.
        bindingView.refresh.setOnLoadMoreAction  {
            if(mViewModel.loadMoreAble){
                loadSearchBookResult(false)
                true
            }else{
                false
            }

        }
        bindingView.recycleViewBookList.let {
            it.layoutManager = GridLayoutManager(mContext,2)
            it.adapter = mBookListAdapter
        }

        // Empty-view height is screen height minus status bar minus the dp102 dimension, e.g. 2000
        // - 60 - 306 = 1634 px at 3x density.
        mViewModel.setEmptyMaxHeight(
                AppTool.getScreenHeight() -
                        StatusBarTool.getStatusBarHeight(mContext) -
                        resources.getDimension(R.dimen.dp102).toInt())
    }

    /**
     * Gate for loadSearchBookResult; until loadData runs, refreshData only records the key.
     */
    var initSuccess  =false
    override fun loadData(isRefresh: Boolean) {
        initSuccess = true
        if(!searchKey.isNullOrEmpty()){
            loadSearchBookResult(isRefresh)
        }

    }

    /**
     * Stores the key before loading, so a call made before loadData is not lost.
     */
    fun refreshData(searchKey: String) {
        this.searchKey = searchKey
        loadSearchBookResult(true)
    }

    private fun loadSearchBookResult(isRefresh: Boolean) {
        // Local copy lets the smart cast work and pins the key this request and its reports use,
        // even if refreshData replaces it mid-request.
        val searchK = searchKey
        if(!searchK.isNullOrEmpty()){
            if(!initSuccess){
                return
            }
            if (isRefresh) {
                mViewModel.getSearchBookListRefresh(searchK) { success ->
                    activity?.let {
                        onRefreshResult?.invoke()
                        AppTool.closeKeyboard(it)
                        bindingView.refresh.endRefreshing()
                        if (success) {
                            bindingView.recycleViewBookList.scrollToPosition(0)
                        } else {
                            getString(R.string.search_content_empty).showToast()
                        }
                        val eventFrom = if(enterPosition==1){"library"}else{"discover"}
                        FaceBookReportUtils.toSearchSuccess(searchK,eventFrom,success)
                        GoogleReportUtils.toSearchSuccess(searchK,eventFrom,success)
                        val map = HashMap<String,Any>()
                        map["UM_Key_PageType"] = "search"
                        map["UM_Key_Action"] = "c"
                        map["UM_Key_ButtonType"] = "searchBtn"
                        map["UM_Key_Info"] = searchK
                        UMReportUtils.pageType(mContext,map)
                    }

                }

            } else {
                // The load-more result is not checked; the indicator is ended either way.
                mViewModel.getSearchBookListLoadMore(searchK) {
                    bindingView.refresh.endLoadingMore()
                }
            }
        }

    }

    override fun onItemClick(v: View?, item: Any) {
        v?.run {
            AppTool.singleClick(this) {
                // Only taps on layout_search_book carrying a SearchResultItemBean navigate;
                // anything else is ignored.
                if (this.id == R.id.layout_search_book && item is SearchResultItemBean) {
                    // Null or any nonzero videoSource goes to dramaPlay2; only 0 goes to
                    // dramaPlay, with the same three extras.
                    if(item.videoSource==null || item.videoSource!=0){
                        ARouter.getInstance()
                                .build("/drama/dramaPlay2")
                                .with(Bundle().apply {
                                    // contentId is narrowed with toInt before being passed as the
                                    // "id" extra.
                                    putInt("id", item.contentId.toInt())
                                    putString("fromPosition", "search")
                                    putString("sourcePage", "search")
                                }).navigation()
                    }else{
                        ARouter.getInstance()
                            .build("/drama/dramaPlay")
                            .with(Bundle().apply {
                                putString("sourcePage", "search")
                                putInt("id", item.contentId.toInt())
                                putString("fromPosition", "search")
                            }).navigation()
                    }
                }
            }
        }

    }
}
