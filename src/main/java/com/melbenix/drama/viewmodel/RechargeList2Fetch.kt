/*
 * Asks the view model's repository for the recharge list of one recharge type and parses the
 * payload into a RechargeInfoResponseBean. A failed response is thrown as ResponseThrowable, and a
 * missing body yields null.
 */
package com.melbenix.drama.viewmodel

import com.google.gson.Gson
import com.melbenix.model.usercenter.RechargeInfoResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

internal class RechargeList2Fetch(
    private val viewModel: ExitPayDialogViewModel,
    private val rechargeType: Int
) {
    suspend fun fetch(): RechargeInfoResponseBean? {
        val response = viewModel.repository.getRechargeList2(rechargeType)
        // The thrown code and message pass straight through to the caller, since nothing in fetch
        // catches them.
        if (!response.isSuccess) throw ResponseThrowable(response.code(), response.msg())
        // The payload arrives AES-encrypted and is decrypted before parsing
        return response.source()?.let {
            val json = AesEncryptUtils.decryptAes(it)
            Logger.t("-NET-").i(json)
            Gson().fromJson(json, RechargeInfoResponseBean::class.java)
        }
    }
}
