/*
 * Reports a failed load-more, leaving pagePangle as it is so the same page can be asked for again.
 */
package com.melbenix.drama.viewmodel

class LoadMoreFeedFailTask(private val viewModel: DiscoverDramaViewModel, private val onResult: (Boolean) -> Unit):
    Runnable {
    override fun run() {
        viewModel.loadMoreAblePangle = true
        onResult.invoke(false)
        viewModel.startLoadMore = false
    }
}
