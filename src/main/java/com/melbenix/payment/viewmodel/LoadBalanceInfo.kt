/*
 * Fetches account info from the repository, AES-decrypts its source, logs the plain text and
 * parses it into BalanceInfoResponseBean.
 */
package com.melbenix.payment.viewmodel

import com.google.gson.Gson
import com.melbenix.model.usercenter.BalanceInfoResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

//读取用户中心信息
suspend fun NewWalletViewModel.loadBalanceInfo(): BalanceInfoResponseBean? {
    val response = repository.getUserAccountInfo()
    if (response.isSuccess()) {
        val decryptStr = response.source()?.run {
            AesEncryptUtils.decryptAes(this).apply {
                Logger.t("-NET-").i(this)
            }
        }
        return decryptStr?.let { Gson().fromJson(it, BalanceInfoResponseBean::class.java) }
    } else {
        // A failed response throws instead of returning null, so null means success with no
        // decrypted text; callers such as launchInitData route the throwable to their error
        // handler.
        throw ResponseThrowable(response.code(), response.msg())
    }
}
