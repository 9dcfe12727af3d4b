package com.melbenix.network.base

import com.melbenix.network.ResponseThrowable
import kotlinx.coroutines.CoroutineScope

/**
 * Runs block in the model's scope: success gets its result, error the handled failure (by
 * default a toast unless the code is an [com.melbenix.network.ERROR]), complete runs last.
 */
fun launchOnlyResult(
    isShowDialog: Boolean,
    success: ((Any?) -> Unit)?,
    model: BaseViewModel,
    error: (ResponseThrowable) -> Unit = OnlyResultErrorHandler(model),
    complete: () -> Unit = OnlyResultNoop,
    block: suspend CoroutineScope.() -> Any?
) {
    if (isShowDialog) model.defUI.showDialog.value = "1"
    model.launchUI { ListResultBlock(model, block, success ?: {}, error, isShowDialog, complete).run() }
}
