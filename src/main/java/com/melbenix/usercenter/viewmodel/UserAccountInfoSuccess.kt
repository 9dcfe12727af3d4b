/*
 * Finishes an account-info load: closes the dialog if isShowDialog, then reports true to any
 * callback given.
 */
package com.melbenix.usercenter.viewmodel

import com.melbenix.network.base.BaseViewModel

/**
 * 描述 获取用户账号信息接口返回成功
 *
 */
suspend fun userAccountInfoSuccess(model: BaseViewModel, isShowDialog: Boolean, onResult: ((Boolean) -> Unit)?) {
    if (isShowDialog) model.defUI.dismissDialog.value = "1"
    onResult?.invoke(true)
}
