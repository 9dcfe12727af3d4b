/*
 * Closes the dialog by setting defUI.dismissDialog to "1", but only when isShowDialog is true.
 */
package com.melbenix.drama.viewmodel

import com.melbenix.network.base.BaseViewModel

fun BaseViewModel.dismissAdDialog(isShowDialog: Boolean) {
    if (isShowDialog) defUI.dismissDialog.value = "1"
}
