/*
 * Sends a request map naming one constant key, AES-decrypts the returned source, logs the
 * plaintext and parses it into a ContantBena with Gson.
 */
package com.melbenix.drama.viewmodel

import com.google.gson.Gson
import com.melbenix.model.usercenter.ContantBena
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

/**
 * Queries the member skip-to-watch constant and decrypts the response payload.
 */
@Throws(ResponseThrowable::class)
internal suspend fun DramaPlayViewModel.fetchUserConstant(): ContantBena? {
    val map = hashMapOf<String, Any>().apply {
        put("key", "A_MEMBER_USERS_CAN_SKIP_TO_WATCH")
    }
    val baseRespond = repository.queryUserConstant(map)
    // A success with a null source yields null. A failure is rethrown as ResponseThrowable,
    // carrying the response code and message to the caller's error handler.
    return if (baseRespond.isSuccess()) {
        baseRespond.source()?.let {
            val decode = AesEncryptUtils.decryptAes(it)
            Logger.t("-NET-").i(decode)
            Gson().fromJson(decode, ContantBena::class.java)
        }
    } else {
        throw ResponseThrowable(baseRespond.code(), baseRespond.msg())
    }
}
