/*
 * Runs the watch-time request on the IO dispatcher, then calls onResult(true) only if it returned
 * without throwing; the parsed reply is dropped and errors reach the caller.
 */
package com.melbenix.drama.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class UploadTaskWatchTimesRecordsTask (
    private val model: BaseDramaPlayViewModel,
    private val taskId: String,
    private val watchTime: String,
    private val onResult: (Boolean) -> Unit
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            UploadTaskWatchTimesRecordsRequest(model, taskId, watchTime).invoke()
        }
        onResult.invoke(true)
    }
}
