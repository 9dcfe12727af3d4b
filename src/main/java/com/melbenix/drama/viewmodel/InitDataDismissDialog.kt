/*
 * Posts "1" to the model's dismissDialog value only when a dialog was shown.
 */
package com.melbenix.drama.viewmodel

import com.melbenix.network.base.BaseViewModel

suspend fun initDataDismissDialog(
    isShowDialog: Boolean,
    model: BaseViewModel,
) {
    if (isShowDialog) {
        model.defUI.dismissDialog.value = "1"
    }
}
