/*
 * Follows the same fetch, decrypt and parse path as loadMorePage, with the same page size of 10.
 * The page requested comes only from the view model's current page value.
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
internal suspend fun DramaCategoryViewModel.refreshPage(): PageResponseBean<VideoBriefResponseBean> {
    val returnList = repository
        .geCategoryBookList(
            categoryId,
            categoryType,
            page,
            10
        )

    if (!returnList.isSuccess()) {
        throw ResponseThrowable(returnList.code(), returnList.msg())
    }

    val decryptStr = returnList.data()
    // A null or empty payload returns an empty page before decryption. Gson returns null for empty
    // decrypted text, which the trailing elvis also maps to an empty page.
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
