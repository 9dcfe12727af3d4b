/*
 * Fetches one page of search results for the given text at the view model's current page, ten
 * items each, decrypting and Gson-parsing the data into a PageResponseBean; errors surface as
 * ResponseThrowable with the response's code and message.
 */
package com.melbenix.drama.viewmodel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melbenix.model.drama.SearchResultItemResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.base.PageResponseBean
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

suspend fun SearchDramaViewModel.SearchDramaLoadMore(txt: String): PageResponseBean<SearchResultItemResponseBean> {
    return repository.getDramaSearchList(txt, page, 10).apply {
        if (this.isSuccess()) {
            this.data()?.let {
                if (it.isNotEmpty()) {
                    val result = AesEncryptUtils.decryptAes(it)
                    Logger.t("-NET-").i(result)
                    // Exits the function directly; if Gson yields null, an empty page is returned
                    // instead.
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
