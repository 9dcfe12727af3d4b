/*
 * Reports a failed recharge-list request to its callback by passing true; the exception itself is
 * never inspected.
 */
package com.melbenix.payment.viewmodel

import com.melbenix.network.ResponseThrowable

/**
 * 错误处理器
 */
internal class GetRechargeListErrorHandler(
    private val onResult: (isSuccess: Boolean) -> Unit
) {
    suspend operator fun invoke(e: ResponseThrowable) {
        onResult(true)
    }
}
