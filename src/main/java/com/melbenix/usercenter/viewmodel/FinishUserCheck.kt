/*
 * Dismisses the dialog if one was shown, then sets loadUserBalanceInfoComplete2 before calling
 * checkLoginComplete, so that call sees the flag already set.
 */
package com.melbenix.usercenter.viewmodel

import com.melbenix.network.base.BaseViewModel

internal fun LoginAllViewModel.finishUserCheck(model: BaseViewModel,isShowDialog:Boolean) {
    if (isShowDialog) {
        model.defUI.dismissDialog.value = "1"
    }
    loadUserBalanceInfoComplete2 = true
    checkLoginComplete()
}
