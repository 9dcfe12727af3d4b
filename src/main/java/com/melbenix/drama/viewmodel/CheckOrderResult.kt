/*
 * Cancels the payment for orderId through the repository and decodes the AES-encrypted reply into
 * an untyped Gson value.
 */
package com.melbenix.drama.viewmodel

import com.google.gson.Gson
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

suspend fun DiscoverDramaViewModel.checkOrderResult(orderId: String): Any? {
    val response = repository.cancelPayment(orderId, 2, "二次验证失败")
    if (response.isSuccess()) {
        val data = response.source()
        if (data != null) {
            val decrypt = AesEncryptUtils.decryptAes(data)
            Logger.t("-NET-").i(decrypt)
            return Gson().fromJson(decrypt, Any::class.java)
        }
        // A successful response with no source payload returns null, which callers must tell apart
        // from the ResponseThrowable thrown on failure.
        return null
    } else {
        throw ResponseThrowable(response.code(), response.msg())
    }
}
