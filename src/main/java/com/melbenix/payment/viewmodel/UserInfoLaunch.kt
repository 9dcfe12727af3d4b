/*
 * Runs the user-info load through handleException, paired with its error handler and dialog
 * cleanup.
 */
package com.melbenix.payment.viewmodel

import com.melbenix.network.base.BaseViewModel

private suspend fun BaseViewModel.userInfoLaunch(
    isShowDialog: Boolean,
    viewModel: NewWalletViewModel,
    onResult: () -> Unit
) {
    handleException(
        {
            userInfoIoLaunch(viewModel, onResult)
        },
        {
            userInfoOnError(it)
        },
        {
            // Passes the BaseViewModel receiver, whose defUI dialog is dismissed.
            userInfoFinally(isShowDialog, this@userInfoLaunch)
        }
    )
}
