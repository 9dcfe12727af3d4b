/*
 * This is the error path for the ad-data call: it ignores the throwable and always reports false.
 */
package com.melbenix.drama.viewmodel

import com.melbenix.network.ResponseThrowable

suspend fun userAdDataError(
    throwable: ResponseThrowable,
    onResult: (Boolean) -> Unit
): Unit {
    onResult(false)
}
