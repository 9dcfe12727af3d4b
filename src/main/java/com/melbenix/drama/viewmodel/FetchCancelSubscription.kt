/*
 * Sends the quxiaodingyue request for limitId, decrypts the AES-encrypted body, logs the plain
 * text under the -NET- tag and parses it with Gson.
 */
package com.melbenix.drama.viewmodel

import com.google.gson.Gson
import com.melbenix.drama.model.DramaRepository
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

internal suspend fun fetchCancelSubscription(
    repository: DramaRepository,
    limitId: Int
): Any? {
    val response = repository.quxiaodingyue(limitId)
    if (response.isSuccess()) {
        val encrypted = response.source()
        // A successful response with no body yields null, not an error.
        return if (encrypted != null) {
            val decrypted = AesEncryptUtils.decryptAes(encrypted)
            Logger.t("-NET-").i(decrypted)
            // Parsing to Any gives Gson's generic values, and cancelSubscription discards the
            // result.
            Gson().fromJson(decrypted, Any::class.java)
        } else {
            null
        }
    } else {
        // A non-success response is thrown as ResponseThrowable with its code and message.
        throw ResponseThrowable(response.code(), response.msg())
    }
}
