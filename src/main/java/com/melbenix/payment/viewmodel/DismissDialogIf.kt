/*
 * Tells the base UI to dismiss its dialog, but only when isShowDialog is true.
 */
package com.melbenix.payment.viewmodel

import com.melbenix.network.base.BaseViewModel

fun BaseViewModel.dismissDialogIf(isShowDialog:Boolean) {
    if (isShowDialog) {
        defUI.dismissDialog.value = "1"
    }
}
