/*
 * Sends a verification code through model.handleException, passing handlers obtained by calling
 * the three verificationCode helpers when this runs.
 */
package com.melbenix.usercenter.viewmodel

import com.melbenix.network.base.BaseViewModel

/**
 * 发送验证码操作
 *
 * @param model
 * @param isShowDialog
 */
internal suspend fun LoginAllViewModel.launchVerificationCode(model: BaseViewModel, isShowDialog: Boolean) {
    model.handleException(
        verificationCodeBlock(),
        verificationCodeError(),
        verificationCodeFinally(isShowDialog, model)
    )
}
