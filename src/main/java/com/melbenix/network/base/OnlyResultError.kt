/*
 * Error step for single-result requests: adapts the caller's error callback to the scope-taking
 * signature, ignoring the scope and passing the throwable straight through.
 */
package com.melbenix.network.base

import com.melbenix.network.ResponseThrowable
import kotlinx.coroutines.CoroutineScope

/**
 * 描述：仅解析内容->网络异常处理
 *
 */

internal class OnlyResultError(private val error: (ResponseThrowable) -> Unit) :
    suspend (CoroutineScope, ResponseThrowable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, throwable: ResponseThrowable) {
        error(throwable)
    }
}
