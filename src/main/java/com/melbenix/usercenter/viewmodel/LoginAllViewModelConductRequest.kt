/*
 * Fetches conduct data; a failed response throws ResponseThrowable with the server code and
 * message, otherwise the payload is AES-decrypted, logged and parsed by Gson.
 */
package com.melbenix.usercenter.viewmodel

import com.google.gson.Gson
import com.melbenix.model.usercenter.UserConductResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

/**
 * 请求用户品行信息
 *
 */
internal suspend fun LoginAllViewModel.requestUserConductInfo(): UserConductResponseBean? {
    val conductResponse = repository.getUserConductInfo()
    if (!conductResponse.isSuccess())
        throw ResponseThrowable(conductResponse.code(), conductResponse.msg())
    // A successful response with no source returns null rather than throwing.
    conductResponse.source()?.let {
        val source = AesEncryptUtils.decryptAes(it)
        Logger.t("-NET-").i(source)
        return Gson().fromJson(source, UserConductResponseBean::class.java)
    }

    return null
}
