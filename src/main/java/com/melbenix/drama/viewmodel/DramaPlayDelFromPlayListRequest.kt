package com.melbenix.drama.viewmodel

import com.google.gson.Gson
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

suspend fun DramaPlayViewModel.delFromPlayListRequest(): Any? {
    val response = this.repository.delFromPlayList(mVideoId)
    // A failed response is turned into an error for the caller's error handler
    if (!response.isSuccess()) {
        throw ResponseThrowable(response.code(), response.msg())
    }
    // Returns null when a successful response has no body. Otherwise the decrypted text is logged
    // and parsed by Gson into a generic object.
    return response.source()?.let {
        val decryptAes = AesEncryptUtils.decryptAes(it)
        Logger.t("-NET-").i(decryptAes)
        Gson().fromJson(decryptAes, Object::class.java)
    }
}
