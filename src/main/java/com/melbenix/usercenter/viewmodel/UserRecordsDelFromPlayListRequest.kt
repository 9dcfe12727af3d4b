/*
 * Asks the repository to remove a book from the play list. A success body, if present, is
 * AES-decrypted, logged under "-NET-" and parsed into an untyped Gson value.
 */
package com.melbenix.usercenter.viewmodel

import com.google.gson.Gson
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

suspend fun UserRecordsDramaViewModel2.delFromPlayListRequest(bookId: Int): Any? {
    val response = repository.delFromPlayList(bookId)
    if (!response.isSuccess()) {
        // Failure is thrown with the server code and message, so callers only need to catch.
        throw ResponseThrowable(response.code(), response.msg())
    }
    val source = response.source()
    if (source != null) {
        val json = AesEncryptUtils.decryptAes(source)
        Logger.t("-NET-").i(json)
        return Gson().fromJson(json, Any::class.java)
    }
    // A success with no body yields null.
    return null
}
