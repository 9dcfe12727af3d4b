/*
 * Fetches the account balance: the body is decrypted, logged under "-NET-" and parsed into a
 * BalanceInfoResponseBean, which getUserAccountInfo passes to AccountBean.
 */
package com.melbenix.usercenter.viewmodel

import com.google.gson.Gson
import com.melbenix.model.usercenter.BalanceInfoResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.melbenix.usercenter.model.UserCenterRepository
import com.orhanobut.logger.Logger

//账户信息
suspend fun userAccountInfoRequest(repository: UserCenterRepository) = with(repository.getUserAccountInfo()) {
    // A failed status throws ResponseThrowable carrying the server's code and message.
    if (isSuccess()) {
        source()?.let {
            val decode = AesEncryptUtils.decryptAes(it)
            Logger.t("-NET-").i(decode)
            Gson().fromJson(decode, BalanceInfoResponseBean::class.java)
        }
    } else
        throw ResponseThrowable(code(), msg())
}
