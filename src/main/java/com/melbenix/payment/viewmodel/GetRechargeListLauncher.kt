/*
 * Builds the request, error and finally steps for loading the recharge list, then runs all three
 * through the base view model's handleException.
 */
package com.melbenix.payment.viewmodel

import com.melbenix.network.base.BaseViewModel

/**
 * 发起请求
 */
internal class GetRechargeListLauncher(
    private val model: BaseViewModel,
    private val isShowDialog: Boolean,
    private val viewModel: RechargeDramaDialogViewModel,
    private val onResult: (isSuccess: Boolean) -> Unit,
    private val onError:(isChecked: Boolean) -> Unit
) {
    suspend operator fun invoke() {
        val onRequestFunction = GetRechargeListBlock(viewModel, onResult, viewModel)
        // The caller's onError callback goes to the error step, while onResult goes only to the
        // request block.
        val onErrorFunction = GetRechargeListErrorHandler(onError)
        val onFinallyFunction = GetRechargeListFinallyHandler(isShowDialog, model)
        // Each step is wrapped in a lambda, so handleException decides when it runs.
        model.handleException({ onRequestFunction() }, { onErrorFunction(it) }, { onFinallyFunction() })
    }
}
