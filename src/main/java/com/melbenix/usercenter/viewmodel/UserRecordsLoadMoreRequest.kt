/*
 * Fetches the next page of play records for load-more. The current page and PAGE_SIZE are sent to
 * the repository, and failure is thrown as ResponseThrowable. Otherwise the data string is
 * AES-decrypted, logged and parsed with a TypeToken into a paged bean. Missing or empty data
 * yields an empty PageResponseBean, which the view model reads as zero records.
 */
package com.melbenix.usercenter.viewmodel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melbenix.model.drama.DramarRecordsResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.base.PageResponseBean
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

suspend fun UserRecordsDramaViewModel2.getDataListLoadMoreRequest(): PageResponseBean<DramarRecordsResponseBean> {
    // page has already been raised by getDataListLoadMore, so this asks for the page after the
    // last one loaded.
    val response = repository.getUserRecords(page, UserRecordsDramaViewModel2.PAGE_SIZE)
    if (!response.isSuccess()) {
        throw ResponseThrowable(response.code(), response.msg())
    }
    val source = response.data()
    // A null or empty data string skips decryption and returns an empty page.
    if (source != null && source.isNotEmpty()) {
        val json = AesEncryptUtils.decryptAes(source)
        Logger.t("-NET-").i(json)
        return Gson().fromJson<PageResponseBean<DramarRecordsResponseBean>>(
            json,
            object : TypeToken<PageResponseBean<DramarRecordsResponseBean>>() {}.type
        ) ?: PageResponseBean()
    }
    return PageResponseBean()
}
