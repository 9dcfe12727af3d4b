/*
 * Reports a failed payment for an order as type 2, then decrypts and parses the server reply, or
 * throws ResponseThrowable on an error status.
 */
package com.melbenix.payment.viewmodel

import com.google.gson.Gson
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

/**
 * Desc : 支付结果上报
 * 类型 1: 取消 2：失败
 */
suspend fun cancelPaymentFailed(viewModel: PaymentViewModel, orderId: String, payErrorType: Int, msg: String): Any? {
    // payErrorType only goes into the reason text, never into the type code.
    val response = viewModel.repository.cancelPayment(orderId, 2, "payErrorType:$payErrorType,msg:$msg" + "支付失败")
    return if (response.isSuccess()) {
        response.source()?.let {
            var result = AesEncryptUtils.decryptAes(it)
            Logger.t("-NET-").i(result)
            Gson().fromJson<Any>(result, Any::class.java)
        }
    } else {
        throw ResponseThrowable(response.code(), response.msg())
    }
}
