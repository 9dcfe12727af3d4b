/*
 * Cleanup step for the recharge-list load: hides the loading dialog if one was shown, then sets
 * operationAble back to true.
 */
package com.melbenix.payment.viewmodel

import com.melbenix.network.base.BaseViewModel

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.rechargeListFinally(
    showDialog: Boolean,
    model: BaseViewModel,
    viewModel: NewWalletViewModel
) {
    if (showDialog) {
        model.defUI.dismissDialog.value = "1"
    }
    // Set whether or not a dialog was shown.
    viewModel.operationAble.value = true
}
