/*
 * Fetches the user's conduct info, decrypts the AES payload, logs it under the -NET- tag and
 * parses it with Gson into a response bean.
 */
package com.melbenix.payment.viewmodel

import com.google.gson.Gson
import com.melbenix.model.usercenter.UserConductResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

class UserConductInfoFetch(private val model: ExitPayDialogViewModel1) {

    suspend fun fetch(): UserConductResponseBean? {
        // 发起请求
        val response = model.repository.getUserConductInfo()
        var result: UserConductResponseBean? = null
        // 分析请求成功的结果
        if (response.isSuccess()) {
            // A successful response without a body returns null; a failed one throws
            // ResponseThrowable with the server code and message instead.
            response.source()?.let {
                // 解密
                val decryptStr = AesEncryptUtils.decryptAes(it)
                Logger.t("-NET-").i(decryptStr)
                result = Gson().fromJson(decryptStr, UserConductResponseBean::class.java)
            }
        } else {
            // 结果请求失败，就抛异常
            throw ResponseThrowable(response.code(), response.msg())
        }
        return result
    }
}
