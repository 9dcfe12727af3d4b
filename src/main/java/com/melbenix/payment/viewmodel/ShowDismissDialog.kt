/*
 * Tells the view model's UI state to dismiss the dialog, only when isShowDialog is set.
 */
package com.melbenix.payment.viewmodel

import com.melbenix.network.base.BaseViewModel

fun showDismissDialog(isShowDialog: Boolean, viewModel: BaseViewModel) {
    if (isShowDialog) {
        viewModel.defUI.dismissDialog.value = "1"
    }
}
