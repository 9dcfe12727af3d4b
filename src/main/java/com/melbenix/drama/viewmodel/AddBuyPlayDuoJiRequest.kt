/*
 * Fetches the video details for mVideoId and the first entry of nepisodes. It then decrypts the
 * AES payload, logs it under the "-NET-" tag and parses it with Gson into
 * DramaSeriesInfoResponseBean.
 */
package com.melbenix.drama.viewmodel

import com.google.gson.Gson
import com.melbenix.model.drama.DramaSeriesInfoResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

internal class AddBuyPlayDuoJiRequest (
    private val model: DramaPlayViewModel,
    private val nepisodes: ArrayList<Number>,
) {
    suspend fun run(): DramaSeriesInfoResponseBean? {
        // Only nepisodes[0] is used, and an empty list throws here.
        val response = model.repository.getVideoDetails(model.mVideoId,nepisodes[0].toInt())
        if (response.isSuccess()) {
            val source = response.source()
            if (null != source) {
                val sourceDecryptAes = AesEncryptUtils.decryptAes(source)
                Logger.t("-NET-").i(sourceDecryptAes)
                return Gson().fromJson(sourceDecryptAes, DramaSeriesInfoResponseBean::class.java)
            }
        } else {
            // A failed response throws ResponseThrowable with the server's code and message. A
            // successful response with a null source falls through to null.
            throw ResponseThrowable(response.code(), response.msg())
        }
        return null
    }

}
