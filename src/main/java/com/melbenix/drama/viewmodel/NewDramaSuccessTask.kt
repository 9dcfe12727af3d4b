/*
 * Converts the non-null dramas of a loaded page into DramaBriefBean entries and appends them to
 * the view model's list. It then increments pagePangle so the next request asks for the following
 * page, copies hasMore into loadMoreAblePangle, reports true, and clears startLoadMore last.
 */
package com.melbenix.drama.viewmodel

import androidx.databinding.ObservableArrayList

import com.bytedance.sdk.shortplay.api.PSSDK
import com.bytedance.sdk.shortplay.api.ShortPlay
import com.melbenix.model.drama.DramaBriefBean
import com.melbenix.model.drama.VideoBriefResponseBean

class NewDramaSuccessTask(private val result: PSSDK.FeedListLoadResult<ShortPlay>, private val viewModel: DiscoverDramaViewModel, private val onResult: (Boolean) -> Unit)
    :Runnable {

    override fun run() {
        val newList: ObservableArrayList<DramaBriefBean> = ObservableArrayList()
        val dramaBriefBeans = result.dataList.filterNotNull()
        // This offset counts unplayed DramaBriefBean entries only; played entries do not shift the
        // numbering.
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
            // With 7 unplayed beans present and 3 new items, sort4 runs 7, 8, 9.
            bean.sort4 = loadedCount + index
            bean.thirdPartyVideoId = videoResponse.vidId ?: -1
            newList.add(bean)
        }
        viewModel.dataList.addAll(newList)
        viewModel.pagePangle++
        viewModel.loadMoreAblePangle = result.hasMore
        // The callback runs before startLoadMore is reset.
        onResult.invoke(true)
        viewModel.startLoadMore = false
    }

}
