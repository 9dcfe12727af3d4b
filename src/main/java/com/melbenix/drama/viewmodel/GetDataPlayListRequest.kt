/*
 * Fetches the play list for mVideoId with a fixed second argument of 0, decrypts the AES payload,
 * logs it under "-NET-" and parses it into DramaInfoResponseBean.
 */
package com.melbenix.drama.viewmodel

import com.google.gson.Gson
import com.melbenix.model.drama.DramaInfoResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

internal class GetDataPlayListRequest constructor(
    private val model: DramaPlayViewModel,
) {
    suspend fun run(): DramaInfoResponseBean? {
        val response = model.repository.getPlayList(model.mVideoId, 0)
        if (response.isSuccess()) {
            val source = response.source()
            if (null != source) {
                val sourceDecryptAes = AesEncryptUtils.decryptAes(source)
                Logger.t("-NET-").i(sourceDecryptAes)
                return Gson().fromJson(sourceDecryptAes, DramaInfoResponseBean::class.java)
            }
        } else {
            // A failure throws ResponseThrowable with the response code and message. A success
            // with a null source returns null, so callers must handle both outcomes.
            throw ResponseThrowable(response.code(), response.msg())
        }
        return null
    }
}
