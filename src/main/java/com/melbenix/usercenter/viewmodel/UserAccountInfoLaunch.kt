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
    // Only the success branch reports to onResult. The failure branch gets no callback, so the
    // caller is never told false.
    model.handleException(
        request = {
            getUserAccountInfoLoad(vm)
        },
        failure = { throwable ->
            getUserAccountInfoError()
        }, success = {
            userAccountInfoSuccess(model, isShowDialog, onResult)
        }
    )
}
