/*
 * Posts the initial reading preference through the repository; on success the body is decrypted,
 * logged and parsed into a loosely typed Gson value, otherwise a ResponseThrowable carrying the
 * response code and message is thrown.
 */
package com.melbenix.usercenter.viewmodel

import com.google.gson.Gson
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

suspend fun PreferenceSettingViewModel.postInitReadPreferenceRequest(): Any? {

    val response =
        repository.postInitReadPreference()
    return when (response.isSuccess()) {
        true ->{
            response.source()?.let {
                val decryptResponse=AesEncryptUtils.decryptAes(it)
                Logger.t("-NET-").i(decryptResponse)
                Gson().fromJson(decryptResponse, Any::class.java)
            }
        }
        else -> throw ResponseThrowable(response.code(), response.msg())
    }
}
