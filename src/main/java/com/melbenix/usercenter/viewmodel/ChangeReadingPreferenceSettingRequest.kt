/*
 * Calls the repository's set-preference endpoint; a successful response is decrypted, logged under
 * the "-NET-" tag and parsed by Gson, while a failed one is thrown as ResponseThrowable.
 */
package com.melbenix.usercenter.viewmodel

import com.google.gson.Gson
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

suspend fun PreferenceSettingViewModel.changeReadingPreferenceSettingRequest(): Any? {

    val response =
        repository.setUserPreference()
    return when (response.isSuccess()) {
        true ->
            response.source()?.let {
                val decryptResponse=AesEncryptUtils.decryptAes(it)
                Logger.t("-NET-").i(decryptResponse)
                Gson().fromJson(decryptResponse, Any::class.java)
            }
        else -> throw ResponseThrowable(response.code(), response.msg())
    }
}
