/*
 * Asks the repository to cancel the payment for one order and turns the reply into a parsed
 * object, or throws on a failed reply.
 */
package com.melbenix.usercenter.viewmodel

import com.google.gson.Gson
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

internal class CheckOrderCancelPayment(private val feedbackViewModel: FeedbackViewModel, private val orderId: String?) {
    suspend fun request(): Any? {
        // A null orderId is sent as the text "null" through toString().
        val cancelPayment = feedbackViewModel.repository.cancelPayment(orderId.toString(), 2, "二次验证失败")
        if (!cancelPayment.isSuccess()) {
            throw ResponseThrowable(cancelPayment.code(), cancelPayment.msg())
        }
        // With no source the result is null; otherwise the decrypted JSON is logged and then
        // parsed.
        val source = cancelPayment.source?.let {
            val json = AesEncryptUtils.decryptAes(it)
            Logger.t("-NET-").i(json)
            val result = Gson().fromJson(json, Any::class.java)
            result
        }
        return source
    }
}
