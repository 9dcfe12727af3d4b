/*
 * Loads the second recharge list from the repository on the calling coroutine, AES-decrypts the
 * response body, logs the plain text under the -NET- tag and parses it with Gson into a
 * RechargeInfoResponseBean.
 */
package com.melbenix.payment.viewmodel

import com.google.gson.Gson
import com.melbenix.model.usercenter.RechargeInfoResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

internal suspend fun rechargeList2Fetch(
    model: ExitPayDialogViewModel1,
    rechargeType: Int
): RechargeInfoResponseBean? {
    val baseData = model.repository.getRechargeList2(rechargeType)
    if (baseData.isSuccess()) {
        val source = baseData.source()
        if (source != null) {
            // 响应数据为 AES 加密内容,解密后再解析
            val decryptAesData = AesEncryptUtils.decryptAes(source)
            Logger.t("-NET-").i(decryptAesData)
            return Gson().fromJson(decryptAesData, RechargeInfoResponseBean::class.java)
        }
        // A successful response without a body yields null, and the caller then leaves its lists
        // untouched.
        return null
    } else {
        // A failed response is thrown as a ResponseThrowable carrying the server code and message.
        return throw ResponseThrowable(baseData.code(), baseData.msg())
    }
}
