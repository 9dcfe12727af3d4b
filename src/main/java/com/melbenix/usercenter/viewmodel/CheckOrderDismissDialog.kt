package com.melbenix.usercenter.viewmodel

import com.melbenix.network.base.BaseViewModel

/**
 * Dismisses only when the launch was started with a dialog.
 */
internal fun BaseViewModel.checkOrderDismissDialog(isShowDialog: Boolean) {
    if (isShowDialog) {
        defUI.dismissDialog.value = "1"
    }
}
