/*
 * Runs the first recharge list request through model.handleException. It passes model1 to
 * rechargeListProcess twice, sends errors to rechargeListError with onResult1, and closes the
 * dialog through rechargeListDismissLambda.
 */
package com.melbenix.payment.viewmodel

import com.melbenix.network.base.BaseViewModel

internal suspend fun rechargeListLambda(
    model: BaseViewModel,
    isShowDialog: Boolean,
    model1: ExitPayDialogViewModel1,
    rechargeType: Int,
    onResult: (Boolean) -> Unit,
    onResult1: (Boolean) -> Unit
) {
    model.handleException({
        rechargeListProcess(model1, rechargeType, onResult, model1)
    }, { throwable ->
        rechargeListError(onResult1, throwable)
    }, {
        rechargeListDismissLambda(isShowDialog, model)
    })
}
