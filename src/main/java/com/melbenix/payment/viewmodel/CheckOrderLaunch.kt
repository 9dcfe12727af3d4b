/*
 * Builds the cancel request, the error handler and the dialog dismissal, and passes them to
 * BaseViewModel.handleException as its three blocks.
 */
package com.melbenix.payment.viewmodel

import com.melbenix.network.base.BaseViewModel

internal class CheckOrderLaunch(
    private val model: BaseViewModel,
    private val isShowDialog: Boolean,
    private val viewModel: NewWalletViewModel,
    private val orderId: String,
) {

    suspend fun execute() {
        val ioTask = CheckOrderIoTask(
            viewModel = viewModel,
            orderId = orderId,
        )
        val errorHandler = CheckOrderErrorHandler()
        val dismissTask = CheckOrderDismissTask(
            isShowDialog = isShowDialog,
            model = model,
        )

        // The blocks go in this positional order: the IO task, then the handler taking a
        // ResponseThrowable, then the dismiss task.
        model.handleException(
            { ioTask.execute() },
            { errorHandler.execute(it) },
            { dismissTask.execute() },
        )
    }
}
