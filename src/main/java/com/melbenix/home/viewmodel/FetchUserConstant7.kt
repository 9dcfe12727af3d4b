/*
 * Loads user constant 7 from the repository, throws ResponseThrowable with the response code and
 * message on failure, then decrypts, logs and parses the body into ContantBena2.
 */
package com.melbenix.home.viewmodel

import com.google.gson.Gson
import com.melbenix.model.usercenter.ContantBena2
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

internal suspend fun HomeViewModel.fetchUserConstant7(): ContantBena2? {
    val resp = repository.getUserConstant7()
    if (!resp.isSuccess()) throw ResponseThrowable(resp.code(), resp.msg())
    // If the source or the decrypted text is null, the function returns null, so callers must
    // handle null.
    val decryptAes = resp.source()?.let { AesEncryptUtils.decryptAes(it) } ?: return null
    Logger.t("-NET-").i(decryptAes)
    return Gson().fromJson(decryptAes, ContantBena2::class.java)

}
