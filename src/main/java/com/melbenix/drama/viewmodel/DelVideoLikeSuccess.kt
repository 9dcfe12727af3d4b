/*
 * Runs the unlike request off the main thread, then clears isLike and reports true.
 */
package com.melbenix.drama.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//取消点赞
suspend fun DramaPlayViewModel.delVideoLikeSuccess(onResult: (Boolean) -> Unit) {
    withContext(Dispatchers.IO) {
        delVideoLikeRequest()
    }.apply {
        // Skipped when the request throws, so isLike changes only after success.
        isLike = false
        onResult(true)
    }
}
