/*
 * Works the same way as the constant 7 fetch, but calls getUserConstant8: a failed response
 * throws, and otherwise the decrypted body becomes a ContantBena2.
 */
package com.melbenix.home.viewmodel

import com.google.gson.Gson
import com.melbenix.model.usercenter.ContantBena2
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

internal suspend fun HomeViewModel.fetchUserConstant8(): ContantBena2? {
    val resp = repository.getUserConstant8()
    if (!resp.isSuccess()) throw ResponseThrowable(resp.code(), resp.msg())
    // If the source or the decryption result is null, the function gives null, which
    // loadNoAdMemberLimit checks for.
    val decryptAes = resp.source()?.let { AesEncryptUtils.decryptAes(it) } ?: return null
    Logger.t("-NET-").i(decryptAes)
    return Gson().fromJson(decryptAes, ContantBena2::class.java)
}
