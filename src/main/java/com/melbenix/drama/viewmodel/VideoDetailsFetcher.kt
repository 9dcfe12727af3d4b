/*
 * Fetches the details for the current position. It calls the repository, decrypts a successful
 * payload with AesEncryptUtils, logs it, and parses it with Gson into DramaSeriesInfoResponseBean.
 */
package com.melbenix.drama.viewmodel

import com.google.gson.Gson
import com.melbenix.config.tool.get
import com.melbenix.model.drama.DramaSeriesInfoResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

class VideoDetailsFetcher(
    private val viewModel: DramaPlayViewModel
) {
    suspend operator fun invoke(): DramaSeriesInfoResponseBean? {
        // The second argument is mCurPos.get(0) plus one, so position 0 sends 1.
        val response = viewModel.repository.getVideoDetails(viewModel.mVideoId, viewModel.mCurPos.get(0) + 1)
        if (response.isSuccess()) {
            val source = response.source()
            if (source != null) {
                val string = AesEncryptUtils.decryptAes(source)
                Logger.t("-NET-").i(string)
                return Gson().fromJson(string, DramaSeriesInfoResponseBean::class.java)
            }
        } else {
            // A failed response throws with its code and message. A successful response with a
            // null source falls through and returns null.
            throw ResponseThrowable(response.code(), response.msg())
        }
        return null
    }
}
