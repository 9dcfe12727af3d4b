/*
 * Clears the shared dialog by setting defUI.dismissDialog to "1" on the given view model, but only
 * when isShowDialog is true.
 */
package com.melbenix.home.viewmodel

import com.melbenix.network.base.BaseViewModel

internal class ShowPingJiaDismissDialog(isShowDialog: Boolean, viewModel: BaseViewModel) {

    private val isShowDialog = isShowDialog
    private val viewModel: BaseViewModel = viewModel

    suspend fun run() {
        if (isShowDialog) {
            viewModel.defUI.dismissDialog.value = "1"
        }
    }
}
