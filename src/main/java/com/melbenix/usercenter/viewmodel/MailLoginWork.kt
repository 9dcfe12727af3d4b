/*
 * Binds an email to the account on the IO dispatcher, then calls handleLoginInfo. The response
 * body is decrypted, logged and parsed as a Boolean. handleLoginInfo runs only when the
 * withContext block returns without throwing.
 */
package com.melbenix.usercenter.viewmodel

import com.google.gson.Gson
import com.melbenix.config.tool.get
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BindEmailViewModel.mailLoginWork() {
    withContext(Dispatchers.IO) {
        val email = getMail()[""].toString().trim()
        val code = getCode()[""].toString().trim()
        val response = repository.bindEmail(
            email = email,
            code = code
        )
        if (response.isSuccess()) {
            response.source()?.let { s ->
                AesEncryptUtils.decryptAes(s).run {
                    Logger.t("-NET-").i(this)
                    Gson().fromJson(
                        this,
                        java.lang.Boolean::class.java
                    )
                }
            }
        } else {
            // Throwing here skips handleLoginInfo and passes the response code and message to the
            // caller.
            throw ResponseThrowable(response.code(), msg = response.msg())
        }
    }
    handleLoginInfo()
}
