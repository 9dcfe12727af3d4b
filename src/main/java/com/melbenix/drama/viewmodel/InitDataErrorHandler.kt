/*
 * Ignores the given error and always reports true to onResult.
 */
package com.melbenix.drama.viewmodel

import com.melbenix.network.ResponseThrowable

suspend fun initDataErrorHandler(
    throwable: ResponseThrowable,
    onResult: (finishPayCount: Boolean) -> Unit,
) {
    onResult(true)
}
