/*
 * Hides the dialog when asked, marks user info as loaded, then re-checks whether login is
 * complete.
 */
package com.melbenix.usercenter.viewmodel

import com.melbenix.network.base.BaseViewModel

/**
 * 登录成功后获取用户信息完成
 *
 * @param isShowDialog
 */
internal fun LoginAllViewModel.loginInfoFinally(isShowDialog: Boolean, model: BaseViewModel) {
    //关闭弹框
    if (isShowDialog) {
        model.defUI.dismissDialog.value = "1"
    }
    loadUserInfoComplete = true
    checkLoginComplete()
}
