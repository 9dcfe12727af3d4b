/*
 * Runs the details fetch on Dispatchers.IO, writes the result into the dataList entry at
 * mCurPos.get(0), and then reports either 1 or 3 through onResult.
 */
package com.melbenix.drama.viewmodel

import com.melbenix.config.tool.get

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VideoDetailsFetchLoader(
    private val viewModel: DramaPlayViewModel,
    private val onResult: (led: Int) -> Unit
) {
    suspend operator fun invoke() {
        // 获取剧详情
        withContext(Dispatchers.IO) {
            VideoDetailsFetcher(viewModel)()
        }.let {
            if (it != null && !it.playUrl.isNullOrEmpty()) {
                val bean = viewModel.dataList[viewModel.mCurPos.get(0)]
                bean.videoPlayUrl = it.playUrl
                bean.playId = it.playId.toString()
                // lookTime is scaled by 1000, so 30 becomes 30000L, while null, 0 or a negative
                // value becomes 0L.
                bean.lookTime = if ((it.lookTime ?: 0) > 0) it.lookTime!! * 1000L else 0L
                viewModel.operationAble.value = true
                onResult.invoke(1)
            } else if (it != null) {
                if (it.isOnline == 1) {
                    val bean = viewModel.dataList[viewModel.mCurPos.get(0)]
                    bean.lookTime = if ((it.lookTime ?: 0) > 0) it.lookTime!! * 1000L else 0L
                    viewModel.operationAble.value = true
                    onResult.invoke(1)
                } else {
                    // If isOnline is not 1, or if the response is null, errType is set to 1 before
                    // 3 is passed.
                    viewModel.errType = 1
                    onResult.invoke(3)
                }
            } else {
                viewModel.errType = 1
                onResult.invoke(3)
            }
        }
    }
}
