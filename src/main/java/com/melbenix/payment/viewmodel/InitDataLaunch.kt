/*
 * Runs the balance load inside handleException, passes its ResponseThrowable to onBalanceError
 * with the second callback, and uses showDismissDialog as the completion step.
 */
package com.melbenix.payment.viewmodel

import com.melbenix.network.base.BaseViewModel

suspend fun BaseViewModel.launchInitData(
    isShowDialog: Boolean,
    newWalletViewModel: NewWalletViewModel,
    onResult:(Boolean)-> Unit,
    onResult1:(Boolean)-> Unit,
) {
    handleException(
        block = {
            newWalletViewModel.applyBalanceInfo(onResult)
        },
        error = {
            onBalanceError(it, onResult1)
        },
        complete = { showDismissDialog(isShowDialog, this@launchInitData) }
    )
}
