/*
 * Fetches the recharge list for one recharge type, decrypts the returned payload with AES, logs it
 * and parses it with Gson into a response bean.
 */
package com.melbenix.payment.viewmodel

import com.google.gson.Gson
import com.melbenix.model.usercenter.RechargeInfoResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

class RechargeListFetch(private val model: ExitPayDialogViewModel1, private val rechargeType: Int) {

    suspend fun fetch(): RechargeInfoResponseBean? {
        // 发起请求
        val response = model.repository.getRechargeList3(rechargeType)
        // Stays null unless a successful response carries a body, so callers get a bean, null, or
        // a ResponseThrowable holding the server code and message.
        var result: RechargeInfoResponseBean? = null
        // 分析请求成功的结果
        if (response.isSuccess()) {
            // A successful response with no body returns null rather than throwing.
            response.source()?.let {
                // 解密
                val decryptStr = AesEncryptUtils.decryptAes(it)
                Logger.t("-NET-").i(decryptStr)
                result = Gson().fromJson(decryptStr, RechargeInfoResponseBean::class.java)
            }
        } else {
            // 结果请求失败，就抛异常
            throw ResponseThrowable(response.code(), response.msg())
        }
        return result
    }
}
