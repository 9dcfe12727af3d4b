/*
 * Completion step for user checking: optionally dismisses the model's dialog, sets
 * loadUserBalanceInfoComplete2, then runs the login completion check.
 */
package com.melbenix.usercenter.viewmodel

import com.melbenix.network.base.BaseViewModel

/**
 * 用户信息校验结束：收起弹窗并检查登录是否完成
 *
 * @param isShowDialog 是否展示弹窗
 */
fun LoginViewModel.onCheckUserInfoComplete(model: BaseViewModel, isShowDialog: Boolean) {
    if (isShowDialog) {
        model.defUI.dismissDialog.value = "1"
    }
    loadUserBalanceInfoComplete2 = true
    checkLoginComplete()
}
