/*
 * Loads the hot search recommendations, decrypting the response source and parsing it with Gson
 * into a list of items; a failed response is rethrown as ResponseThrowable.
 */
package com.melbenix.drama.viewmodel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melbenix.model.drama.SearchHotItemResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

suspend fun SearchViewModel.SearchRecommend(): List<SearchHotItemResponseBean>? {
    return repository.getSearchRecommend().apply {
        if (this.isSuccess()) {
            // Only a non-null source is decrypted; without one the trailing let makes the function
            // return null rather than an empty list.
            this.source()?.let {
                val str = AesEncryptUtils.decryptAes(it)
                Logger.t("-NET-").i(str)
                return Gson().fromJson(str, object : TypeToken<List<SearchHotItemResponseBean>>() {}.type) ?: ArrayList()
            }
        } else {
            throw ResponseThrowable(
                this.code(),
                this.msg()
            )
        }
    }.let { null } // no source in the response
}
