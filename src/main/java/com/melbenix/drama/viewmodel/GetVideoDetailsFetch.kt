/*
 * Loads series details for mVideoId and mCurPos.get(0), throwing ResponseThrowable with the
 * response code and message when the call fails. A non-null source is AES-decrypted, logged and
 * parsed with Gson. A null source returns null.
 */
package com.melbenix.drama.viewmodel

import com.google.gson.Gson
import com.melbenix.config.tool.get
import com.melbenix.model.drama.DramaSeriesInfoResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

suspend fun DramaPlayViewModel.getVideoDetailsFetch(): DramaSeriesInfoResponseBean? =
    repository.getVideoDetails(
        mVideoId,
        mCurPos.get(0)
    ).apply {
        if (!isSuccess()) {
            throw ResponseThrowable(this.code(), this.msg())
        }
    }.source()?.let {
        val decryptAes = AesEncryptUtils.decryptAes(it)
        Logger.t("-NET-").i(decryptAes)
        Gson().fromJson(decryptAes, DramaSeriesInfoResponseBean::class.java)
    }
