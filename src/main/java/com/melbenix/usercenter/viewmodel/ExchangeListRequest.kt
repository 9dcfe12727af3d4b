/*
 * Fetches the rewards exchange list: a successful response body is decrypted, logged and parsed
 * into EarnRewardsExchangeResponseBean, while an unsuccessful one is thrown as ResponseThrowable
 * with the response's code and message.
 */
package com.melbenix.usercenter.viewmodel

import com.google.gson.Gson
import com.melbenix.model.usercenter.EarnRewardsExchangeResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

suspend fun RewardsBenefitsViewModel.exchangeListRequest(): EarnRewardsExchangeResponseBean? {

    val response =
        repository.getExchangeList()
    return when (response.isSuccess()) {
        true ->
            response.source()?.let {
                val decryptResponse=AesEncryptUtils.decryptAes(it)
                Logger.t("-NET-").i(decryptResponse)
                Gson().fromJson(decryptResponse, EarnRewardsExchangeResponseBean::class.java)
            }
        else -> throw ResponseThrowable(response.code(), response.msg())
    }
}
