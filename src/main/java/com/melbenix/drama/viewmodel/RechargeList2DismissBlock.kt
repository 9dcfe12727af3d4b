/*
 * When a dialog was shown for the load, closes it by posting "1" to the base view model's
 * dismissDialog value.
 */
package com.melbenix.drama.viewmodel

import com.melbenix.network.base.BaseViewModel

internal class RechargeList2DismissBlock(
    private val isShowDialog: Boolean,
    private val model: BaseViewModel
) {
    suspend fun dismiss() {
        if (isShowDialog) {
            model.defUI.dismissDialog.value = "1"
        }
    }
}
