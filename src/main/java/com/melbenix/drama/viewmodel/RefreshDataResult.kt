/*
 * Loads the current tab's recommendation list for page, asking for up to 100 items. It decrypts
 * the source payload and parses it into a list of discover info beans.
 */
package com.melbenix.drama.viewmodel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melbenix.model.drama.DiscoverInfoResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

suspend fun DiscoverDramaViewModel.getDataListRefreshResult(): List<DiscoverInfoResponseBean>? {
    val response = repository.getTabRecommendList(
        tabId,
        page,
        100
    )
    if (response.isSuccess()) {
        val data = response.source()
        if (data != null) {
            val decrypt = AesEncryptUtils.decryptAes(data)
            Logger.t("-NET-").i(decrypt)
            // A null Gson result becomes an empty list, while a missing source returns null, so
            // callers see two different empty outcomes.
            return Gson().fromJson<List<DiscoverInfoResponseBean>>(
                decrypt,
                object : TypeToken<List<DiscoverInfoResponseBean>>() {}.type
            ) ?: ArrayList()
        }
        return null
    } else {
        throw ResponseThrowable(response.code(), response.msg())
    }
}
