/*
 * Fetches the fans-page follow result, throws ResponseThrowable when the response fails, then
 * AES-decrypts, logs and parses the body into BaseBean.
 */
package com.melbenix.home.viewmodel

import com.google.gson.Gson
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.base.BaseBean
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

internal suspend fun HomeViewModel.fetchSuccessFollowFaceBookFansPage(): BaseBean? {

    val resp = repository.successFollowFaceBookFansPage()
    if (!resp.isSuccess()) throw ResponseThrowable(resp.code(), resp.msg())
    // If the source or the decryption result is null, the function returns null instead of
    // throwing.
    val decryptAes = resp.source()?.let { AesEncryptUtils.decryptAes(it) } ?: return null
    Logger.t("-NET-").i(decryptAes)
    return Gson().fromJson(decryptAes, BaseBean::class.java)
}
