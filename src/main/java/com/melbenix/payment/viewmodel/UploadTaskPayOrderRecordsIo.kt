/*
 * Fetches pay order records, decrypts the payload with AES, logs it, and parses it into a generic
 * Gson value.
 */
package com.melbenix.payment.viewmodel

import com.google.gson.Gson
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

internal suspend fun PaymentViewModel.uploadTaskPayOrderRecordsIo(params: String): Any? {
    val response = repository.uploadTaskPayOrderRecords(params)
    if (response.isSuccess()) {
        val data = response.source()
        if (data != null) {
            val decodedData = AesEncryptUtils.decryptAes(data)
            Logger.t("-NET-").i(decodedData)
            // Any::class.java lets Gson return maps, lists or primitives, depending on the JSON
            // shape.
            return Gson().fromJson(decodedData, Any::class.java)
        }
    } else {
        throw ResponseThrowable(
            response.code(),
            response.msg()
        )
    }
    // Reached when a successful response has a null source.
    return null
}
