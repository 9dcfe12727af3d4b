/*
 * Sets the shared dismissDialog value to "1" when a dialog was shown, otherwise does nothing.
 */
package com.melbenix.usercenter.viewmodel

import com.melbenix.network.base.BaseViewModel

internal class CheckOrderDismissDialog(private val isShowDialog: Boolean, private val viewModel: BaseViewModel) {
    suspend fun run() {
        if (isShowDialog) {
            viewModel.defUI.dismissDialog.value = "1"
        }
    }
}
