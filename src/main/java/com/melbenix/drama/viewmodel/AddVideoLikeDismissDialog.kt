/*
 * Sets defUI.dismissDialog to "1" only when isShowDialog is true; a false flag changes nothing.
 */
package com.melbenix.drama.viewmodel

import com.melbenix.network.base.BaseViewModel

internal fun BaseViewModel.addVideoLikeDismissDialog(isShowDialog: Boolean) {
    if (isShowDialog) {
        defUI.dismissDialog.value = "1"
    }
}
