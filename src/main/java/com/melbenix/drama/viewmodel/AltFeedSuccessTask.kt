/*
 * Turns one page of PSSDK feed results into DramaBriefBean entries and appends them to the view
 * model's list. Null items are dropped. Each kept item is wrapped through a
 * VideoBriefResponseBean. Then the page counter advances, load-more follows the result's hasMore,
 * onResult gets true, and startLoadMore is cleared.
 */
package com.melbenix.drama.viewmodel

import androidx.databinding.ObservableArrayList

import com.bytedance.sdk.shortplay.api.PSSDK
import com.bytedance.sdk.shortplay.api.ShortPlay
import com.melbenix.model.drama.DramaBriefBean
import com.melbenix.model.drama.VideoBriefResponseBean

class AltFeedSuccessTask(private val result: PSSDK.FeedListLoadResult<ShortPlay>, private val viewModel: DiscoverDramaViewModel,
                          private val onResult: (Boolean) -> Unit)
    : Runnable {

    override fun run() {
        val newList: ObservableArrayList<DramaBriefBean> = ObservableArrayList()
        val dramaBriefBeans = result.dataList.filterNotNull()
        // Only unplayed DramaBriefBean entries are counted. New beans are also unplayed, so the
        // numbering carries on across pages.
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
            // With 5 unplayed beans already listed and 3 new items, sort4 becomes 5, 6, 7.
            bean.sort4 = loadedCount + index
            bean.thirdPartyVideoId = videoResponse.vidId ?: -1
            newList.add(bean)
        }
        viewModel.dataList.addAll(newList)
        viewModel.pagePangle++
        viewModel.loadMoreAblePangle = result.hasMore
        // onResult sees the advanced pagePangle, while startLoadMore is still true.
        onResult.invoke(true)
        viewModel.startLoadMore = false
    }

}
