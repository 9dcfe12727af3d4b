/*
 * Requests the user's account info. On success it decrypts the payload, logs it under the "-NET-"
 * tag and parses it with Gson into BalanceInfoResponseBean.
 */
package com.melbenix.drama.viewmodel

import com.google.gson.Gson
import com.melbenix.drama.model.DramaRepository
import com.melbenix.model.usercenter.BalanceInfoResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

suspend fun requestUserAccountInfo(repository: DramaRepository): BalanceInfoResponseBean? {
    val response = repository.getUserAccountInfo()
    // The response payload arrives AES-encrypted
    if (response.isSuccess()) return response.source()?.let { encrypted ->
        val decryptedData = AesEncryptUtils.decryptAes(encrypted)
        Logger.t("-NET-").i(decryptedData)
        val commonResponse =
            Gson().fromJson(decryptedData, BalanceInfoResponseBean::class.java)
        commonResponse
    }
    // This line runs only for a response that is not successful, and the caller gets the server
    // code and message as an exception. A successful response with no source gives null.
    throw ResponseThrowable(response.code(), response.msg())
}
