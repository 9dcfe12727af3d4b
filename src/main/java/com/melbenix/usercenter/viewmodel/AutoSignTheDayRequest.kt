/*
 * Runs the repository's today-sign call and turns its AES-encrypted body into an
 * EarnRewardsSignResponseBean, logging the decrypted text under "-NET-".
 */
package com.melbenix.usercenter.viewmodel

import com.google.gson.Gson
import com.melbenix.model.usercenter.EarnRewardsSignResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.melbenix.usercenter.model.UserCenterRepository
import com.orhanobut.logger.Logger

suspend fun autoSignTheDayRequest(repository: UserCenterRepository) = with(repository.toTodaySign()) {
    // A failed call throws ResponseThrowable with the server's code and message, and a successful
    // one without a body returns null.
    if (isSuccess()) {
        source()?.let {
            val decode = AesEncryptUtils.decryptAes(it)
            Logger.t("-NET-").i(decode)
            Gson().fromJson(decode, EarnRewardsSignResponseBean::class.java)
        }
    } else
        throw ResponseThrowable(code(), msg())
}
