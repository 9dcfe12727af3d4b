/*
 * Logs in with the trimmed mail and code. A response that is not successful becomes a
 * ResponseThrowable carrying its code and message. Otherwise the returned source is decrypted,
 * logged and parsed into LoginInfoResponseBean.
 */
package com.melbenix.usercenter.viewmodel

import com.google.gson.Gson
import com.melbenix.config.tool.get
import com.melbenix.model.usercenter.LoginInfoResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

internal suspend fun LoginAllViewModel.fetchMailLogin(): LoginInfoResponseBean? {
    val response = repository.loginByMail(
        mail.get("").toString().trim(),
        code.get("").toString().trim()
    )
    if (!response.isSuccess()) {
        throw ResponseThrowable(response.code(), response.msg())
    }
    val encryptedSource = response.source()
    if (encryptedSource != null) {
        val realUserInfoSource = AesEncryptUtils.decryptAes(encryptedSource)
        Logger.t("-NET-").i(realUserInfoSource)
        return Gson().fromJson(realUserInfoSource, LoginInfoResponseBean::class.java)
    }
    // A successful response with no source yields null rather than an error.
    return null
}
