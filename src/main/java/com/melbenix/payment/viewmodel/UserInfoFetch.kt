/*
 * Requests user info, AES-decrypts the payload, logs it and parses it into a UserInfoResponseBean.
 */
package com.melbenix.payment.viewmodel

import com.google.gson.Gson
import com.melbenix.model.usercenter.UserInfoResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.userInfoFetch(viewModel: NewWalletViewModel): UserInfoResponseBean? {
    val response = viewModel.repository.getUserInfo()
    //接口失败处理
    if (response.isSuccess()) {
        // A successful response with no payload returns null rather than throwing.
        val data = response.source()
        var resultBean: UserInfoResponseBean? = null
        if (data != null) {
            val decryptAes = AesEncryptUtils.decryptAes(data)
            Logger.t("-NET-").i(decryptAes)
            // The decrypted text is parsed as JSON matching UserInfoResponseBean.
            resultBean = Gson().fromJson(decryptAes, UserInfoResponseBean::class.java)
        }
        return resultBean
    } else {
        // A failed response becomes a ResponseThrowable carrying the server's code and message.
        throw ResponseThrowable(response.code(), response.msg())
    }
}
