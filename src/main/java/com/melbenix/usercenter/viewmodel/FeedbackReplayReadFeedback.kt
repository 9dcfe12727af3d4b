/*
 * Marks a feedback reply as read by id and returns the decrypted body parsed as a generic object,
 * or null when the response has no source.
 */
package com.melbenix.usercenter.viewmodel

import com.google.gson.Gson
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.melbenix.usercenter.model.UserCenterRepository
import com.orhanobut.logger.Logger

internal suspend fun readFeedbackReply(repository: UserCenterRepository, id: Long) : Any?{
    val response = repository.readFeedBack(id)
    if (!response.isSuccess()) {
        throw ResponseThrowable(response.code(), response.msg())
    }
    // The payload arrives AES-encrypted
    response.source()?.let {
        val str = AesEncryptUtils.decryptAes(it)
        Logger.t("-NET-").i(str)
        // Parsing into Any yields Gson's generic maps, lists or primitives.
        return Gson().fromJson(str, Any::class.java)
    }
    return null
}
