/*
 * Builds DramaBriefBean entries from a loaded feed page, skipping null items, and appends them to
 * the view model's list. It then advances pagePangle and sets loadMoreAblePangle from hasMore.
 * Only after that does it call onResult with true and clear startLoadMore, so the callback runs
 * while the load still counts as in progress.
 */
package com.melbenix.drama.viewmodel

import androidx.databinding.ObservableArrayList

import com.bytedance.sdk.shortplay.api.PSSDK
import com.bytedance.sdk.shortplay.api.ShortPlay
import com.melbenix.model.drama.DramaBriefBean
import com.melbenix.model.drama.VideoBriefResponseBean

class LoadMoreFeedSuccessTask(private val result: PSSDK.FeedListLoadResult<ShortPlay>, private val viewModel: DiscoverDramaViewModel,
                               private val onResult: (Boolean) -> Unit):Runnable {
    override fun run() {
        val newList: ObservableArrayList<DramaBriefBean> = ObservableArrayList()
        val dramaBriefBeans = result.dataList.filterNotNull()
        // Counting unplayed DramaBriefBean entries gives the offset where this page's sort4
        // numbering starts.
        var loadedCount = viewModel.dataList.count {
            it is DramaBriefBean && !it.isPlay
        }
        dramaBriefBeans.forEachIndexed { index, shortPlay ->
            val videoResponse = VideoBriefResponseBean()
            videoResponse.vidId = shortPlay.id.toInt()
            videoResponse.vidName = shortPlay.title.toString()
            videoResponse.vidDescribe = shortPlay.desc.toString()
            videoResponse.coverUrl = shortPlay.coverImage.toString()
            videoResponse.totalNum = shortPlay.total
            videoResponse.videoSource = 1
            videoResponse.videoSource2 = 1
            val bean = DramaBriefBean(videoResponse)
            bean.isPlay = false
            bean.isBenDi = 1
            bean.isFree = 1
            // If 4 unplayed beans already exist, a page of 2 items gets sort4 values 4 and 5.
            bean.sort4 = loadedCount + index
            bean.thirdPartyVideoId = videoResponse.vidId ?: -1
            newList.add(bean)
        }
        // All beans are built first and then appended in one addAll call.
        viewModel.dataList.addAll(newList)
        viewModel.pagePangle++
        viewModel.loadMoreAblePangle = result.hasMore
        onResult.invoke(true)
        viewModel.startLoadMore = false
    }
}
