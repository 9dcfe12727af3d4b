/*
 * Reports a failed look-record upload by passing false to the given callback.
 */
package com.melbenix.drama.viewmodel

import com.melbenix.network.ResponseThrowable

internal class UploadLookRecordsErrorHandler(
    private val onResult: (Boolean) -> Unit
) {
    fun handle(it: ResponseThrowable) {
        onResult.invoke(false)
    }
}
