package com.melbenix.usercenter.viewmodel

import com.melbenix.config.tool.print
import com.melbenix.network.ResponseThrowable

import kotlinx.coroutines.CoroutineScope

/**
 * The failure callback given to handleException. It only prints a tag, and the ResponseThrowable's
 * code and message are not used.
 */
internal class RefreshOrderFailureHandler {
    suspend fun invoke(scope: CoroutineScope, throwable: ResponseThrowable) {
        "bindingOrderInfoOnFailure".print()
    }
}
