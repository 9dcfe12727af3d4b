/*
 * Claims a task's coin reward by passing the four task identifiers to the repository in the order
 * received. A successful reply is decrypted, logged and parsed into a BaseBean.
 */
package com.melbenix.usercenter.viewmodel

import com.google.gson.Gson
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.base.BaseBean
import com.melbenix.network.tool.AesEncryptUtils
import com.melbenix.usercenter.model.UserCenterRepository
import com.orhanobut.logger.Logger

//领取任务金币
suspend fun receiveTaskRewardRequest(repository: UserCenterRepository, taskId: String, taskLibraryId: String, stageLevel: String, taskType: String) = with(repository.receiveTaskReward(taskId, taskLibraryId, stageLevel, taskType)) {
    // A failure status throws ResponseThrowable(code, msg), so callers see an exception, not null.
    if (isSuccess()) {
        source()?.let {
            val decode = AesEncryptUtils.decryptAes(it)
            Logger.t("-NET-").i(decode)
            Gson().fromJson(decode, BaseBean::class.java)
        }
    } else
        throw ResponseThrowable(code(), msg())
}
