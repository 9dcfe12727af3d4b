/*
 * Posts "1" to dismissDialog when isShowDialog is true, then calls onResult in either case.
 */
package com.melbenix.payment.viewmodel

import com.melbenix.network.base.BaseViewModel

internal suspend fun BaseViewModel.ExitPayDialogViewModel1UserConductDismiss(isShowDialog: Boolean, onResult: () -> Unit) {
    if (isShowDialog) {
        this.defUI.dismissDialog.value = "1"
    }
    onResult()
}
