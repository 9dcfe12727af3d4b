/*
 * Cancels the payment for orderId through the repository. It throws ResponseThrowable, carrying
 * the server code and message, when the response is not successful.
 */
package com.melbenix.payment.viewmodel

import com.google.gson.Gson
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

internal class CheckOrderCancelCall(
    private val viewModel: NewWalletViewModel,
    private val orderId: String,
) {

    suspend fun execute() {
        val response = viewModel.repository.cancelPayment(
            orderId,
            2,
            "二次验证失败",
        )

        if (!response.isSuccess()) {
            throw ResponseThrowable(response.code(), response.msg())
        }

        // A null source skips decoding. Otherwise the decrypted text is logged and parsed, and the
        // parsed result is dropped.
        response.source()?.let { source ->
            val sourceDecode = AesEncryptUtils.decryptAes(source)
            Logger.t("-NET-").i(sourceDecode)
            Gson().fromJson(sourceDecode, Any::class.java)
        }
    }
}
