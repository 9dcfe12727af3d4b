/*
 * Bundles a list request's block and callbacks and hands them to the view model's handleException
 * as three steps: a success step wrapping block and success, an error step, and a completion step.
 */
package com.melbenix.network.base

import com.melbenix.network.ResponseThrowable
import kotlinx.coroutines.CoroutineScope

/**
 * 描述：列表请求流程控制
 */
internal class ListResultBlock(
    private val model: BaseViewModel,
    private val block: suspend CoroutineScope.() -> Any?,
    private val success: (Any?) -> Unit,
    private val error: (ResponseThrowable) -> Unit,
    private val isShowDialog: Boolean,
    private val complete: () -> Unit
) {
    suspend fun run() {
        model.handleException(
            ListResultSuccess(block, success),
            ListResultError(error),
            ListResultComplete(isShowDialog, model, complete)
        )
    }
}
