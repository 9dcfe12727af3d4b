/*
 * Converts a page of ShortPlay entries into DramaBriefBean items and appends them. It then
 * advances pagePangle and stores hasMore as the feed's load-more flag. Unlike the server path, it
 * sets no sort3 value.
 */
package com.melbenix.drama.viewmodel

import androidx.databinding.ObservableArrayList

import com.bytedance.sdk.shortplay.api.PSSDK
import com.bytedance.sdk.shortplay.api.ShortPlay
import com.melbenix.model.drama.DramaBriefBean
import com.melbenix.model.drama.VideoBriefResponseBean

internal class LoadMoreSuccessRunnable(
    private val result: PSSDK.FeedListLoadResult<ShortPlay>,
    private val viewModel: DiscoverDramaViewModel,
    private val onResult: (Boolean) -> Unit,
) : Runnable {
    override fun run() {
        val tempDataList = ObservableArrayList<Any>()
        val dataList = result.dataList
        var lastSort4 = 0
        viewModel.dataList.forEach {
            if (it is DramaBriefBean && !it.isPlay) {
                lastSort4++
            }
        }
        // Requires result.dataList to be non-null.
        dataList!!.filterNotNull().forEachIndexed { index: Int, playObj: ShortPlay ->
            val vid = VideoBriefResponseBean().apply {
                vidId = playObj.id.toInt()
                coverUrl = playObj.coverImage.toString()
                videoSource = 1
                vidName = playObj.title.toString()
                vidDescribe = playObj.desc.toString()
                totalNum = playObj.total
                videoSource2 = 1
            }
            val temVideoList = DramaBriefBean(vid)
            temVideoList.isPlay = false
            temVideoList.isBenDi = 1
            temVideoList.isFree = 1
            // sort4 continues after the count of existing unplayed items, as on the server path.
            temVideoList.sort4 = index + lastSort4
            // Falls back to -1 if vidId is null.
            temVideoList.thirdPartyVideoId = vid.vidId ?: -1
            tempDataList.add(temVideoList)
        }
        viewModel.dataList.addAll(tempDataList)
        viewModel.pagePangle++
        viewModel.loadMoreAblePangle = result.hasMore
        // Reports success before clearing startLoadMore.
        onResult(true)
        viewModel.startLoadMore = false
    }
}
