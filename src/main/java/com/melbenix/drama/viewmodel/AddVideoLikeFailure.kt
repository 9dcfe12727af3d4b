/*
 * Drops the error's details and passes false to onResult.
 */
package com.melbenix.drama.viewmodel

import com.melbenix.network.ResponseThrowable

internal fun addVideoLikeFailure(
    error: ResponseThrowable,
    onResult: (Boolean) -> Unit
) {
    onResult.invoke(false)
}
