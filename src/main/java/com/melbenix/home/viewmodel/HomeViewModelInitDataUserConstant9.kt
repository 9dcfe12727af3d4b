/*
 * Fetches user constant 9, throws ResponseThrowable when the call fails, and otherwise returns the
 * AES-decrypted body parsed as ContantBena2, or null when there is no body.
 */
package com.melbenix.home.viewmodel

import com.google.gson.Gson
import com.melbenix.model.usercenter.ContantBena2
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

private suspend fun HomeViewModel.initDataUserConstant9(): ContantBena2? {
    val results = repository.getUserConstant9()
    if (!results.isSuccess()) {
        throw ResponseThrowable(results.code(), results.msg())
    }
    results.source()?.let {
        val decrypted = AesEncryptUtils.decryptAes(it)
        // The decrypted text is logged under the "-NET-" tag before parsing.
        Logger.t("-NET-").i(decrypted)
        return Gson().fromJson(
            decrypted,
            ContantBena2::class.java
        )
    }
    return null
}
