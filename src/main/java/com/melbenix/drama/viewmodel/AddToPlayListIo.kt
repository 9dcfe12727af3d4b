/*
 * Runs the playlist fetch on the IO dispatcher, then marks the video as added and reports true; if
 * the fetch throws, both steps are skipped.
 */
package com.melbenix.drama.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddToPlayListIo(private val viewModel: DramaPlayViewModel, private val onResult: (Boolean) -> Unit) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO, AddToPlayListFetch(viewModel))
        viewModel.isAdd = true
        onResult.invoke(true)
    }
}
