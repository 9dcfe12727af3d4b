/*
 * Wraps the caller's error callback as a suspend function of a scope and a failure; it ignores the
 * scope and passes the failure straight on.
 */
package com.melbenix.network.base

import com.melbenix.network.ResponseThrowable
import kotlinx.coroutines.CoroutineScope

/**
 * 描述：列表请求->网络异常处理
 */
internal class ListResultError(private val error: (ResponseThrowable) -> Unit) :
    suspend (CoroutineScope, ResponseThrowable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, throwable: ResponseThrowable) {
        error(throwable)
    }
}
