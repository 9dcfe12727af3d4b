/*
 * Loads the recharge list for one recharge type from the repository and turns the response's
 * encrypted source into a RechargeInfoResponseBean.
 */
package com.melbenix.drama.viewmodel

import com.google.gson.Gson
import com.melbenix.drama.model.DramaRepository
import com.melbenix.model.usercenter.RechargeInfoResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

internal suspend fun fetchRechargeInfo(
    repository: DramaRepository,
    rechargeType: Int
): RechargeInfoResponseBean? {
    var model2: RechargeInfoResponseBean? = null
    val result = repository.getRechargeList3(rechargeType)
    // A failed result is thrown as a ResponseThrowable with the result's code and message, so a
    // null return never means failure.
    if (!result.isSuccess()) {
        throw ResponseThrowable(result.code(), result.msg())
    }
    val source = result.source()
    if (source != null) {
        // The response payload is AES-encrypted JSON
        val decryptAes = AesEncryptUtils.decryptAes(source)
        // The decrypted plain text is logged under the -NET- tag before parsing.
        Logger.t("-NET-").i(decryptAes)
        val responseBean = Gson().fromJson(decryptAes, RechargeInfoResponseBean::class.java)
        model2 = responseBean
    }
    // Stays null when a successful result has no source.
    return model2
}
