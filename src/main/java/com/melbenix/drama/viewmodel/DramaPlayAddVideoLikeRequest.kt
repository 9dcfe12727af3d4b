package com.melbenix.drama.viewmodel

import com.google.gson.Gson
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

internal suspend fun DramaPlayViewModel.addVideoLikeRequest(): Any? {
    val response = this.repository.addVideoLike(mVideoId)
    // A failed response is turned into an error for the caller's error handler
    if (!response.isSuccess()) {
        throw ResponseThrowable(response.code(), response.msg())
    }
    // Returns null when a successful response has no body. Otherwise the body is decrypted, logged
    // under the -NET- tag and parsed into a generic object.
    return response.source()?.let {
        val decryptAes = AesEncryptUtils.decryptAes(it)
        Logger.t("-NET-").i(decryptAes)
        Gson().fromJson(decryptAes, Object::class.java)
    }
}
