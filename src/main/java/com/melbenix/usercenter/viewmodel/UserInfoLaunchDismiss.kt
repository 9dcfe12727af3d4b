/*
 * If isShowDialog is true, writes "1" to the base view model's dismissDialog value; otherwise it
 * does nothing.
 */
package com.melbenix.usercenter.viewmodel

import com.melbenix.network.base.BaseViewModel

class UserInfoLaunchDismiss(private val base: BaseViewModel,
    private val isShowDialog: Boolean) {
    suspend operator fun invoke() {
        if (isShowDialog) base.defUI.dismissDialog.value = "1"
    }
}
