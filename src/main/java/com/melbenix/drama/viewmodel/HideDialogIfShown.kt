/*
 * Sets defUI.dismissDialog only when isShowDialog is true.
 */
package com.melbenix.drama.viewmodel

import com.melbenix.network.base.BaseViewModel

internal fun BaseViewModel.hideDialogIfShown(isShowDialog: Boolean) {
    if (isShowDialog) {
        defUI.dismissDialog.value = "1"
    }
}
