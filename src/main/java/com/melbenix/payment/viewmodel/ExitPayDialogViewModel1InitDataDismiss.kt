/*
 * Posts "1" to defUI.dismissDialog only when isShowDialog is true; otherwise does nothing.
 */
package com.melbenix.payment.viewmodel

import com.melbenix.network.base.BaseViewModel

internal suspend fun BaseViewModel.ExitPayDialogViewModel1InitDataDismiss(isShowDialog: Boolean) {
        if (isShowDialog) {
            this.defUI.dismissDialog.value = "1"
        }
}
