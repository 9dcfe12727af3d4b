/*
 * Wraps the recharge IO task in model's handleException, passing an error logger and a dialog
 * dismissal as the other two callbacks.
 */
package com.melbenix.payment.viewmodel

import com.melbenix.network.base.BaseViewModel

internal suspend fun PaymentViewModel.rechargePayWithHandling (
    model: BaseViewModel,
    isShowDialog: Boolean,
    orderId: String,
    payErrorType: Int,
    msg: String
) {
    // model may differ from this view model, and only model's dialog is dismissed.
    model.handleException(
        {
            rechargePayIoTask (
                orderId = orderId,
                payErrorType = payErrorType,
                msg = msg,
            )
        },
        {
            onRechargePayError(it)
        },
        {
            model.afterRechargePay(isShowDialog)
        }
    )
}
