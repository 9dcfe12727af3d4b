/*
 * Fetches the current item's details on Dispatchers.IO and updates the dataList entry at
 * mCurPos.get(0). A non-empty playUrl sets videoPlayUrl, playId and lookTime. An empty playUrl
 * updates only lookTime, and only when isOnline is 1. Both of these cases enable operationAble and
 * pass 1 to onResult. In every other case errType becomes 1 and 3 is passed.
 */
package com.melbenix.drama.viewmodel

import com.melbenix.config.tool.get

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VideoDetailsLoader(
    private val viewModel: DramaPlayViewModel,
    private val onResult: (led: Int) -> Unit
) {
    suspend operator fun invoke() {
        // A ResponseThrowable from the fetch propagates out of invoke before the let block runs.
        withContext(Dispatchers.IO) {
            VideoDetailsFetcher(viewModel)()
        }.let {
            if (it != null && !it.playUrl.isNullOrEmpty()) {
                val bean = viewModel.dataList[viewModel.mCurPos.get(0)]
                bean.videoPlayUrl = it.playUrl
                    bean.playId = it.playId.toString()
                bean.lookTime = if ((it.lookTime ?: 0) > 0) it.lookTime!! * 1000L else 0L
                viewModel.operationAble.value = true
                onResult.invoke(1)
            } else if (it != null) {
                if (it.isOnline == 1) {
                    val bean = viewModel.dataList[viewModel.mCurPos.get(0)]
                    // videoPlayUrl and playId keep their previous values on this path.
                    bean.lookTime = if ((it.lookTime ?: 0) > 0) it.lookTime!! * 1000L else 0L
                    viewModel.operationAble.value = true
                    onResult.invoke(1)
                } else {
                    // 已下架
                    viewModel.errType = 1
                    onResult.invoke(3)
                }
            } else {
                // 数据为空
                viewModel.errType = 1
                onResult.invoke(3)
            }
        }
    }
}
