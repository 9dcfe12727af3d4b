/*
 * Runs the removal request on the IO dispatcher, then marks the drama as not added and reports
 * true.
 */
package com.melbenix.drama.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//取消追剧
suspend fun DramaPlayViewModel.delFromPlayListSuccess(onResult: (Boolean) -> Unit) {
    withContext(Dispatchers.IO) {
        delFromPlayListRequest()
    }.apply {
        // Skipped if the request throws, so isAdd stays unchanged on failure.
        isAdd = false
        onResult(true)
    }
}
