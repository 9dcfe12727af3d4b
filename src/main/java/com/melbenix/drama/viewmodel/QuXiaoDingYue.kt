/*
 * Calls the repository's quxiaodingyue with an id, then decrypts, logs and parses a successful
 * reply into an untyped Gson value, or throws ResponseThrowable on failure.
 */
package com.melbenix.drama.viewmodel

import com.google.gson.Gson
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

suspend fun DiscoverDramaViewModel.quXiaoDingYue(id: Int): Any? {
    repository.quxiaodingyue(id).let { response ->
        if (response.isSuccess()) {
            response.source()?.let {
                val ContentString = AesEncryptUtils.decryptAes(it)
                Logger.t("-NET-").i(ContentString)
                return Gson().fromJson(ContentString, Any::class.java)
            }
        } else {
            throw  ResponseThrowable(response.code(), response.msg())
        }
    }
    // Null is returned only when a success came without a body.
    return null
}
