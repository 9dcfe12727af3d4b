/*
 * Runs the post-payment balance refresh through model.handleException, passing it a block that
 * fetches and applies the balance, a handler that ignores failures, and a completion step.
 */
package com.melbenix.payment.viewmodel

import com.melbenix.network.base.BaseViewModel

class PaySuccessfulRefresh(
    private val model: BaseViewModel,
    private val isShowDialog: Boolean,
    private val viewModel: PaymentViewModel,
    private val onSuccess: () -> Unit
) {
    suspend fun run() {
        model.handleException(
            { PaySuccessfulRefreshBlock(viewModel).run() },
            { PaySuccessfulRefreshError().run(it) },
            { PaySuccessfulRefreshDone(model, isShowDialog, viewModel, onSuccess).run() }
        )
    }
}
