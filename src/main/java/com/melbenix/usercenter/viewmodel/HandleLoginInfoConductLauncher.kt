/*
 * Runs the conduct load through the base view model's handleException, passing updateUserConduct,
 * a no-op error handler and the completion handler as its three blocks.
 */
package com.melbenix.usercenter.viewmodel

import com.melbenix.network.base.BaseViewModel

class HandleLoginInfoConductLauncher(
    private val baseModel: BaseViewModel,
    private val isShowDialog: Boolean,
    private val viewModel: LoginAllViewModel
) {

    suspend operator fun invoke() {
        baseModel.handleException(
            { viewModel.updateUserConduct() },
            { HandleLoginInfoConductErrorHandler()(it) },
            { HandleLoginInfoConductCompleteHandler(isShowDialog, baseModel, viewModel)() }
        )
    }
}
