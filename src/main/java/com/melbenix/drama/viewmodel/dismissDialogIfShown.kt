package com.melbenix.drama.viewmodel

import com.melbenix.network.base.BaseViewModel

/**
 * Dismisses loading dialog if showDialog was true.
 */
internal fun BaseViewModel.dismissDialogIfShown(showDialog: Boolean) {
    // Only signals dismissal when the caller had shown a dialog.
    if (showDialog) {
        defUI.dismissDialog.value = "1"
    }
}
