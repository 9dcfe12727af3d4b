/*
 * Runs the ShowPingJia switch request through viewModel.handleException, passing three blocks: the
 * switch fetch, an error handler that ignores the error, and the dialog dismissal.
 */
package com.melbenix.home.viewmodel

import com.melbenix.network.base.BaseViewModel

internal class ShowPingJiaRequest(
    viewModel: BaseViewModel,
    isShowDialog: Boolean,
    homeViewModel: HomeViewModel
) {

    private val viewModel: BaseViewModel = viewModel
    private val isShowDialog: Boolean = isShowDialog
    private val homeViewModel: HomeViewModel = homeViewModel

    suspend fun run() {
        viewModel.handleException(
            { ShowPingJiaSwitchFetch(homeViewModel).run() },
            { ShowPingJiaErrorHandler()(it) },
            { ShowPingJiaDismissDialog(isShowDialog, viewModel).run() }
        )
    }
}
