/*
 * Fetches user info; a failed response throws ResponseThrowable with its code and message, while a
 * successful one is AES-decrypted, logged under the "-NET-" tag and parsed by Gson.
 */
package com.melbenix.usercenter.viewmodel

import com.google.gson.Gson
import com.melbenix.model.usercenter.UserInfoResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

/**
 * 请求用户信息
 */
internal suspend fun LoginAllViewModel.requestUserInfo(): UserInfoResponseBean? {
    val userInfoResponse = repository.getUserInfo()

    if (userInfoResponse.isSuccess()) {
        userInfoResponse.source()?.let {
            val source = AesEncryptUtils.decryptAes(it)
            Logger.t("-NET-").i(source)
            return Gson().fromJson(source, UserInfoResponseBean::class.java)
        }

    }else
        throw ResponseThrowable(userInfoResponse.code(), userInfoResponse.msg())
    // Reached only when a successful response has no source.
    return null
}
