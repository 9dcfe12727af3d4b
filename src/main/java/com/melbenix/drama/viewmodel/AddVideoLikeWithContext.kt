/*
 * Runs the like request on the IO dispatcher; true is reported only if it returned without
 * throwing.
 */
package com.melbenix.drama.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AddVideoLikeWithContext(viewModel: DramaMainViewModel, onResult: (Boolean) -> Unit) {
    withContext(Dispatchers.IO) {
        AddVideoLikeRequest(viewModel)
    }
    onResult(true)
}
