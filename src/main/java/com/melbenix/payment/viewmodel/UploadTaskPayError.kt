/*
 * Reports failure by calling onResult with false and ignores the throwable.
 */
package com.melbenix.payment.viewmodel

import com.melbenix.network.ResponseThrowable

internal fun onUploadTaskPayError(
    it: ResponseThrowable,
    onResult: (Boolean) -> Unit
) {
    onResult(false)
}
