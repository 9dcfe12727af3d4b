/*
 * Asks the server to cancel an order, always with status 2 and a fixed reason text. It returns the
 * decrypted response parsed into an untyped Gson value. A failed response throws
 * ResponseThrowable, and a success without payload returns null.
 */
package com.melbenix.payment.viewmodel

import com.google.gson.Gson
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.melbenix.payment.model.PaymentRepository
import com.orhanobut.logger.Logger

@Throws(ResponseThrowable::class)
internal suspend fun cancelOrderRequest(
    repository: PaymentRepository,
    orderId: String?
): Any? {
    // A null orderId is sent as the string "null".
    val body = repository.cancelPayment(
        orderId.toString(),
        2,
        "二次验证失败"
    )
    if (body.isSuccess()) {
        val data = body.source()
        data?.let {
            val jsonStr = AesEncryptUtils.decryptAes(it)
            Logger.t("-NET-").i(jsonStr)
            return Gson().fromJson(
                jsonStr,
                Any::class.java
            )
        }
    } else {
        throw ResponseThrowable(body.code(), body.msg())
    }
    return null
}
