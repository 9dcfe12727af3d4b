/*
 * Error path of the second list request: it calls onResult with true, whereas the success path
 * passes false.
 */
package com.melbenix.payment.viewmodel

import com.melbenix.network.ResponseThrowable

internal suspend fun rechargeList2Error(onResult: (Boolean) -> Unit, throwable: ResponseThrowable) {
                onResult(true)
}
