/*
 * Fetches a recommended drama list from the repository, decrypts the payload with AesEncryptUtils,
 * logs the plain JSON and parses it into a list of beans. A failed response throws
 * ResponseThrowable. A successful one with no source yields null.
 */
package com.melbenix.home.viewmodel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melbenix.model.drama.DramaMainRecommendResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

internal suspend fun HomeViewModel.fetchBotTabList(): List<DramaMainRecommendResponseBean>? {
    return repository.getMainRecommendedList(2).run {
        if (isSuccess()) {
            source()?.let {
                val json = AesEncryptUtils.decryptAes(it)
                Logger.t("-NET-").i(json)
                // The anonymous TypeToken subclass keeps the list's element type, which erasure
                // would drop. If Gson returns null, as for empty input, an empty list is returned
                // instead.
                return Gson().fromJson<List<DramaMainRecommendResponseBean>>(
                    json, object : TypeToken<List<DramaMainRecommendResponseBean>>() {}.type
                ) ?: ArrayList()
            }
        } else {
            throw ResponseThrowable(code(), msg())
        }
    }
}
