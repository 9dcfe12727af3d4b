/*
 * Runs the purchase on the IO dispatcher, then removes the episode from unlockDataList and loads
 * it through launchUI, passing the purchase reply.
 */
package com.melbenix.drama.viewmodel

import com.melbenix.config.tool.get
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DramaPlayViewModelAddBuyPlayResult(
    private val viewModel: DramaPlayViewModel,
    private val onResult: (Boolean, String?) -> Unit
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            DramaPlayViewModelAddBuyPlayRequest(viewModel = viewModel).invoke()
        }.let {
            val ment = (get(viewModel.mCurPos, 0)).toInt() + 1
            // The key is the one-based episode number as text, e.g. position 2 removes "3".
            viewModel.unlockDataList.remove(ment.toString())
            viewModel.launchUI(block = {
                DramaPlayViewModelEpisodeLoader(viewModel, episodeN = ment, result = onResult, buyBean = it).invoke()
            })
        }
    }
}
