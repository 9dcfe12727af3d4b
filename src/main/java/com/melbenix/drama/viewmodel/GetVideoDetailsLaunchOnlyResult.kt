/*
 * Fetches one episode's details off the main thread, decrypts and parses the payload, and copies
 * the play URL, play id and watch position into one entry of dataList1. Outcomes go out through
 * callbacks: 3 when no play URL came back, 1 on success, and onError(2) from the error step. The
 * final step hides the dialog if one was shown and sets operationAble back to true.
 */
package com.melbenix.drama.viewmodel

import com.google.gson.Gson
import com.melbenix.config.tool.get
import com.melbenix.model.drama.DramaSeriesInfoResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.base.BaseViewModel
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DramaMainViewModel.getVideoDetailsLaunchOnlyResult(
    model: BaseViewModel,
    isShowDialog: Boolean,
    curPos: Int,
    listPos: Int,
    onResult: (Int) -> Unit,
    onError: (Int) -> Unit
) {
    model.handleException(
        {
            val series = withContext(Dispatchers.IO) {
                val response = repository.getVideoDetails(
                    id.get(0).toInt(),
                    curPos + 1 // 请求为1开始
                )
                if (!response.isSuccess()) {
                    // Throwing here carries the server code and message out of the IO block, so
                    // series is never set.
                    throw ResponseThrowable(response.code(), response.msg())
                }
                // The payload is AES-encrypted JSON
                response.source()?.let {
                    val json = AesEncryptUtils.decryptAes(it)
                    Logger.t("-NET-").i(json)
                    Gson().fromJson(json, DramaSeriesInfoResponseBean::class.java)
                }
            }
            // This is also true when series itself is null, for example from a null source, so a
            // missing payload reports 3 instead of reaching the list write.
            if (series?.playUrl.isNullOrEmpty()) {
                onResult(3) //请求视频播放链接失败
                return@handleException
            }

            series?.let {
                // listPos indexes the local list, while curPos chose the episode requested.
                val videoBean = dataList1[listPos]
                videoBean.videoPlayUrl = it.playUrl
                videoBean.playId = it.playId.toString()
                // The stored lookTime is scaled by 1000; for example, 90 becomes 90000L, while
                // null, zero or negative values become 0L.
                videoBean.lookTime = if (it.lookTime != null && it.lookTime!! > 0) it.lookTime!! * 1000L else 0L
                onResult(1) //请求成功
            }
        },
        { onError(2) }, //请求剧集详情失败
        {
            if (isShowDialog) {
                model.defUI.dismissDialog.value = "1"
            }
            operationAble.value = true
        })
}
