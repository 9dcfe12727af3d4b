/*
 * Completion step for single-result requests, matching ListResultComplete: with isShowDialog set
 * it writes "1" to dismissDialog, and it then calls complete in either case.
 */
package com.melbenix.network.base

import kotlinx.coroutines.CoroutineScope

/**
 * 描述：仅解析内容->数据请求完成
 *
 */
internal class OnlyResultComplete(
    private val isShowDialog: Boolean,
    private val model: BaseViewModel,
    private val complete: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (isShowDialog) {
            model.defUI.dismissDialog.value = "1"
        }
        complete()
    }
}
