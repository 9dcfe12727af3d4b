/*
 * Claims the reward for watching an ad and decodes the reply into the same
 * EarnRewardsSignResponseBean type as the daily sign-in, so both can feed the daySign hook.
 */
package com.melbenix.usercenter.viewmodel

import com.google.gson.Gson
import com.melbenix.model.usercenter.EarnRewardsSignResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.melbenix.usercenter.model.UserCenterRepository
import com.orhanobut.logger.Logger

//看广告领取奖励
suspend fun watchAdReceiveRequest(repository: UserCenterRepository) = with(repository.watchAdReceive()) {
    // Non-success throws ResponseThrowable.
    if (isSuccess()) {
        source()?.let {
            val decode = AesEncryptUtils.decryptAes(it)
            Logger.t("-NET-").i(decode)
            Gson().fromJson(decode, EarnRewardsSignResponseBean::class.java)
        }
    } else
        throw ResponseThrowable(code(), msg())
}
