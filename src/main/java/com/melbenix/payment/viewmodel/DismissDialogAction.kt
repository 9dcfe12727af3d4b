/*
 * Posts a value to the view model's dialog-dismiss signal, but only when a dialog was shown.
 */
package com.melbenix.payment.viewmodel

import com.melbenix.network.base.BaseViewModel

class DismissDialogAction(private val isShowDialog: Boolean, private val model: BaseViewModel) {

    suspend fun run() {
        if (isShowDialog) {
            model.defUI.dismissDialog.value = "1"
        }
    }
}
