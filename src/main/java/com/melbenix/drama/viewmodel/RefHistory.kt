/*
 * Fetches page 1 of the user's records, ten per page, filtered by the view model's videoType, and
 * returns them as a typed page. The TypeToken keeps the generic type, so Gson builds
 * VideoBriefResponseBean items rather than plain maps.
 */
package com.melbenix.drama.viewmodel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melbenix.model.drama.VideoBriefResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.base.PageResponseBean
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

suspend fun DiscoverDramaViewModel.refHistory(): PageResponseBean<VideoBriefResponseBean> {
    repository.getUserRecords(1,10, videoType).let { response ->
        if (response.isSuccess()) {
            response.data()?.let { data ->
                if (data.isNotEmpty()) {
                    val content = AesEncryptUtils.decryptAes(data)
                    Logger.t("-NET-").i(content)

                    return Gson().fromJson<PageResponseBean<VideoBriefResponseBean>>(
                        content,
                        object : TypeToken<PageResponseBean<VideoBriefResponseBean>>() {}.type
                    ) ?: PageResponseBean()
                }
            }
        } else {
            throw  ResponseThrowable(response.code(), response.msg())
        }
    }
    return PageResponseBean()
}
