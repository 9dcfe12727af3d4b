/*
 * Fetches the recommended video list, decrypts its AES body and parses it into
 * VideoBriefResponseBean items, throwing ResponseThrowable when the response fails.
 */
package com.melbenix.usercenter.viewmodel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melbenix.model.drama.VideoBriefResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

suspend fun UserLibraryViewModel.fetchRecommendList(): List<VideoBriefResponseBean>? {
    val response = repository.getRecommendList()
    if (response.isSuccess()) {
        // This reads source(): a null source returns null, while a body that Gson parses to null
        // yields an empty list, so callers can tell the two apart.
        response.source()?.let {
            val jsonString = AesEncryptUtils.decryptAes(it)
            Logger.t("-NET-").i(jsonString)
            return Gson()
                .fromJson<ArrayList<VideoBriefResponseBean>>(jsonString, object :
                    TypeToken<ArrayList<VideoBriefResponseBean>>() {}.type)
                ?: ArrayList()
        }
        return null
    } else {
        throw ResponseThrowable(response.code(), response.msg())
    }
}
