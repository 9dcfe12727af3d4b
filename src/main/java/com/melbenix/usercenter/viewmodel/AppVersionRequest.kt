/*
 * Fetches update information for a given version code. On success it AES-decrypts the payload,
 * logs it under the -NET- tag and parses it with Gson into an UpdateVersionResponseBean. A failed
 * response is thrown as a ResponseThrowable carrying its code and message.
 */
package com.melbenix.usercenter.viewmodel

import com.google.gson.Gson
import com.melbenix.model.usercenter.UpdateVersionResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.melbenix.usercenter.model.UserCenterRepository
import com.orhanobut.logger.Logger

internal suspend fun appVersionRequest(repository: UserCenterRepository,versionCode:Int?)
        :UpdateVersionResponseBean?{
    // A null versionCode becomes the text "null" through Kotlin's nullable toString, so the
    // request is still sent.
    val baseResponse = repository.findAppVersion(versionCode.toString())
    if (baseResponse.isSuccess()) {
        // Yields null rather than an error when a successful response carries no source payload.
        return baseResponse.source()?.let { source->
            AesEncryptUtils.decryptAes(source)
                .also { Logger.t("-NET-").i(it) }
                .let {
                    Gson().fromJson(it,UpdateVersionResponseBean::class.java)
                }
        }
    } else
        throw ResponseThrowable(baseResponse.code(), baseResponse.msg())
}
