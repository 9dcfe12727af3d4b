/*
 * Sets the shared view model's dismissDialog state to "1", but only when the caller asked for a
 * dialog.
 */
package com.melbenix.drama.viewmodel

import com.melbenix.network.base.BaseViewModel

class UserConstantDismiss(
    private val isShowDialog: Boolean,
    private val model: BaseViewModel
) {
    suspend operator fun invoke() {
        if (isShowDialog) {
            model.defUI.dismissDialog.value = "1"
        }
    }
}
