/*
 * Hides the loading dialog through defUI, only when isShowDialog was set.
 */
package com.melbenix.payment.viewmodel

import com.melbenix.network.base.BaseViewModel

internal class CheckOrderDismissTask(
    private val isShowDialog: Boolean,
    private val model: BaseViewModel,
) {

    suspend fun execute() {
        if (isShowDialog) {
            model.defUI.dismissDialog.value = "1"
        }
    }
}
