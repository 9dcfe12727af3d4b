/*
 * Calls the repository to delete play records and, on success, AES-decrypts the response body,
 * logs it and parses it as a JSON string.
 */
package com.melbenix.usercenter.viewmodel

import com.google.gson.Gson
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

/**
 * 删除播放记录 接口
 */
suspend fun UserRecordsDramaViewModel2.requestDeletePlayRecords(list: List<Int>): String? {
    val response = repository.deletePlayRecords(list)
    if (response.isSuccess()) {
        // Yields null when source() is null.
        return response.source()?.let {
            val decryptAes = AesEncryptUtils.decryptAes(it)
            Logger.t("-NET-").i(decryptAes)
            val page = Gson().fromJson(decryptAes, String::class.java)
            page
        }
    } else {
        // A failed response throws ResponseThrowable carrying its code and message instead of
        // returning.
        throw ResponseThrowable(response.code(), response.msg())
    }
}
