/*
 * Sends the like request on Dispatchers.IO. Only if it returns without throwing does this set
 * isLike and pass true to onResult.
 */
package com.melbenix.drama.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DramaPlayViewModel.addVideoLikeAndNotify(onResult: (Boolean) -> Unit) {
    withContext(Dispatchers.IO) {
        this@addVideoLikeAndNotify.addVideoLikeRequest()
    }
    isLike = true
    onResult.invoke(true)
}
