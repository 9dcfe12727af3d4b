/*
 * Sends the numeric ids of the play records to delete to the repository. On success the body, if
 * present, is AES-decrypted, logged and parsed by Gson as a String.
 */
package com.melbenix.usercenter.viewmodel

import com.google.gson.Gson
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

suspend fun UserRecordsDramaViewModel2.deleteRecordRequest(deleteIntList: MutableList<Int>): String? {
    val response = repository.deletePlayRecords(deleteIntList)
    if (!response.isSuccess()) {
        // Failure is turned into a ResponseThrowable with the server code and message.
        throw ResponseThrowable(response.code(), response.msg())
    }
    val source = response.source()
    if (source != null) {
        val json = AesEncryptUtils.decryptAes(source)
        Logger.t("-NET-").i(json)
        return Gson().fromJson(json, String::class.java)
    }
    // A success with no body gives null.
    return null
}
