/*
 * Sends the ad-unlock request for a video id and a list of episode numbers. On success it decrypts
 * the payload, logs it under the "-NET-" tag and parses it with Gson into
 * DramaAdUnlockResponseBean.
 */
package com.melbenix.drama.viewmodel

import com.google.gson.Gson
import com.melbenix.drama.model.DramaRepository
import com.melbenix.model.drama.DramaAdUnlockResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

suspend fun requestAdUnlock(repository: DramaRepository, vId: Int, nepisodes: MutableList<Int>): DramaAdUnlockResponseBean? {
    val response = repository.adUnlockPlay(vId, nepisodes)
    // The response payload arrives AES-encrypted
    if (response.isSuccess()) return response.source()?.let { encrypted ->
        val decryptedData = AesEncryptUtils.decryptAes(encrypted)
        Logger.t("-NET-").i(decryptedData)
        val commonResponse =
            Gson().fromJson(decryptedData, DramaAdUnlockResponseBean::class.java)
        commonResponse
    }
    // This line runs only for a response that is not successful, and it turns the server code and
    // message into an exception. A successful response with no source returns null instead.
    throw ResponseThrowable(response.code(), response.msg())
}
