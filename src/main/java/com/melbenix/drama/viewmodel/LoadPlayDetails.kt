/*
 * Fetches series info on the IO dispatcher, turns it into a TiktokBean, stores it in mPlayListData
 * under listKey and publishes it through mPlayData. Missing data publishes null instead. onResult
 * runs in both cases.
 */
package com.melbenix.drama.viewmodel

import com.melbenix.drama.base.TiktokBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DiscoverDramaViewModel.loadPlayDetails(
    id: Int,
    listKey: Int,
    onResult: () -> Unit
) {
    val source = withContext(Dispatchers.IO) { fetchSeriesInfo(repository, id) }
    val playUrl = source?.playUrl
    // A null source or an empty play URL clears mPlayData and stores nothing.
    if (source == null || playUrl.isNullOrEmpty()) {
        mPlayData.value = null
        onResult.invoke()
        return
    }
    val playDetail = TiktokBean()
    playDetail.videoPlayUrl = source.playUrl
    // For example, playId 42 gives /42/1.srt.
    playDetail.subtitleUrl = "/${source.playId}/1.srt"
    playDetail.playId = "${source.playId}"
    // For example, 90 becomes 90000, and null, zero or negative becomes 0.
    val lookTime = source.lookTime
    // lookTime arrives in seconds and is stored in milliseconds
    playDetail.lookTime = if (lookTime != null && lookTime > 0) lookTime * 1000L else 0L

    mPlayListData.put(listKey, playDetail)
    mPlayData.value = playDetail
    onResult.invoke()
}
