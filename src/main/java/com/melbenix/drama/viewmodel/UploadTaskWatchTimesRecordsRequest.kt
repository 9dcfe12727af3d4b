/*
 * Uploads taskId and watchTime and parses the decrypted reply into a generic Gson value. A failed
 * response raises ResponseThrowable carrying its code and message, and a success with no source
 * returns null.
 */
package com.melbenix.drama.viewmodel

import com.google.gson.Gson
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

internal class UploadTaskWatchTimesRecordsRequest(
    private val model: BaseDramaPlayViewModel,
    private val taskId: String,
    private val watchTime: String,
) {
    suspend operator fun invoke(): Any? {
        val response = model.repository.uploadTaskWatchTimesRecords(taskId, watchTime)
        return if (response.isSuccess()) {
            response.source()?.let { source ->
                // Response payload is AES-encrypted
                val result = AesEncryptUtils.decryptAes(source)
                Logger.t("-NET-").i(result)
                // Parsing to Any leaves the reply's fields unchecked here.
                Gson().fromJson(result,Any::class.java)
            }
        } else {
            throw ResponseThrowable(response.code(), response.msg())
        }
    }
}
