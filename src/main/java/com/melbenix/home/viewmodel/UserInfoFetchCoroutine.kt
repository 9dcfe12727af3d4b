/*
 * Loads the user profile and throws a ResponseThrowable carrying the response code and message
 * when the response is unsuccessful. A successful body is AES-decrypted, logged under the "-NET-"
 * tag and parsed into a UserInfoResponseBean.
 */
package com.melbenix.home.viewmodel

import com.google.gson.Gson
import com.melbenix.model.usercenter.UserInfoResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

class UserInfoFetchCoroutine(private val homeViewModel: HomeViewModel) {
    suspend operator fun invoke(): UserInfoResponseBean? {
        return homeViewModel.repository.queryProfile().let { response ->
            if (!response.isSuccess()) {
                throw ResponseThrowable(response.code(), response.msg())
            }
            // A null source returns null, and UserInfoIoCoroutine then skips the account update.
            response.source()?.let {
                val resp = AesEncryptUtils.decryptAes(it)
                Logger.t("-NET-").i(resp)
                Gson().fromJson(resp, UserInfoResponseBean::class.java)
            }
        }
    }
}
