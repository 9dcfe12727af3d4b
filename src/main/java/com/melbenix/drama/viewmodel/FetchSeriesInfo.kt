/*
 * Requests the video details for id, decrypts the AES-encrypted body, logs the plain text under
 * the -NET- tag and maps it onto DramaSeriesInfoResponseBean.
 */
package com.melbenix.drama.viewmodel

import com.google.gson.Gson
import com.melbenix.drama.model.DramaRepository
import com.melbenix.model.drama.DramaSeriesInfoResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

internal suspend fun fetchSeriesInfo(
    repository: DramaRepository,
    id: Int
): DramaSeriesInfoResponseBean? {
    // The second argument is fixed at 1 for every call from this helper.
    val response = repository.getVideoDetails(id, 1)
    if (response.isSuccess()) {
        val encrypted = response.source()
        // Null means a successful response had no body, and loadPlayDetails handles it like a
        // missing play URL.
        return if (encrypted != null) {
            val decrypted = AesEncryptUtils.decryptAes(encrypted)
            Logger.t("-NET-").i(decrypted)
            Gson().fromJson(decrypted, DramaSeriesInfoResponseBean::class.java)
        } else {
            null
        }
    } else {
        // Non-success responses reach the caller as ResponseThrowable with the response code and
        // message.
        throw ResponseThrowable(response.code(), response.msg())
    }
}
