/*
 * Reports a failed recharge-list load by calling onResult(true), without inspecting the exception.
 */
package com.melbenix.drama.viewmodel

import com.melbenix.network.ResponseThrowable

internal class RechargeList2ErrorBlock(
    private val onResult: (Boolean) -> Unit
) {
    suspend fun handle(e: ResponseThrowable) {
        onResult(true)
    }
}
