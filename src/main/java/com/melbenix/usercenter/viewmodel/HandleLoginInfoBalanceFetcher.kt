/*
 * Fetches the user's account balance, then decrypts the AES-encrypted response body and parses it
 * into a BalanceInfoResponseBean.
 */
package com.melbenix.usercenter.viewmodel

import com.google.gson.Gson
import com.melbenix.model.usercenter.BalanceInfoResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

class HandleLoginInfoBalanceFetcher(private val viewModel: LoginAllViewModel) {

    suspend operator fun invoke(): BalanceInfoResponseBean? {
        val netResponse = viewModel.repository.getUserAccountInfo()
        // A failed response becomes a ResponseThrowable carrying the server's code and message.
        if (!netResponse.isSuccess()) {
            throw ResponseThrowable(netResponse.code(), netResponse.msg())
        }
        // A null body returns null, which the updater treats as nothing to apply.
        val source = netResponse.source() ?: return null
        val encryptAes = AesEncryptUtils.decryptAes(source)
        Logger.t("-NET-").i(encryptAes)
        return Gson().fromJson(encryptAes, BalanceInfoResponseBean::class.java)
    }
}
