/*
 * Sets defUI.dismissDialog to "1" only when isShowDialog is true; otherwise does nothing.
 */
package com.melbenix.drama.viewmodel

import com.melbenix.network.base.BaseViewModel

internal fun BaseViewModel.addToWishListDismissDialog(isShowDialog: Boolean) {
    if (isShowDialog) {
        defUI.dismissDialog.value = "1"
    }
}
