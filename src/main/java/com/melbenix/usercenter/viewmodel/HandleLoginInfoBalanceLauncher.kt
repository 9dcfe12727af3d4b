/*
 * Runs the balance load through the base view model's handleException, passing the updater, a
 * no-op error handler and the completion handler as its three blocks.
 */
package com.melbenix.usercenter.viewmodel

import com.melbenix.network.base.BaseViewModel

class HandleLoginInfoBalanceLauncher(
    private val baseModel: BaseViewModel,
    private val isShowDialog: Boolean,
    private val viewModel: LoginAllViewModel
) {

    suspend operator fun invoke () {
        baseModel.handleException(
            { HandleLoginInfoBalanceUpdater(viewModel)() },
            { HandleLoginInfoBalanceErrorHandler()(it) },
            { HandleLoginInfoBalanceCompleteHandler(isShowDialog, baseModel, viewModel)() }
        )
    }
}
