/*
 * Signals the UI to dismiss its dialog only when shouldShowDialog is set.
 */
package com.melbenix.payment.viewmodel

import com.melbenix.network.base.BaseViewModel

internal fun BaseViewModel.dismissDialogIfShown(
    shouldShowDialog: Boolean
) {
    if (shouldShowDialog) {
        defUI.dismissDialog.value = "1"
    }
}
