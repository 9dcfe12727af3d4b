/*
 * Fetches the user's account info from the repository, decrypts the AES payload, logs it under
 * "-NET-" and parses it with Gson into BalanceInfoResponseBean.
 */
package com.melbenix.drama.viewmodel

import com.google.gson.Gson
import com.melbenix.model.usercenter.BalanceInfoResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

internal class GetDataAccountInfoRequest constructor(
    private val model: DramaPlayViewModel,
) {
    suspend fun run(): BalanceInfoResponseBean? {
        val response = model.repository.getUserAccountInfo()
        if (response.isSuccess()) {
            val source = response.source()
            if (null != source) {
                val sourceDecryptAes = AesEncryptUtils.decryptAes(source)
                Logger.t("-NET-").i(sourceDecryptAes)
                return Gson().fromJson(sourceDecryptAes, BalanceInfoResponseBean::class.java)
            }
        } else {
            // A failure throws ResponseThrowable carrying the response code and message. A
            // successful response without a source falls through and returns null.
            throw ResponseThrowable(response.code(), response.msg())
        }
        return null
    }
}
