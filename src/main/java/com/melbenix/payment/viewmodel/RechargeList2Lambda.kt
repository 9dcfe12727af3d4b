/*
 * Runs the second recharge list request inside model.handleException: the body fetches the data
 * and fills model1's lists, a ResponseThrowable goes to onResult1 with true, and the third block
 * closes the dialog.
 */
package com.melbenix.payment.viewmodel

import com.melbenix.network.base.BaseViewModel

internal suspend fun rechargeList2Lambda(
    model: BaseViewModel,
    isShowDialog: Boolean,
    model1: ExitPayDialogViewModel1,
    rechargeType: Int,
    onResult: (Boolean) -> Unit,
    onResult1: (Boolean) -> Unit
) {
   model.handleException({
      rechargeList2Process(model1, rechargeType, onResult)
   }, { throwable ->
      rechargeList2Error(onResult1, throwable)
   }, {
      rechargeList2DismissLambda(isShowDialog, model)
   })
}
