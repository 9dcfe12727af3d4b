/*
 * Loads the recharge list by calling getRechargeList2 with the fixed argument 2, then AES-decrypts
 * the payload, logs it and parses it into RechargeInfoResponseBean. A failed response throws
 * ResponseThrowable with the server's code and message, and a success without payload yields null.
 */
package com.melbenix.payment.viewmodel

import com.google.gson.Gson
import com.melbenix.model.usercenter.RechargeInfoResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.melbenix.payment.model.PaymentRepository
import com.orhanobut.logger.Logger

@Throws(ResponseThrowable::class)
internal suspend fun rechargeListRequest(
    repository: PaymentRepository
): RechargeInfoResponseBean? {
    val body = repository.getRechargeList2(2)
    if (body.isSuccess()) {
        val data = body.source()
        data?.let {
            val jsonStr = AesEncryptUtils.decryptAes(it)
            Logger.t("-NET-").i(jsonStr)
            return Gson().fromJson(
                jsonStr,
                RechargeInfoResponseBean::class.java
            )
        }
    } else {
        throw ResponseThrowable(body.code(), body.msg())
    }
    return null
}
