/*
 * Sends the reward-claim request on the IO dispatcher, then refreshes account info, passing
 * onResult on to that refresh.
 */
package com.melbenix.usercenter.viewmodel

import com.melbenix.network.base.BaseBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 描述 领取任务任务奖励接口
 *
 */
suspend fun receiveTaskRewardWork(
    vm: RewardsMissionsViewModel,
    taskId: String,
    taskLibraryId: String,
    stageLevel: String,
    taskType: String,
    onResult: ((Boolean?) -> Unit)?
) {
    // Suspends until the request finishes; if it throws, the account refresh is skipped.
    val bean: BaseBean? = withContext(Dispatchers.IO) {
        return@withContext receiveTaskRewardRequest(
            vm.repository, taskId,
            taskLibraryId, stageLevel, taskType
        )
    }
    vm.getUserAccountInfo(onResult)
}
