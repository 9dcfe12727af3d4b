/*
 * Sends the ad-unlock request on the IO dispatcher, then reports success back on the caller's
 * context.
 */
package com.melbenix.drama.viewmodel

import com.melbenix.drama.model.DramaRepository
import com.melbenix.model.drama.DramaAdUnlockResponseBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadAdUnlock(repository: DramaRepository, vId: Int, nepisodes: MutableList<Int>, onResult: (success: Boolean) -> Unit) {
    val result: DramaAdUnlockResponseBean? = withContext(Dispatchers.IO) {
        requestAdUnlock(repository = repository, vId = vId, nepisodes = nepisodes)
    }
    // Any exception from the request skips this, so true is only reported after the request
    // returns.
    onResult(true)
}
