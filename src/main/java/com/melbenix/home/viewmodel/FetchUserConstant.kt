/*
 * Loads user constants. A successful payload is decrypted, logged and parsed into ContantBena, and
 * a failure throws ResponseThrowable built from code() and msg().
 */
package com.melbenix.home.viewmodel

import com.google.gson.Gson
import com.melbenix.model.usercenter.ContantBena
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

internal suspend fun HomeViewModel.fetchUserConstant(): ContantBena? {
    return repository.getUserConstant().run {
        if (isSuccess()) {
            source()?.let {
                // Decryption runs before logging, so the log holds readable JSON rather than the
                // encrypted source.
                val json = AesEncryptUtils.decryptAes(it)
                Logger.t("-NET-").i(json)
                return Gson().fromJson(json, ContantBena::class.java)
            }
        } else {
            throw ResponseThrowable(code(), msg())
        }
    }
}
