/*
 * Dismisses the model's default dialog by setting its dismissDialog value, but only when
 * isShowDialog is true.
 */
package com.melbenix.drama.viewmodel

import com.melbenix.network.base.BaseViewModel

class UserConstantDismissDialog(
    private val isShowDialog: Boolean,
    private val model: BaseViewModel
) {
    suspend fun execute() {
        if (isShowDialog) {
            model.defUI.dismissDialog.value = "1"
        }
    }
}
