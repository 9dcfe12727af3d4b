/*
 * Runs the payment-success task through model.handleException, supplying a work block, an error
 * handler and a completion step, each built from this object's constructor values.
 */
package com.melbenix.payment.viewmodel

import com.melbenix.network.base.BaseViewModel

class PaySuccessfulTask(
    private val model: BaseViewModel,
    private val isShowDialog: Boolean,
    private val viewModel: PaymentViewModel,
    private val onSuccess: () -> Unit
) {
    suspend fun run() {
        model.handleException(
            { PaySuccessfulTaskBlock(viewModel).run() },
            { PaySuccessfulTaskError().run(it) },
            { PaySuccessfulTaskDone(model, isShowDialog, viewModel, onSuccess).run() }
        )
    }
}
