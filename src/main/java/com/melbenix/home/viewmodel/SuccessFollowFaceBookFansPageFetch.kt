/*
 * Calls repository.successFollowFaceBookFansPage, AES-decrypts the response source, logs it under
 * the -NET- tag and parses it with Gson into a BaseBean.
 */
package com.melbenix.home.viewmodel

import com.google.gson.Gson
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.base.BaseBean
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

class SuccessFollowFaceBookFansPageFetch(val homeViewModel: HomeViewModel) {
    suspend operator fun invoke(): BaseBean? {
        val baseData = homeViewModel.repository.successFollowFaceBookFansPage()
        if (baseData.isSuccess()) {
            val source = baseData.source()
            if (source != null) {
                val decrypted = AesEncryptUtils.decryptAes(source)
                Logger.t("-NET-").i(decrypted)
                return Gson().fromJson<BaseBean>(
                    decrypted,
                    BaseBean::class.java
                )
            }
            // A successful response without a source gives null, not an error.
            return null
        } else {
            // Any non-success response becomes a ResponseThrowable with its code and message, so
            // callers must catch it.
            throw ResponseThrowable(baseData.code(), baseData.msg())
        }
    }
}
