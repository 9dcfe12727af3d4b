/*
 * Dismisses the model's dialog by setting defUI.dismissDialog to "1", but only when isShowDialog
 * is true.
 */
package com.melbenix.drama.viewmodel

import com.melbenix.network.base.BaseViewModel

internal class DismissDialogHandler(
    private val isShowDialog: Boolean,
    private val model: BaseViewModel
) {
    fun run() {
        if (isShowDialog) {
            model.defUI.dismissDialog.value = "1"
        }
    }
}
