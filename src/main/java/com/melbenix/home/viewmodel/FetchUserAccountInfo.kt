/*
 * Queries account info with the flag false. A successful payload is decrypted and parsed into
 * BalanceInfoResponseBean, and any other response throws ResponseThrowable.
 */
package com.melbenix.home.viewmodel

import com.google.gson.Gson
import com.melbenix.model.usercenter.BalanceInfoResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

internal suspend fun HomeViewModel.fetchUserAccountInfo(): BalanceInfoResponseBean? {
    return repository.queryUserAccountInfo(false).run {
        if (isSuccess()) {
            source()?.let {
                val json = AesEncryptUtils.decryptAes(it)
                Logger.t("-NET-").i(json)
                // This return leaves fetchUserAccountInfo itself from inside let. If Gson hands
                // back null, that null is what the function returns.
                return Gson().fromJson(json, BalanceInfoResponseBean::class.java)
            }
        } else {
            throw ResponseThrowable(code(), msg())
        }
    }
}
