/*
 * Fetches the user info from the repository, decrypts a successful payload with AesEncryptUtils
 * and parses the plain JSON into a UserInfoResponseBean with Gson. A failed response is thrown
 * instead, so callers must catch ResponseThrowable.
 */
package com.melbenix.payment.viewmodel

import com.google.gson.Gson
import com.melbenix.model.usercenter.UserInfoResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.melbenix.payment.model.PaymentRepository
import com.orhanobut.logger.Logger

suspend fun fetchUserInfo(repository: PaymentRepository): UserInfoResponseBean? {
    val infoResponse = repository.getUserInfo()
    if (infoResponse.isSuccess()) {
        // No payload means no result
        return infoResponse.source()?.let { source ->
            val returnUserInfoResult = AesEncryptUtils.decryptAes(source)
            // Logs the decrypted JSON under the network log tag before parsing.
            Logger.t("-NET-").i(returnUserInfoResult)
            Gson().fromJson(
                returnUserInfoResult,
                UserInfoResponseBean::class.java
            )
        }
    } else {
        // Carries the server's code and message so error handlers can report them.
        throw ResponseThrowable(infoResponse.code(), infoResponse.msg())
    }
}
