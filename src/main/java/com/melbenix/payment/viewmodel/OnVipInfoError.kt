/*
 * Ignores the error and still answers onResult with true.
 */
package com.melbenix.payment.viewmodel

import com.melbenix.network.ResponseThrowable

suspend fun onVipInfoError(
    e: ResponseThrowable,
    onResult: (Boolean) -> Unit
) {
    onResult.invoke(true)
}
