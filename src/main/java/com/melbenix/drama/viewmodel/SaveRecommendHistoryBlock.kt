/*
 * Saves recommend history for the first id, passing the fixed argument 2, and throws
 * ResponseThrowable on a non-success reply.
 */
package com.melbenix.drama.viewmodel

import com.google.gson.Gson
import com.melbenix.config.tool.get
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

suspend fun DramaMainViewModel.saveRecommendHistoryBlock(): Any? {
    val response = repository.saveRecommendHistory(id.get(0).toInt(), 2)
    if (!response.isSuccess()) {
        throw ResponseThrowable(response.code(), response.msg())
    }
    // The payload is AES-encrypted JSON
    return response.source()?.let {
        val json = AesEncryptUtils.decryptAes(it)
        Logger.t("-NET-").i(json)
        // Parsing to Any gives Gson's generic maps, lists or primitives, and a null source makes
        // the function return null.
        Gson().fromJson(json, Any::class.java)
    }
}
