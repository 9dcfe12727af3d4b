/*
 * Removes one id from the play list through the repository and returns the reply, AES-decrypted,
 * logged and parsed by Gson into an untyped value.
 */
package com.melbenix.usercenter.viewmodel

import com.google.gson.Gson
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.melbenix.usercenter.model.UserCenterRepository
import com.orhanobut.logger.Logger

internal suspend fun delFromPlayListRequest(repository: UserCenterRepository, id: Int): Any? {
    val result = repository.delFromPlayList(id)
    if (result.isSuccess()) {
        result.source()?.let {
            val data = AesEncryptUtils.decryptAes(it)
            Logger.t("-NET-").i(data)
            return Gson().fromJson(
                data, Any::class.java
            )
        }
    } else {
        // A failed result becomes a ResponseThrowable carrying its code and message, so callers
        // see either a value or a throw.
        throw ResponseThrowable(result.code(), result.msg())
    }
    return null
}
