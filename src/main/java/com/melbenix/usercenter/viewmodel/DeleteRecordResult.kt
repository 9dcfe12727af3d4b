/*
 * Deletes one play-list item through the repository, then decrypts, logs and parses the response
 * body with Gson; a failed response is thrown as a ResponseThrowable with its code and message.
 */
package com.melbenix.usercenter.viewmodel

import com.google.gson.Gson
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.melbenix.usercenter.model.UserCenterRepository
import com.orhanobut.logger.Logger

suspend fun deleteRecordResult(repository: UserCenterRepository, itemId: Int): Any? {
    val response = repository.delFromPlayList(itemId)
    if (response.isSuccess()) {
        // A null source is passed to Gson as null, so the result is null.
        return Gson().fromJson(response.source()?.run {
            val json = AesEncryptUtils.decryptAes(this)
            Logger.t("-NET-").i(json)
            json
        }, Any::class.java)
    } else {
        throw ResponseThrowable(response.code(), response.msg())
    }
}
