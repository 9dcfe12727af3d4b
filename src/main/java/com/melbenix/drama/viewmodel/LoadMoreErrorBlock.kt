/*
 * Handles a failed load-more request by either falling back to the ShortPlay feed or giving up.
 * startLoadMore is cleared first, so the fallback depends only on loadMoreAblePangle and a
 * non-zero joinType.
 */
package com.melbenix.drama.viewmodel

import androidx.fragment.app.FragmentActivity

import com.melbenix.network.ResponseThrowable

import kotlinx.coroutines.CoroutineScope

class LoadMoreErrorBlock(
    private val viewModel: DiscoverDramaViewModel,
    private val activity: FragmentActivity,
    private val onResult: (Boolean) -> Unit,
) : suspend (CoroutineScope, ResponseThrowable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, it: ResponseThrowable) {
        viewModel.startLoadMore = false
        if (viewModel.loadMoreAblePangle && viewModel.joinType != 0 && !viewModel.startLoadMore) {
            // Sets the flag before posting LoadMoreTask to the UI thread, so a second fallback is
            // not started while this one is pending.
            viewModel.startLoadMore = true
            activity.runOnUiThread(LoadMoreTask(viewModel, activity, onResult))
        } else {
            // Steps the page back by one, turns off further load-more and reports failure.
            viewModel.page--
            viewModel.loadMoreAble = false
            onResult(false)
        }
    }
}
