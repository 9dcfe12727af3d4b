/*
 * Fetches the user's library, decrypts and logs the body, and parses it into a list of video
 * briefs; a failed response is thrown as ResponseThrowable.
 */
package com.melbenix.usercenter.viewmodel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melbenix.model.drama.VideoBriefResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.melbenix.usercenter.model.UserCenterRepository
import com.orhanobut.logger.Logger

suspend fun libraryListResult(repository: UserCenterRepository): List<VideoBriefResponseBean>? {
    val response = repository.getUserLibrary()
    if (response.isSuccess()) {
        return response.source()?.run {
            val json = AesEncryptUtils.decryptAes(this)
            Logger.t("-NET-").i(json)
            // TypeToken keeps the element type that erasure drops; a JSON null becomes an empty
            // list, while a null source returns null.
            Gson().fromJson<List<VideoBriefResponseBean>>(
                json,
                object : TypeToken<List<VideoBriefResponseBean>>() {}.type
            ) ?: mutableListOf()
        }
    } else {
        throw ResponseThrowable(response.code(), response.msg())
    }
}
