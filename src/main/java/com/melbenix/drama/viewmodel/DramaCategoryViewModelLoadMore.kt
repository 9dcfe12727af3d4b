/*
 * Fetches one page of category videos for DramaCategoryViewModel, ten items at a time, using the
 * model's categoryId, categoryType and page. An unsuccessful reply becomes an exception; otherwise
 * the payload goes through AesEncryptUtils.decryptAes and Gson parsing.
 */
package com.melbenix.drama.viewmodel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melbenix.model.drama.VideoBriefResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.base.PageResponseBean
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

@Throws(Throwable::class)
internal suspend fun DramaCategoryViewModel.loadMorePage(): PageResponseBean<VideoBriefResponseBean> {
    val returnList = repository
        .geCategoryBookList(
            categoryId,
            categoryType,
            page,
            10
        )
    // The server's code and message travel inside ResponseThrowable, so callers see failure as an
    // exception rather than an empty page.
    if (!returnList.isSuccess()) {
        throw ResponseThrowable(returnList.code(), returnList.msg())
    }
    val decryptStr = returnList.data()
    if (decryptStr.isNullOrEmpty()) {
        return PageResponseBean()
    }

    val defaultJson = AesEncryptUtils.decryptAes(decryptStr)
    Logger.t("-NET-").i(defaultJson)

    return Gson().fromJson<PageResponseBean<VideoBriefResponseBean>>(
        defaultJson,
        object : TypeToken<PageResponseBean<VideoBriefResponseBean>>() {}.type
    ) ?: PageResponseBean()
}
