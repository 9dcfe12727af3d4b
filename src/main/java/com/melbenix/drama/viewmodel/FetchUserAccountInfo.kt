/*
 * Asks the repository for the user's account info, decrypts the payload and parses it with Gson
 * into a BalanceInfoResponseBean. A failed response throws ResponseThrowable carrying its code and
 * message.
 */
package com.melbenix.drama.viewmodel

import com.google.gson.Gson
import com.melbenix.model.usercenter.BalanceInfoResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

suspend fun fetchUserAccountInfo(viewModel: DramaPlayViewModel): BalanceInfoResponseBean? {
    var result: BalanceInfoResponseBean? = null
    val response = viewModel.repository.getUserAccountInfo()
    if (response.isSuccess()){
        // The payload arrives AES-encrypted and is decrypted before parsing
        response.source()?.let { source ->
            val sourceStr = AesEncryptUtils.decryptAes(source)
            Logger.t("-NET-").i(sourceStr)
            result = Gson().fromJson<BalanceInfoResponseBean>(sourceStr, BalanceInfoResponseBean::class.java)
        }
    }else{
        throw ResponseThrowable(response.code(), response.msg())
    }
    // Stays null when a successful response carries no source.
    return result
}
