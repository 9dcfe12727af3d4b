/*
 * Loads an episode's play details off the main thread and reports a URL to onResult, preferring
 * the fetched play URL over the one in the purchase reply.
 */
package com.melbenix.drama.viewmodel

import com.melbenix.config.tool.get
import com.melbenix.model.drama.DramaBuySeriesBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DramaPlayViewModelEpisodeResult(
    private val viewModel: DramaPlayViewModel,
    private val episodeN: Int,
    private val onResult: (Boolean, String?) -> Unit,
    private val buyBean: DramaBuySeriesBean?
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            // 放入协程
            DramaPlayViewModelEpisodeRequest(
                viewModel = viewModel,
                episodeN = episodeN
            ).invoke()
        }.let {
            // Only a non-empty play URL is stored; a null result or empty URL takes the fallback
            // branch.
            if (it != null && it.playUrl != null && it.playUrl?.isNotEmpty() == true) {
                viewModel.dataList[(get(viewModel.mCurPos, 0)).toInt()].videoPlayUrl =
                    it.playUrl
                viewModel.dataList[(get(viewModel.mCurPos, 0)).toInt()].playId =
                    it.playId.toString()
                viewModel.dataList[(get(viewModel.mCurPos, 0)).toInt()].lookTime = 0
                onResult(true, it.playUrl)
            } else {
                // Success is still reported; an empty purchase url becomes null, and a missing
                // buyBean or url also gives null.
                onResult(
                    true,
                    if (buyBean?.url?.isEmpty() == true) null else buyBean?.url
                )
            }
        }
    }
}
