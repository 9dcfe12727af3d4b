/*
 * Requests the main recommended list and throws a ResponseThrowable with the response code and
 * message on failure. Otherwise it decrypts, logs and parses the body into recommendation beans.
 */
package com.melbenix.home.viewmodel

import com.google.gson.Gson
import com.melbenix.model.drama.DramaMainRecommendResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

class BotTabRecommendFetchCoroutine(private val homeViewModel: HomeViewModel) {
    suspend operator fun invoke(): List<DramaMainRecommendResponseBean>? {
        return homeViewModel.repository.getMainRecommendedList(2).let { response ->
            if (!response.isSuccess()) {
                throw ResponseThrowable(response.code(), response.msg())
            }
            // A null source makes the call return null rather than an empty list.
            response.source()?.let {
                val resp = AesEncryptUtils.decryptAes(it)
                Logger.t("-NET-").i(resp)
                // A null parse result becomes an empty list.
                Gson().fromJson<List<DramaMainRecommendResponseBean>>(resp, BotTabRecommendTypeToken().type) ?: ArrayList()
            }
        }
    }
}
