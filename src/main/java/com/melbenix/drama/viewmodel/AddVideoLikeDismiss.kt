/*
 * Sets defUI.dismissDialog to close the dialog, only when one was shown.
 */
package com.melbenix.drama.viewmodel

import com.melbenix.network.base.BaseViewModel

fun AddVideoLikeDismiss(isShowDialog: Boolean, baseViewModel: BaseViewModel) {
    if (isShowDialog) {
        baseViewModel.defUI.dismissDialog.value = "1"
    }
}
