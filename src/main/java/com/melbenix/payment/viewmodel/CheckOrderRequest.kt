/*
 * Asks the server to verify a Play purchase and returns the AES-decrypted, Gson-parsed
 * CheckOrderPayInfoResponseBean. A non-success response throws ResponseThrowable carrying the
 * server code and message, and NewWalletViewModel.checkOrder answers that by cancelling the order.
 * A success with no payload returns null.
 */
package com.melbenix.payment.viewmodel

import com.google.gson.Gson
import com.melbenix.model.usercenter.CheckOrderPayInfoResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.melbenix.payment.model.PaymentRepository
import com.orhanobut.logger.Logger

@Throws(ResponseThrowable::class)
internal suspend fun checkOrderRequest(
    repository: PaymentRepository,
    productId: String?,
    orderType: String?,
    orderId: String?,
    outOrderId: String?,
    payToken: String?
): CheckOrderPayInfoResponseBean? {
    // Every nullable argument except payToken goes through toString, so a null becomes "null",
    // while payToken is passed as it is.
    val body = repository.checkOrderPay(
        productId.toString(),
        orderType.toString(),
        orderId.toString(),
        outOrderId.toString(),
        payToken


    )
    if (body.isSuccess()) {
        val data = body.source()
        data?.let {
            val jsonStr = AesEncryptUtils.decryptAes(it)
            Logger.t("-NET-").i(jsonStr)
            return Gson().fromJson(
                jsonStr,
                CheckOrderPayInfoResponseBean::class.java
            )
        }

    } else {
        throw ResponseThrowable(body.code(), body.msg())
    }
    return null
}
