/*
 * Runs one recharge-list load through the base view model's handleException, passing three blocks:
 * the loader as the work, the error handler with the error callback, and the dialog dismissal.
 */
package com.melbenix.payment.viewmodel

import com.melbenix.network.ResponseThrowable
import com.melbenix.network.base.BaseViewModel

class RechargeListLauncher(
    private val baseModel: BaseViewModel,
    private val isShowDialog: Boolean,
    private val model: ExitPayDialogViewModel1,
    private val rechargeType: Int,
    private val onResult: (Boolean) -> Unit,
    private val onErrorResult: (Boolean) -> Unit
) {

    suspend fun launch() {
        baseModel.handleException(
            {
                RechargeListLoader(model, rechargeType).load(onResult)
            },
            { e: ResponseThrowable ->
                RechargeListErrorHandler(onErrorResult).handle(e)
            },
            {
                DismissDialogAction(isShowDialog, baseModel).run()
            }
        )
    }
}
