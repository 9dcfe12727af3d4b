/*
 * Fetches the user's account information and returns it parsed as BalanceInfoResponseBean. The
 * payload is AES-decrypted, logged under "-NET-" and parsed with Gson. A failed response throws
 * ResponseThrowable with the server's code and message, and a successful response with no payload
 * returns null.
 */
package com.melbenix.payment.viewmodel

import com.google.gson.Gson
import com.melbenix.model.usercenter.BalanceInfoResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.melbenix.payment.model.PaymentRepository
import com.orhanobut.logger.Logger

@Throws(ResponseThrowable::class)
internal suspend fun balanceInfoRequest(
    repository: PaymentRepository
): BalanceInfoResponseBean? {
    val body = repository.getUserAccountInfo()
    if (body.isSuccess()) {
        val data = body.source()
        data?.let {
            val jsonStr = AesEncryptUtils.decryptAes(it)
            Logger.t("-NET-").i(jsonStr)
            return Gson().fromJson(
                jsonStr,
                BalanceInfoResponseBean::class.java
            )
        }
    } else {
        throw ResponseThrowable(body.code(), body.msg())
    }
    return null
}
