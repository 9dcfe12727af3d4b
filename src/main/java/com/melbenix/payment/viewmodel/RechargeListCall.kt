/*
 * Fetches the recharge list from the repository and turns it into a RechargeInfoResponseBean. It
 * throws ResponseThrowable with the server code and message when the response is not successful.
 */
package com.melbenix.payment.viewmodel

import com.google.gson.Gson
import com.melbenix.model.usercenter.RechargeInfoResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

internal class RechargeListCall(
    private val viewModel: NewWalletViewModel,
) {

    suspend fun execute(): RechargeInfoResponseBean? {
        val response = viewModel.repository.getRechargeList2(
            2,
        )

        if (!response.isSuccess()) {
            throw ResponseThrowable(response.code(), response.msg())
        }

        // Returns null when the response carries no source; otherwise the AES-decrypted JSON is
        // logged under -NET- and parsed with Gson.
        return response.source()?.let {
            val sourceDecode = AesEncryptUtils.decryptAes(it)
            Logger.t("-NET-").i(sourceDecode)
            Gson().fromJson(sourceDecode, RechargeInfoResponseBean::class.java)
        }
    }
}
