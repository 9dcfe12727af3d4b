/*
 * Appends one page of tag-drama results to the view model's list as DramaBriefBean entries,
 * dropping null items. It then moves pagePangle forward by one and sets loadMoreAblePangle from
 * the result's hasMore. Finally it calls onResult with true, then clears startLoadMore.
 */
package com.melbenix.drama.viewmodel

import androidx.databinding.ObservableArrayList

import com.bytedance.sdk.shortplay.api.PSSDK
import com.bytedance.sdk.shortplay.api.ShortPlay
import com.melbenix.model.drama.DramaBriefBean
import com.melbenix.model.drama.VideoBriefResponseBean

class TagDramaSuccessTask(private val result: PSSDK.FeedListLoadResult<ShortPlay>, private val viewModel: DiscoverDramaViewModel,
                          private val onResult: (Boolean) -> Unit)
    :Runnable {

    override fun run() {
        val newList: ObservableArrayList<DramaBriefBean> = ObservableArrayList()
        val dramaBriefBeans = result.dataList.filterNotNull()
        // Numbering continues from the unplayed DramaBriefBean entries already in the list.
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
            // With 2 unplayed beans listed and 4 new items, sort4 gets 2, 3, 4, 5.
            bean.sort4 = loadedCount + index
            bean.thirdPartyVideoId = videoResponse.vidId ?: -1
            newList.add(bean)
        }
        viewModel.dataList.addAll(newList)
        viewModel.pagePangle++
        viewModel.loadMoreAblePangle = result.hasMore
        // pagePangle is already advanced when onResult runs, and startLoadMore is still true.
        onResult.invoke(true)
        viewModel.startLoadMore = false
    }

}
