/*
 * Runs the caller's balance-loading block through model.handleException, wiring in a no-op error
 * handler and the balance completion handler.
 */
package com.melbenix.usercenter.viewmodel

import com.melbenix.network.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * 执行余额信息加载，结束后标记加载完成
 *
 * @param isShowDialog 是否展示弹窗
 * @param block 加载逻辑
 */
suspend fun LoginViewModel.launchLoadUserBalanceInfo(
    model: BaseViewModel,
    isShowDialog: Boolean,
    block: suspend CoroutineScope.() -> Unit,
) {
    // Argument order is block, error callback, completion callback.
    model.handleException(
        block,
        { onLoadUserBalanceInfoError(it) },
        { onLoadUserBalanceInfoComplete(model, isShowDialog) }
    )
}
