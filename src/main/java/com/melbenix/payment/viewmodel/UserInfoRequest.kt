/*
 * Fetches the current user's info: it decrypts the AES payload, logs it under "-NET-" and parses
 * it with Gson into UserInfoResponseBean. Failure throws ResponseThrowable with the server code
 * and message, and an empty successful payload returns null.
 */
package com.melbenix.payment.viewmodel

import com.google.gson.Gson
import com.melbenix.model.usercenter.UserInfoResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.melbenix.payment.model.PaymentRepository
import com.orhanobut.logger.Logger

@Throws(ResponseThrowable::class)
internal suspend fun userInfoRequest(
    repository: PaymentRepository
): UserInfoResponseBean? {
    val body = repository.getUserInfo()
    if (body.isSuccess()) {
        val data = body.source()
        data?.let {
            val jsonStr = AesEncryptUtils.decryptAes(it)
            Logger.t("-NET-").i(jsonStr)
            return Gson().fromJson(
                jsonStr,
                UserInfoResponseBean::class.java
            )
        }
    } else {
        throw ResponseThrowable(body.code(), body.msg())
    }
    return null
}
