/*
 * Writes "1" to dismissDialog only when isShowDialog is true, but always then calls
 * getUnreadFeedBackCount on the MineViewModel.
 */
package com.melbenix.usercenter.viewmodel

import com.melbenix.network.base.BaseViewModel

class UserVipInfoLaunchDismiss(
    private val base: BaseViewModel,
    private val isShowDialog: Boolean,
    private val mine: MineViewModel) {
    suspend operator fun invoke() {
        if (isShowDialog) base.defUI.dismissDialog.value = "1"
        mine.getUnreadFeedBackCount()
    }
}
