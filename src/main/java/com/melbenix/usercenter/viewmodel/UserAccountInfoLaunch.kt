package com.melbenix.usercenter.viewmodel

import com.melbenix.network.base.BaseViewModel

/**
 * 描述 获取用户账号信息接口
 *
 */
suspend fun userAccountInfoLaunch(
    model: BaseViewModel,
    isShowDialog: Boolean,
    vm: RewardsMissionsViewModel,
    onResult: ((Boolean) -> Unit)?
) {
    // onResult(true) comes from the complete step, after success and failure alike; the caller is
    // never told false.
    model.handleException(
        block = {
            getUserAccountInfoLoad(vm)
        },
        error = { throwable ->
            getUserAccountInfoError()
        }, complete = {
            userAccountInfoSuccess(model, isShowDialog, onResult)
        }
    )
}
