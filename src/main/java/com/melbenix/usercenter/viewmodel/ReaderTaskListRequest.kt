/*
 * Fetches the reading task list and decodes it: the body is AES-decrypted, logged under "-NET-",
 * then parsed into a ReadTaskResponseBean with Gson.
 */
package com.melbenix.usercenter.viewmodel

import com.google.gson.Gson
import com.melbenix.model.usercenter.ReadTaskResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.melbenix.usercenter.model.UserCenterRepository
import com.orhanobut.logger.Logger

/**
 * 阅读推荐书籍
 *
 */
suspend fun readerTaskListRequest(repository: UserCenterRepository) = with(repository.getReadTask()) {
    if (isSuccess()) {
        // A success with no body gives null, which the view model handles like an empty list.
        source()?.let {
            val decode = AesEncryptUtils.decryptAes(it)
            Logger.t("-NET-").i(decode)
            Gson().fromJson(decode, ReadTaskResponseBean::class.java)
        }
    } else
        throw ResponseThrowable(code(), msg())
}
