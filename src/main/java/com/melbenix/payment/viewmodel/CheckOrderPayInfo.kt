/*
 * Verifies a finished third-party payment with the server through the repository and turns the
 * reply into a result bean. A successful reply's source is AES-decrypted, logged and parsed with
 * Gson, and a successful reply without a source yields null.
 */
package com.melbenix.payment.viewmodel

import com.google.gson.Gson
import com.melbenix.model.usercenter.CheckOrderPayInfoResponseBean
import com.melbenix.model.usercenter.ThirdPartyPaymentResultBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.melbenix.payment.model.PaymentRepository
import com.orhanobut.logger.Logger

internal suspend fun checkOrderPayInfo(
    repository: PaymentRepository,
    payType: Int,
    payId: String,
    orderType: Int,
    orderId: String,
    thirdPartyPaymentResultBean: ThirdPartyPaymentResultBean
): CheckOrderPayInfoResponseBean? {
    val response = repository.checkOrderPay(
        payType,
        payId,
        orderType,
        orderId,
        thirdPartyPaymentResultBean
    )
    return if (response.isSuccess()) {
        // The response payload is AES encrypted
        val source = response.source() ?: return null
        val result = AesEncryptUtils.decryptAes(source)
        Logger.t("-NET-").i(result)
        return Gson().fromJson(
            result,
            CheckOrderPayInfoResponseBean::class.java
        )
    } else {
        // checkOrder catches this and passes it on to its failure handling.
        throw ResponseThrowable(response.code(), response.msg())
    }
}
