/*
 * Combines the conduct-info update, an error step that does nothing and a finally step into one
 * handleException call. Callers learn only that the request completed, not whether it succeeded.
 */
package com.melbenix.payment.viewmodel

import com.melbenix.network.base.BaseViewModel

/**
 * 发起请求
 */
internal class GetUserConductInfoLauncher(
    private val model: BaseViewModel,
    private val isShowDialog: Boolean,
    private val viewModel: RechargeDramaDialogViewModel,
    private val onResult: () -> Unit
) {
    suspend operator fun invoke() {
        val onRequestFunction = GetUserConductInfoUpdater(viewModel)
        val onErrorFunction = GetUserConductInfoErrorHandler()
        val onFinallyFunction = GetUserConductInfoFinallyHandler(isShowDialog, model, onResult)
        model.handleException({ onRequestFunction() }, { onErrorFunction(it) }, { onFinallyFunction() })
    }
}
