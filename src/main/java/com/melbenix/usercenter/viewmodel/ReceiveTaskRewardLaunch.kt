package com.melbenix.usercenter.viewmodel

import com.melbenix.network.base.BaseViewModel

/**
 * 描述 领取任务任务奖励接口
 *
 */
suspend fun receiveTaskRewardLaunch(
    model: BaseViewModel,
    isShowDialog: Boolean,
    vm: RewardsMissionsViewModel,
    taskId: String,
    taskLibraryId: String,
    stageLevel: String,
    taskType: String,
    onResult: (Boolean?) -> Unit,
    onFailure: (Boolean) -> Unit
) {
    // onResult goes into the work step and fires after the account refresh. If the request block
    // fails, onFailure receives false. The complete step only handles the dialog.
    model.handleException(
        block = {
            receiveTaskRewardWork(
                vm,
                taskId,
                taskLibraryId,
                stageLevel,
                taskType, onResult
            )
        },
        error = { throwable-> receiveTaskRewardFailure(throwable, onFailure)
        },
        complete = {   receiveTaskRewardSuccess(isShowDialog,model) }
    )

}
