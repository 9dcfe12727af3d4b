/*
 * Requests the current user check info, decrypts and logs the body, and parses it into a
 * UserCheckInfoResponseBean, returning null when there is no source.
 */
package com.melbenix.usercenter.viewmodel

import com.google.gson.Gson
import com.melbenix.model.home.UserCheckInfoResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.melbenix.usercenter.model.UserCenterRepository
import com.orhanobut.logger.Logger

internal suspend fun logoutCheckUserInfo(repository: UserCenterRepository): UserCheckInfoResponseBean?{
    val response = repository.checkUserInfo()
    // Throwing here makes logout report onResult(false), since logout catches every Throwable.
    if (!response.isSuccess()){
        throw ResponseThrowable(response.code(), response.msg())
    }
    // The payload arrives AES-encrypted
    response.source()?.let {
        val str = AesEncryptUtils.decryptAes(it)
        Logger.t("-NET-").i(str)
        return Gson().fromJson(str, UserCheckInfoResponseBean::class.java)
    }
    return null
}
