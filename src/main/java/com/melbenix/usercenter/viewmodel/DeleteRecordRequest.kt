/*
 * Deletes play records by id through the repository; on success the reply is AES-decrypted, logged
 * and parsed by Gson as a string, and a failed result is thrown as ResponseThrowable.
 */
package com.melbenix.usercenter.viewmodel

import com.google.gson.Gson
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.melbenix.usercenter.model.UserCenterRepository
import com.orhanobut.logger.Logger

internal suspend fun deleteRecordRequest(repository: UserCenterRepository, ids: List<Int>): String? {
    val result = repository.deletePlayRecords(ids)
    if (result.isSuccess()) {
        result.source()?.let {
            val data = AesEncryptUtils.decryptAes(it)
            Logger.t("-NET-").i(data)
            return Gson().fromJson(
                data, String::class.java
            )
        }
    } else {
        throw ResponseThrowable(result.code(), result.msg())
    }
    // Null when a successful result carries no source.
    return null
}
