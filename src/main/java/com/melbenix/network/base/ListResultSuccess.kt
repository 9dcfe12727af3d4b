/*
 * Runs the request block in the given scope and hands whatever it returns, null included, to the
 * success callback; if the block throws, success is not called.
 */
package com.melbenix.network.base

import kotlinx.coroutines.CoroutineScope

/**
 * 描述：列表请求->运行请求并交出结果
 */
internal class ListResultSuccess(
    private val block: suspend CoroutineScope.() -> Any?,
    private val success: (Any?) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        success(scope.block())
    }
}
