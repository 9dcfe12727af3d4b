/*
 * Completion step for balance loading: optionally dismisses the model's dialog, marks balance
 * loading done, then runs the login completion check.
 */
package com.melbenix.usercenter.viewmodel

import com.melbenix.network.base.BaseViewModel

/**
 * 余额信息加载结束：收起弹窗并检查登录是否完成
 *
 * @param isShowDialog 是否展示弹窗
 */
fun LoginViewModel.onLoadUserBalanceInfoComplete(model: BaseViewModel, isShowDialog: Boolean) {
    if (isShowDialog) {
        model.defUI.dismissDialog.value = "1"
    }
    loadUserBalanceInfoComplete = true
    checkLoginComplete()
}
