/*
 * Requests the user check info and turns a failed response into a ResponseThrowable with its code
 * and message. It then decrypts the source, logs it under the -NET- tag and parses it into
 * UserCheckInfoResponseBean.
 */
package com.melbenix.usercenter.viewmodel

import com.google.gson.Gson
import com.melbenix.model.home.UserCheckInfoResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

internal suspend fun LoginAllViewModel.fetchUserCheckInfo(): UserCheckInfoResponseBean? {
    val response = repository.checkUserInfo()
    if (!response.isSuccess()) {
        throw ResponseThrowable(response.code(), response.msg())
    }
    val encryptedSource = response.source()
    if (encryptedSource != null) {
        val realUserInfoSource = AesEncryptUtils.decryptAes(encryptedSource)
        Logger.t("-NET-").i(realUserInfoSource)
        return Gson().fromJson(realUserInfoSource, UserCheckInfoResponseBean::class.java)
    }
    // Reached only when a successful response carries no source.
    return null
}
