/*
 * Fetches the user profile through queryProfile and parses a successful decrypted payload into
 * UserInfoResponseBean. A failed response throws ResponseThrowable.
 */
package com.melbenix.home.viewmodel

import com.google.gson.Gson
import com.melbenix.model.usercenter.UserInfoResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

internal suspend fun HomeViewModel.fetchUserInfo(): UserInfoResponseBean? {
    return repository.queryProfile().run {
        if (isSuccess()) {
            // Inside run, isSuccess, source, code and msg are all called on the repository's
            // result object.
            source()?.let {
                val json = AesEncryptUtils.decryptAes(it)
                Logger.t("-NET-").i(json)
                return Gson().fromJson(json, UserInfoResponseBean::class.java)
            }
        } else {
            throw ResponseThrowable(code(), msg())
        }
    }
}
