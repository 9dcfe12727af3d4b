/*
 * Tells the view model's UI to close its dialog, only when one was shown.
 */
package com.melbenix.payment.viewmodel

import com.melbenix.network.base.BaseViewModel

fun dismissDialogIfShown(
    isShowDialog: Boolean,
    viewModel: BaseViewModel
) {
    if (isShowDialog) viewModel.defUI.dismissDialog.value = "1"
}
