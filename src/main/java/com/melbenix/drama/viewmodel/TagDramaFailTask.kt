/*
 * Marks a failed tag-drama load: load-more is enabled again, onResult gets false, then
 * startLoadMore is cleared.
 */
package com.melbenix.drama.viewmodel

class TagDramaFailTask(private val viewModel: DiscoverDramaViewModel, private val onResult: (Boolean) -> Unit)
    :Runnable{
    override fun run() {
        viewModel.loadMoreAblePangle = true
        onResult.invoke(false)
        viewModel.startLoadMore = false
    }
}
