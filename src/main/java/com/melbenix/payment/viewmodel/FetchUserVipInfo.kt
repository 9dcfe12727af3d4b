/*
 * Same flow as fetchUserInfo, but for the VIP info. The repository call is decrypted with
 * AesEncryptUtils and parsed by Gson into a UserVipInfoResponseBean. A missing payload gives null,
 * and a failed response is raised as ResponseThrowable.
 */
package com.melbenix.payment.viewmodel

import com.google.gson.Gson
import com.melbenix.model.usercenter.UserVipInfoResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.melbenix.payment.model.PaymentRepository
import com.orhanobut.logger.Logger

suspend fun fetchUserVipInfo(repository: PaymentRepository): UserVipInfoResponseBean? {
    val infoResponse = repository.getUserVipInfo()
    if (infoResponse.isSuccess()) {
        // No payload means no result
        return infoResponse.source()?.let { source ->
            val returnUserInfoResult = AesEncryptUtils.decryptAes(source)
            // Logs the decrypted JSON under the network log tag.
            Logger.t("-NET-").i(returnUserInfoResult)
            Gson().fromJson(
                returnUserInfoResult,
                UserVipInfoResponseBean::class.java
            )
        }
    } else {
        // Raises the failure to the caller rather than returning null.
        throw ResponseThrowable(infoResponse.code(), infoResponse.msg())
    }
}
