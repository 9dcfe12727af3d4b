/*
 * Runs on the UI thread when the ShortPlay feed fails. It re-enables feed load-more, reports
 * false, and only then clears startLoadMore.
 */
package com.melbenix.drama.viewmodel

internal class LoadMoreFailRunnable(
    private val viewModel: DiscoverDramaViewModel,
    private val onResult: (Boolean) -> Unit,
) : Runnable {
    override fun run() {
        viewModel.loadMoreAblePangle = true
        onResult(false)
        viewModel.startLoadMore = false
    }
}
