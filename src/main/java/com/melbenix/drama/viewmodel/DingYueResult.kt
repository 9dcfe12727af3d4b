/*
 * Sends repository.dingyue for the given id and decodes the AES-encrypted source payload into an
 * untyped Gson value, in the same way as checkOrderResult.
 */
package com.melbenix.drama.viewmodel

import com.google.gson.Gson
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

suspend fun DiscoverDramaViewModel.dingYueResult(id: Int): Any? {
    val response = repository.dingyue(id)
    if (response.isSuccess()) {
        val data = response.source()
        if (data != null) {
            val decrypt = AesEncryptUtils.decryptAes(data)
            Logger.t("-NET-").i(decrypt)
            return Gson().fromJson(decrypt, Any::class.java)
        }
        // Success without a source payload gives null, while a failed response throws
        // ResponseThrowable with its code and message.
        return null
    } else {
        throw ResponseThrowable(response.code(), response.msg())
    }
}
