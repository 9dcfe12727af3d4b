/*
 * Requests changePendingReadingPreferences and decrypts a successful payload, then parses it with
 * no fixed schema. A failure throws ResponseThrowable carrying the response code and message.
 */
package com.melbenix.home.viewmodel

import com.google.gson.Gson
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

internal suspend fun HomeViewModel.fetchInitData(): Any? {
    return repository.changePendingReadingPreferences().run {
        if (isSuccess()) {
            source()?.let {
                val json = AesEncryptUtils.decryptAes(it)
                Logger.t("-NET-").i(json)
                // Parsing into Any lets Gson pick maps, lists, strings or numbers to match the
                // JSON's shape.
                return Gson().fromJson(json, Any::class.java)
            }
        } else {
            throw ResponseThrowable(code(), msg())
        }
    }
}
