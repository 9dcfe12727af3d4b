/*
 * Sends the current episode's playback position to the repository, then decrypts, logs and parses
 * the response with Gson on success.
 */
package com.melbenix.drama.viewmodel

import com.google.gson.Gson
import com.melbenix.config.tool.get
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

suspend fun DramaPlayViewModel.requestUpdateEpisodeRecord(time: Long): Any?{
    // The zero-based mCurPos[0] plus one gives the episode number, and milliseconds become whole
    // seconds, so 90500 gives 90.
    val data = repository.updateEpisodeRecord(
        mVideoId,
        mCurPos[0] + 1,
        (time / 1000).toInt()
    )
    if (data.isSuccess()) {
        val source = data.source()
        if (source != null) {
            val decodeData = AesEncryptUtils.decryptAes(source)
            Logger.t("-NET-").i(decodeData)
            return Gson().fromJson(decodeData, Any::class.java)
        }
    } else {
        // A failed response is thrown as a ResponseThrowable carrying its code and message.
        throw ResponseThrowable(data.code(), data.msg())
    }
    return null
}
