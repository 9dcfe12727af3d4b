/*
 * Fetches the sign-in list. The body is AES-decrypted, logged under "-NET-" and parsed into an
 * EarnRewardsSignListResponseBean, whose items and counters getSignTaskList copies into the view
 * model.
 */
package com.melbenix.usercenter.viewmodel

import com.google.gson.Gson
import com.melbenix.model.usercenter.EarnRewardsSignListResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.melbenix.usercenter.model.UserCenterRepository
import com.orhanobut.logger.Logger

/**
 * 签到任务列表
 *
 */
suspend fun signTaskListRequest(repository: UserCenterRepository) = with(repository.getSignTaskList()) {
    // Failure throws ResponseThrowable rather than returning null.
    if (isSuccess()) {
        source()?.let {
            val decode = AesEncryptUtils.decryptAes(it)
            Logger.t("-NET-").i(decode)
            Gson().fromJson(decode, EarnRewardsSignListResponseBean::class.java)
        }
    } else
        throw ResponseThrowable(code(), msg())
}
