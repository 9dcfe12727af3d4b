/*
 * Posts "1" to the base view model's dismissDialog value to close the loading dialog, but only if
 * one was shown.
 */
package com.melbenix.drama.viewmodel

import com.melbenix.network.base.BaseViewModel

internal class RechargeListDismissBlock(
    private val isShowDialog: Boolean,
    private val model: BaseViewModel
) {
    suspend fun dismiss() {
        if (isShowDialog) {
            model.defUI.dismissDialog.value = "1"
        }
    }
}
