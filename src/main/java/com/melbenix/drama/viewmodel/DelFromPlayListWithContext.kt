/*
 * Runs the removal request on the IO dispatcher; true is reported only if it returned without
 * throwing.
 */
package com.melbenix.drama.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DelFromPlayListWithContext(viewModel: DramaMainViewModel, onResult: (Boolean) -> Unit) {
    withContext(Dispatchers.IO) {
        DelFromPlayListRequest(viewModel)
    }
    onResult(true)
}
