/*
 * Runs PaymentViewModel.putAddressInfoToRequestMap for a task through handleException, sends its
 * result or error to the matching callback, and, when isShowDialog is true, closes the dialog on
 * completion.
 */
package com.melbenix.payment.viewmodel

import com.melbenix.network.base.BaseViewModel

suspend fun BaseViewModel.uploadTaskPayOrderRecords(
    isShowDialog: Boolean,
    viewModel: PaymentViewModel,
    taskId: String,
    resultNotError: (Any?) -> Unit,
    resultFail: (Throwable) -> Unit
) {
    handleException(
        block = {
            val uploadInfo = viewModel.putAddressInfoToRequestMap(taskId)
            resultNotError(uploadInfo)
        },
        error = {
            resultFail(it)
        },
        complete = {
            if (isShowDialog) {
                // Dismisses only when the dialog is currently showing.
                if (dialog.isShowing()) dialog.dismiss()
            }
        }
    )
}
