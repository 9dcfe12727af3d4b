/*
 * Uploads the current play position for vId and turns the decrypted reply into a generic Gson
 * value; for example, if mCurPos.get(0) gives 4, the request sends 5. A failed response raises
 * ResponseThrowable with the server's code and message, and a success without a source returns
 * null.
 */
package com.melbenix.drama.viewmodel

import com.google.gson.Gson
import com.melbenix.config.tool.get
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

internal class UploadLookRecordsRequest(
    private val model: BaseDramaPlayViewModel,
    private val vId: Int,
) {
    suspend operator fun invoke(): Any? {
        // The current position is sent 1-based
        val response = model.repository.uploadLookRecords(vId, (model.mCurPos.get(0) + 1))
        return if (response.isSuccess()) {
            response.source()?.let { source ->
                // Response payload is AES-encrypted
                val result = AesEncryptUtils.decryptAes(source)
                Logger.t("-NET-").i(result)
                // Parsing to Any leaves the reply's shape unchecked here.
                Gson().fromJson(result,Any::class.java)
            }
        } else {
            throw ResponseThrowable(response.code(), response.msg())
        }
    }
}
