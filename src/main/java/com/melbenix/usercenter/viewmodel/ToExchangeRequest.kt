/*
 * Requests an exchange for the given id; on success the decrypted, logged body is parsed as an
 * Int, which toExchange treats as success only when it is 0, and failure throws ResponseThrowable.
 */
package com.melbenix.usercenter.viewmodel

import com.google.gson.Gson
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

suspend fun RewardsBenefitsViewModel.toExchangeRequest(id: String): Int? {

    val response =
        repository.toExchanging(id)
    return when (response.isSuccess()) {
        true ->{
            response.source()?.let {
                val decryptResponse=AesEncryptUtils.decryptAes(it)
                Logger.t("-NET-").i(decryptResponse)
                Gson().fromJson(decryptResponse, Int::class.java)
            }
        }

        else -> throw ResponseThrowable(response.code(), response.msg())
    }
}
