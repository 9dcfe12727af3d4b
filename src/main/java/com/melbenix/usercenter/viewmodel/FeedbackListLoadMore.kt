/*
 * Fetches one page of feedback entries, ten per page, then decrypts the payload and parses it into
 * a typed page bean. A failed response throws ResponseThrowable, while a missing, empty or
 * null-parsing payload yields an empty page.
 */
package com.melbenix.usercenter.viewmodel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melbenix.model.usercenter.FeedbackContentResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.base.PageResponseBean
import com.melbenix.network.tool.AesEncryptUtils
import com.melbenix.usercenter.model.UserCenterRepository
import com.orhanobut.logger.Logger

internal suspend fun feedbackListLoadMore(repository: UserCenterRepository, page: Int)
        : PageResponseBean<FeedbackContentResponseBean>{
    val response = repository.getFeedBackList(page, 10)
    if (!response.isSuccess()) {
        throw ResponseThrowable(response.code(), response.msg())
    }
    // The payload arrives AES-encrypted
    response.data()?.let {
        if (it.isEmpty()) {
            return PageResponseBean()
        }
        val str = AesEncryptUtils.decryptAes(it)
        Logger.t("-NET-").i(str)
        // The anonymous TypeToken keeps the generic item type, so Gson builds
        // FeedbackContentResponseBean items instead of untyped maps.
        return Gson().fromJson<PageResponseBean<FeedbackContentResponseBean>>(str,
                object : TypeToken<PageResponseBean<FeedbackContentResponseBean>>() {}.type) ?:
        PageResponseBean<FeedbackContentResponseBean>()
    }
    return PageResponseBean()
}
