/*
 * Posts "1" to the model's dismissDialog value, but only when this handler was built with
 * isShowDialog set to true.
 */
package com.melbenix.usercenter.viewmodel

import com.melbenix.network.base.BaseViewModel

class ReaderTaskListDismissHandler(private val model: BaseViewModel, private val isShowDialog: Boolean) {
    suspend fun handle() {
        if (isShowDialog) {
            model.defUI.dismissDialog.value = "1"
        }
    }
}
