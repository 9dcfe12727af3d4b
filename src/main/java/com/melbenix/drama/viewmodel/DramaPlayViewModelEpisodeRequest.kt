/*
 * Fetches playback details for episode episodeN of the current video and decodes the encrypted
 * reply into a DramaSeriesInfoResponseBean.
 */
package com.melbenix.drama.viewmodel

import com.google.gson.Gson
import com.melbenix.model.drama.DramaSeriesInfoResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

internal class DramaPlayViewModelEpisodeRequest(
    private val viewModel: DramaPlayViewModel,
    private val episodeN: Int
) {
    suspend operator fun invoke(): DramaSeriesInfoResponseBean? {
        val bean =
            viewModel.repository.getVideoDetails(viewModel.mVideoId, episodeN)
        return if (bean.isSuccess()) {
            // Null source returns null, which the caller treats as no play URL.
            bean.source()?.let { source ->
                val data = AesEncryptUtils.decryptAes(source.toString())
                Logger.t("-NET-").i(data)
                Gson().fromJson(data, DramaSeriesInfoResponseBean::class.java)
            }
        } else {
            // Non-success responses are thrown as ResponseThrowable with the server's code and
            // message.
            throw ResponseThrowable(bean.code(), bean.msg())
        }
    }
}
