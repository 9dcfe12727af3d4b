/*
 * Queries the drama search list for txt at the current page with size ten, decrypts the returned
 * data, logs it and parses it into a page of search results.
 */
package com.melbenix.drama.viewmodel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melbenix.model.drama.SearchResultItemResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.base.PageResponseBean
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

suspend fun SearchDramaViewModel.SearchDramaRefresh(txt: String): PageResponseBean<SearchResultItemResponseBean> {
    return repository.getDramaSearchList(txt, page, 10).apply {
        // A non-success code throws ResponseThrowable; success with null or empty data reaches the
        // trailing let and returns an empty page, never null.
        if (this.isSuccess()) {
            this.data()?.let {
                if (it.isNotEmpty()) {
                    val result = AesEncryptUtils.decryptAes(it)
                    Logger.t("-NET-").i(result)
                    return Gson().fromJson(result, object : TypeToken<PageResponseBean<SearchResultItemResponseBean>>() {}.type)
                        ?: PageResponseBean()
                }
            }
        } else {
            throw ResponseThrowable(
                this.code(),
                this.msg()
            )
        }
    }.let { PageResponseBean() } // empty page when the response carries no data
}
