/*
 * Fetches the next page of the sub-list recommendation using the view model's subListRecommendId
 * and page, then decrypts and parses the reply into a typed page bean.
 */
package com.melbenix.drama.viewmodel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melbenix.model.drama.VideoBriefResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.base.PageResponseBean
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

suspend fun DiscoverDramaViewModel.getDataListLoadMoreResult(): PageResponseBean<VideoBriefResponseBean> {
    // The page size is fixed at 10, and this function reads page but never changes it.
    val response = repository.getTabSubRecommendList(
        subListRecommendId,
        page,
        10
    )
    if (response.isSuccess()) {
        val data = response.data()
        // This reads data() rather than source() and treats an empty string like null, so both
        // give an empty PageResponseBean instead of null.
        if (!data.isNullOrEmpty()) {
            val decrypt = AesEncryptUtils.decryptAes(data)
            Logger.t("-NET-").i(decrypt)
            // The TypeToken keeps the generic type for Gson, and a null parse result falls back to
            // an empty bean.
            return Gson().fromJson<PageResponseBean<VideoBriefResponseBean>>(
                decrypt,
                object : TypeToken<PageResponseBean<VideoBriefResponseBean>>() {}.type
            ) ?: PageResponseBean<VideoBriefResponseBean>()
        }
        return PageResponseBean()
    } else {
        throw ResponseThrowable(response.code(), response.msg())
    }
}
