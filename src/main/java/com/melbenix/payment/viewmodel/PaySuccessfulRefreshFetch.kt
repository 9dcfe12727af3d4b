/*
 * Requests user account info from the repository and throws a ResponseThrowable carrying the
 * response code and message on failure; on success it decrypts the raw body, logs it under the
 * "-NET-" tag and parses it with Gson.
 */
package com.melbenix.payment.viewmodel

import com.google.gson.Gson
import com.melbenix.model.usercenter.BalanceInfoResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

class PaySuccessfulRefreshFetch(private val viewModel: PaymentViewModel) {
    suspend fun run(): BalanceInfoResponseBean? {
        val response = viewModel.repository.getUserAccountInfo()
        if (!response.isSuccess()) {
            throw ResponseThrowable(response.code(), response.msg())
        } else {
            val source = response.source()

            // A missing body yields null rather than an error.
            return source?.let {
                val body = AesEncryptUtils.decryptAes(it);
                Logger.t("-NET-").i(body)
                Gson().fromJson(body, BalanceInfoResponseBean::class.java)
            }
        }
    }
}
