/*
 * Same flow as ListResultBlock, but block must return a BaseResponse. OnlyResultIo decodes that
 * response off the main thread and feeds success, OnlyResultError forwards failures, and
 * OnlyResultComplete finishes.
 */
package com.melbenix.network.base

import com.melbenix.network.ResponseThrowable
import kotlinx.coroutines.CoroutineScope

/**
 * 描述：仅解析内容单个数据请求
 *
 */
internal class OnlyResultBlock(
    private val model: BaseViewModel,
    private val block: suspend CoroutineScope.() -> BaseResponse<Any>,
    private val success: (Any?) -> Unit,
    private val error: (ResponseThrowable) -> Unit,
    private val isShowDialog: Boolean,
    private val complete: () -> Unit
) {
    suspend fun run() {
        model.handleException(
            OnlyResultIo(block, success),
            OnlyResultError(error),
            OnlyResultComplete(isShowDialog, model, complete)
        )
    }
}
