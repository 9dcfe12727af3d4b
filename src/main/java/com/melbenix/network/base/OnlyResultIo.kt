/*
 * Success step: decodes on Dispatchers.IO and, back in the caller's context, hands the possibly
 * null result to success; if decoding throws, success is skipped.
 */
package com.melbenix.network.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 描述：仅解析内容->数据请求
 *
 */
internal class OnlyResultIo(
    private val block: suspend CoroutineScope.() -> BaseResponse<Any>,
    private val success: (Any?) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = withContext(Dispatchers.IO) {
            OnlyResultDecode(block).decode(this)
        }

        success(result)
    }
}
