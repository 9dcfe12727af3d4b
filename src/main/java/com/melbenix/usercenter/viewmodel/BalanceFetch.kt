/*
 * Loads the user's balance through the repository, AES-decrypts the response source, logs the
 * plain text under the -NET- tag and parses it with Gson into a BalanceInfoResponseBean.
 */
package com.melbenix.usercenter.viewmodel

import com.google.gson.Gson
import com.melbenix.model.usercenter.BalanceInfoResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger
import kotlinx.coroutines.CoroutineScope

class BalanceFetch(private val loginViewModel: LoginViewModel) {
    suspend operator fun invoke(scope: CoroutineScope): BalanceInfoResponseBean? {
        //解析数据
        val response = loginViewModel.repository.getUserAccountInfo()
        // A failed response throws ResponseThrowable with its code and message, so callers must
        // catch it. A successful response with a null source returns null.
        if (response.isSuccess()) {
            val source = response.source()
            if (source != null) {
                val decryptAes = AesEncryptUtils.decryptAes(source)
                Logger.t("-NET-").i(decryptAes)
                return Gson().fromJson(decryptAes, BalanceInfoResponseBean::class.java)
            }
        } else {
            throw ResponseThrowable(response.code(), response.msg())
        }
        return null
    }
}
