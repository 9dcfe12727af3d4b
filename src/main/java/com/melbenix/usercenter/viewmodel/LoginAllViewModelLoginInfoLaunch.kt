/*
 * Loads user info after login through model.handleException, with loginInfoError handling failures
 * and loginInfoFinally as the final step.
 */
package com.melbenix.usercenter.viewmodel

import com.melbenix.network.base.BaseViewModel

/**
 * 登录成功后获取用户信息操作
 *
 * @param model
 * @param isShowDialog
 */
internal suspend fun LoginAllViewModel.launchLoginInfo(model: BaseViewModel, isShowDialog: Boolean) {
    model.handleException(
        { updateUserInfo() },
        { loginInfoError(it) },
        { loginInfoFinally(isShowDialog, model) }
    )
}
