package com.melbenix.usercenter.viewmodel

import com.google.gson.Gson
import com.melbenix.model.usercenter.CheckOrderPayInfoResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.melbenix.usercenter.model.UserCenterRepository
import com.orhanobut.logger.Logger

/**
 * Returns null when the successful response has no body; a failed response throws.
 */
internal suspend fun UserCenterRepository.checkOrderFetchPayInfo(
    productId: String,
    orderType: String,
    orderId: String,
    outOrderId: String,
    payToken: String
): CheckOrderPayInfoResponseBean? {
    val result =
        checkOrderPay(productId.toString(), orderType.toString(), orderId.toString(), outOrderId.toString(), payToken)
    return if (result.isSuccess()) {
        val jsonStr = result.source()
        jsonStr?.let {
            // The payload arrives AES-encrypted; decrypt before parsing the JSON
            val decrypted = AesEncryptUtils.decryptAes(it)
            Logger.t("-NET-").i(decrypted)
            val gson = Gson()
            // Returning here exits the function with the parsed bean.
            return gson.fromJson(decrypted, CheckOrderPayInfoResponseBean::class.java)
        }
    } else {
        // Carries the server code and message to the launcher's error handler.
        throw ResponseThrowable(result.code(), result.msg())
    }
}
