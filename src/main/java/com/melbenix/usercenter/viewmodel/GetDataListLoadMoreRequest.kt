/*
 * Fetches one page of the user's records for load more; on success the encrypted data is
 * AES-decrypted, logged and parsed by Gson into a page of DramarRecordsResponseBean, and a failure
 * is thrown as ResponseThrowable.
 */
package com.melbenix.usercenter.viewmodel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melbenix.model.drama.DramarRecordsResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.base.PageResponseBean
import com.melbenix.network.tool.AesEncryptUtils
import com.melbenix.usercenter.model.UserCenterRepository
import com.orhanobut.logger.Logger

internal suspend fun getDataListLoadMoreRequest(repository: UserCenterRepository, page: Int, pageSize: Int):
        PageResponseBean<DramarRecordsResponseBean> {
    val result = repository.getUserRecords(page, pageSize)
    if (result.isSuccess()) {
        result.data()?.let {
            // Missing or empty data skips decryption and ends at the empty page returned at the
            // bottom.
            if (it.isNotEmpty()) {
                val data = AesEncryptUtils.decryptAes(it)
                Logger.t("-NET-").i(data)

                // The TypeToken carries the generic page type to Gson; a null parse becomes an
                // empty page.
                return Gson().fromJson<PageResponseBean<DramarRecordsResponseBean>>(
                    data, object : TypeToken<PageResponseBean<DramarRecordsResponseBean>>() {}.type
                ) ?: PageResponseBean()
            }
        }
    } else {
        throw ResponseThrowable(result.code(), result.msg())
    }
    return PageResponseBean()
}
