/*
 * Fetches the constant behind getUserConstant9 as a ContantBena2 without switching dispatcher, so
 * the caller picks the thread.
 */
package com.melbenix.home.viewmodel

import com.google.gson.Gson
import com.melbenix.model.usercenter.ContantBena2
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

suspend fun HomeViewModel.fetchUserConstant9() : ContantBena2? {
        val requestBena = repository.getUserConstant9()
        if (requestBena.isSuccess()) {
            val responseBody =
                requestBena.source()
            // A null source skips parsing and ends in the null return below.
            responseBody?.let {
                val json = AesEncryptUtils.decryptAes(it)
                Logger.t("-NET-").i(json)
                return Gson().fromJson(
                    json,
                    ContantBena2::class.java
                )
            }
        } else {
            // Failure surfaces as ResponseThrowable with the response code and message instead of
            // null.
            throw ResponseThrowable(
                requestBena.code(),
                requestBena.msg()
            )
        }
        return null
}
