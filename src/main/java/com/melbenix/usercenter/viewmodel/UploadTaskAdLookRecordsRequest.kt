/*
 * Uploads a task's ad-viewing record for the given taskId. The decrypted reply is parsed with Any
 * as the target type, so no fields are read, only whether a value came back.
 */
package com.melbenix.usercenter.viewmodel

import com.google.gson.Gson
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.melbenix.usercenter.model.UserCenterRepository
import com.orhanobut.logger.Logger

//上传任务广告观看记录
suspend fun uploadTaskAdLookRecordsRequest(repository: UserCenterRepository, taskId: String) = with(repository.uploadTaskAdLookRecords(taskId)) {
    if (isSuccess()) {
        source()?.let {
            val decode = AesEncryptUtils.decryptAes(it)
            Logger.t("-NET-").i(decode)
            Gson().fromJson(decode, Any::class.java)
        }
    } else
        throw ResponseThrowable(code(), msg())
}
