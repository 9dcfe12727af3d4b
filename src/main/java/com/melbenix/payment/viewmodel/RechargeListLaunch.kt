/*
 * Hands the recharge-list fetch, its error mapping and its cleanup to the view model's
 * handleException as three lambdas.
 */
package com.melbenix.payment.viewmodel

import com.melbenix.network.base.BaseViewModel

private suspend fun BaseViewModel.rechargeListLaunch(
    isShowDialog: Boolean,
    viewModel: NewWalletViewModel,
    onResult: (MutableList<RechargeResponseBean>) -> Unit,
    onFailure: (Boolean) -> Unit
) {
    handleException(
        {
            rechargeListFetch(viewModel, onResult)
        },
        {
            rechargeListOnError(it, onFailure)
        },
        {
            // this@rechargeListLaunch is the receiving BaseViewModel, whose defUI holds the dialog
            // to dismiss.
            rechargeListFinally(isShowDialog, this@rechargeListLaunch, viewModel)
        }
    )
}
