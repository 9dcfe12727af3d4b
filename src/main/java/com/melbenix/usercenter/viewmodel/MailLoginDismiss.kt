/*
 * Posts "1" to defUI.dismissDialog only when isShowDialog is true; otherwise it does nothing.
 */
package com.melbenix.usercenter.viewmodel

import com.melbenix.network.base.BaseViewModel

suspend inline fun BaseViewModel.MailLoginDismiss(isShowDialog: Boolean) {
    if (isShowDialog)
        defUI.dismissDialog.value = "1"
}
