/*
 * Calls the repository's getUserInfo and, on success, decrypts the source with AesEncryptUtils,
 * logs the plaintext under the "-NET-" tag and parses it into a UserInfoResponseBean with Gson.
 */
package com.melbenix.usercenter.viewmodel

import com.google.gson.Gson
import com.melbenix.model.usercenter.UserInfoResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

class UserInfoLaunchFetch(
    private val mine: MineViewModel
) {
    suspend operator fun invoke(): UserInfoResponseBean? {
        val response = mine.repository.getUserInfo()
        return if (response.isSuccess()) {
            // A null source gives a null result rather than an error.
            response.source()?.let {
                val decrypted = AesEncryptUtils.decryptAes(it)
                Logger.t("-NET-").i(decrypted)
                Gson().fromJson(decrypted, UserInfoResponseBean::class.java)
            }
        } else {
            // The response's code and message are carried in the thrown ResponseThrowable.
            throw ResponseThrowable(response.code(), response.msg())
        }
    }
}
