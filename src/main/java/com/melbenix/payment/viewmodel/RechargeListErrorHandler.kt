/*
 * Reports a failed recharge-list request by calling the result callback with true; the error
 * details are not used.
 */
package com.melbenix.payment.viewmodel

import com.melbenix.network.ResponseThrowable

class RechargeListErrorHandler(private val onResult: (Boolean) -> Unit) {

    suspend fun handle(e: ResponseThrowable) {
        // 错误回调刷新
        onResult(true)
    }
}
