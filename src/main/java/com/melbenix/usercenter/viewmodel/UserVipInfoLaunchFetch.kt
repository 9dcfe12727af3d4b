/*
 * Calls the repository's getUserVipInfo and, on success, decrypts the source with AesEncryptUtils,
 * logs the plaintext under "-NET-" and parses it into a UserVipInfoResponseBean with Gson.
 */
package com.melbenix.usercenter.viewmodel

import com.google.gson.Gson
import com.melbenix.model.usercenter.UserVipInfoResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

class UserVipInfoLaunchFetch(
    private val mine: MineViewModel
) {
    suspend operator fun invoke(): UserVipInfoResponseBean? {
        val response = mine.repository.getUserVipInfo()
        return if (response.isSuccess()) {
            // A null source gives a null result.
            response.source()?.let {
                val decrypted = AesEncryptUtils.decryptAes(it)
                Logger.t("-NET-").i(decrypted)
                Gson().fromJson(decrypted, UserVipInfoResponseBean::class.java)
            }
        } else throw ResponseThrowable(response.code(), response.msg())
    }
}
