/*
 * Performs the like call for the first id in viewModel.id and returns the decrypted, logged body
 * parsed by Gson as a generic object.
 */
package com.melbenix.drama.viewmodel

import com.google.gson.Gson
import com.melbenix.config.tool.get
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

suspend fun AddVideoLikeRequest(viewModel: DramaMainViewModel): Any? {
    val id: Int = viewModel.id.get(0)
    val response = viewModel.repository.addVideoLike(id)
    // On failure, throws ResponseThrowable carrying the response's code and message instead of
    // returning.
    if (!response.isSuccess()) throw ResponseThrowable(response.code(), response.msg())
    val source = response.source()
    if (source != null) {
        val dec = AesEncryptUtils.decryptAes(source)
        Logger.t("-NET-").i(dec)
        return Gson().fromJson(dec, Any::class.java)
    }
    return null
}
