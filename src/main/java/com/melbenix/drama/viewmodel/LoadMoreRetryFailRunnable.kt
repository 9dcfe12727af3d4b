/*
 * Does the same as LoadMoreFailRunnable: it re-enables feed load-more, reports false, then clears
 * startLoadMore.
 */
package com.melbenix.drama.viewmodel

internal class LoadMoreRetryFailRunnable(
    private val viewModel: DiscoverDramaViewModel,
    private val onResult: (Boolean) -> Unit,
) : Runnable {
    override fun run() {
        viewModel.loadMoreAblePangle = true
        onResult(false)
        viewModel.startLoadMore = false
    }
}
