/*
 * Turns a failed like request into a false result for the caller's callback.
 */
package com.melbenix.drama.viewmodel

import com.melbenix.network.ResponseThrowable

fun AddVideoLikeErrorHandler(onResult: (Boolean) -> Unit, it: ResponseThrowable) {
    onResult(false)
}
