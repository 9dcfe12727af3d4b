/*
 * Sends the unlike request for mVideoId and returns the decrypted, parsed response body.
 */
package com.melbenix.drama.viewmodel

import com.google.gson.Gson
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

//请求取消点赞
suspend fun DramaPlayViewModel.delVideoLikeRequest(): Any? {
    val response = repository.delVideoLike(mVideoId)
    // A non-success response becomes a ResponseThrowable carrying the server code and message.
    if (!response.isSuccess()) throw ResponseThrowable(response.code(), response.msg())
    // A null source skips decryption and returns null.
    return response.source()?.let {
        val bean = AesEncryptUtils.decryptAes(it)
        Logger.t("-NET-").i(bean)
        // Parsing into Any yields generic JSON maps, lists or primitives, not a typed bean.
        Gson().fromJson(bean, Any::class.java)
    }
}
