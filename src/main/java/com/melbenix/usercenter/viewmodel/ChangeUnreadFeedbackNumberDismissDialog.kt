package com.melbenix.usercenter.viewmodel

import com.melbenix.network.base.BaseViewModel

/**
 * Posts a dismiss only when the caller showed a loading dialog.
 */
internal fun BaseViewModel.changeUnreadFeedbackNumberDismissDialog(isShowDialog: Boolean) {
    if (isShowDialog) {
        defUI.dismissDialog.value = "1"
    }
}
