/*
 * Closes the dialog after a reward claim finishes, but only when isShowDialog is true.
 */
package com.melbenix.usercenter.viewmodel

import com.melbenix.network.base.BaseViewModel

/**
 * 描述 领取任务任务奖励接口
 *
 */
suspend fun receiveTaskRewardSuccess(isShowDialog: Boolean,model: BaseViewModel) {
    if (isShowDialog) model.defUI.dismissDialog.value = "1"
}
