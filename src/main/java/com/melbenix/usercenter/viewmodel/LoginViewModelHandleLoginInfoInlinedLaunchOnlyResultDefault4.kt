/*
 * Runs the user-check update through model.handleException with a no-op error handler and the
 * check completion handler, mirroring the balance flow.
 */
package com.melbenix.usercenter.viewmodel

import com.melbenix.network.base.BaseViewModel

/**
 * 校验用户信息，结束后标记加载完成
 *
 * @param isShowDialog 是否展示弹窗
 */
suspend fun LoginViewModel.launchCheckUserInfo(model: BaseViewModel, isShowDialog: Boolean) {
    model.handleException(
        { updateUserInfoByCheck() },
        { onCheckUserInfoError(it) },
        { onCheckUserInfoComplete(model, isShowDialog) }
    )
}
