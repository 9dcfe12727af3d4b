/*
 * Closes the dialog by setting dismissDialog to "1", but only if isShowDialog is true.
 */
package com.melbenix.drama.viewmodel

import com.melbenix.network.base.BaseViewModel

suspend fun userAdDataDismiss(
    model: BaseViewModel,
    isShowDialog: Boolean
): Unit {
    if (isShowDialog) {
        model.defUI.dismissDialog.value = "1"
    }
}
