/*
 * Discards any error from the user conduct request without reacting to it.
 */
package com.melbenix.payment.viewmodel

import com.melbenix.network.ResponseThrowable

/**
 * 错误处理器
 */
internal class GetUserConductInfoErrorHandler {
    suspend operator fun invoke(e: ResponseThrowable) {

    }
}
