/*
 * Fetches the next server page off the main thread and appends it to the view model's list as
 * DramaBriefBean items. When the page is empty, it may fall back to the ShortPlay feed.
 * onResult(true) is called on every branch, including the fallback and the give-up branch.
 */
package com.melbenix.drama.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.fragment.app.FragmentActivity

import com.melbenix.model.drama.DramaBriefBean
import com.melbenix.model.drama.VideoBriefResponseBean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadMoreSuccessBlock(
    private val viewModel: DiscoverDramaViewModel,
    private val activity: FragmentActivity,
    private val onResult: (Boolean) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only the fetch runs on the IO dispatcher; the list updates below resume on the caller's
        // dispatcher.
        val data = withContext(Dispatchers.IO) {
            viewModel.getDataListLoadMoreResult()
        }
        val dataList = data.source
        // For example, pages 5 and pageNum 3 gives true. A null pages value counts as 0, which
        // gives false.
        val loadMoreAble = (data.pages ?: 0) > (data.pageNum ?: 0)
        val total = data.total ?: 0
        viewModel.startLoadMore = false
        if (!dataList.isNullOrEmpty()) {
            var lastSort3 = 0
            // Reads the last existing item, so viewModel.dataList must be non-empty here.
            val temRaw = viewModel.dataList[viewModel.dataList.size - 1]
            if (temRaw is DramaBriefBean) {
                lastSort3 = temRaw.sort3
            }
            val tempDataList = ObservableArrayList<Any>()
            var lastSort4 = 0
            viewModel.dataList.forEach {
                // Counts the unplayed items already in the list, so sort4 continues after them.
                // With 3 such items, new items get sort4 values 3, 4, 5 and so on.
                if (it is DramaBriefBean && !it.isPlay) {
                    lastSort4++
                }
            }
            // Indices are counted after nulls are removed, so sort3 and sort4 have no gaps. If the
            // last sort3 is 7, new items get 8, 9, 10.
            dataList.filterNotNull().forEachIndexed { index: Int, it: VideoBriefResponseBean ->
                lastSort3++
                val temVideoList = DramaBriefBean(it)
                temVideoList.isPlay = false
                temVideoList.recommendId = viewModel.subListRecommendId
                temVideoList.recommendName = viewModel.subListRecommendName
                temVideoList.sort3 = lastSort3
                temVideoList.sort4 = index + lastSort4
                temVideoList.thirdPartyVideoId = -1
                tempDataList.add(temVideoList)
            }
            viewModel.dataList.addAll(tempDataList)
            viewModel.loadMoreAble = loadMoreAble
        } else if (viewModel.loadMoreAblePangle && viewModel.joinType != 0 && !viewModel.startLoadMore) {
            viewModel.startLoadMore = true
            activity.runOnUiThread(LoadMoreTask(viewModel, activity, onResult))
        } else {
            viewModel.page--
            viewModel.loadMoreAble = false
        }
        onResult(true)
    }
}
