/*
 * Runs the look-record request on the IO dispatcher and reports true once it returns; a thrown
 * ResponseThrowable skips the callback and propagates.
 */
package com.melbenix.drama.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class UploadLookRecordsTask(
    private val model: BaseDramaPlayViewModel,
    private val vId: Int,
    private val onResult: (Boolean) -> Unit
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            UploadLookRecordsRequest(model, vId).invoke()
        }
        onResult.invoke(true)
    }
}
