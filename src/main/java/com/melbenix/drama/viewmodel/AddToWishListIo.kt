/*
 * Runs the wish-list fetch on the IO dispatcher, then reports true; if the fetch throws, the
 * report is skipped, and no isAdd flag is set.
 */
package com.melbenix.drama.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddToWishListIo(private val viewModel: DramaPlayViewModel, private val onResult: (Boolean) -> Unit) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO, AddToWishListFetch(viewModel))
        onResult.invoke(true)
    }
}
