/*
 * Loads one drama series by id and parses the decrypted, logged reply into
 * DramaSeriesInfoResponseBean, throwing ResponseThrowable when the reply is not a success.
 */
package com.melbenix.drama.viewmodel

import com.google.gson.Gson
import com.melbenix.model.drama.DramaSeriesInfoResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

suspend fun DiscoverDramaViewModel.fetchVideoDetails(id: Int): DramaSeriesInfoResponseBean? {
    // The second argument is fixed at 1 for every call.
    repository.getVideoDetails(id, 1).let { response ->
        if (response.isSuccess()) {
            response.source()?.let {
                val ContentString = AesEncryptUtils.decryptAes(it)
                Logger.t("-NET-").i(ContentString)
                return Gson().fromJson(ContentString, DramaSeriesInfoResponseBean::class.java)
            }
        } else {
            throw  ResponseThrowable(response.code(), response.msg())
        }
    }
    // Null here means a successful reply with an empty body.
    return null
}
