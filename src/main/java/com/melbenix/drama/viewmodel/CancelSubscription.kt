/*
 * Runs the cancel request on the IO dispatcher, then calls onResult; if the request throws,
 * onResult is skipped and the exception propagates.
 */
package com.melbenix.drama.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DiscoverDramaViewModel.cancelSubscription(limitId: Int, onResult: () -> Unit) {
    withContext(Dispatchers.IO) {
        fetchCancelSubscription(repository, limitId)
    }
    onResult.invoke()
}
