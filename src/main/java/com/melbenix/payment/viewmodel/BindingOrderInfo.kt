/*
 * Binds a Google Play purchase to a server order on the IO dispatcher and throws ResponseThrowable
 * when the response is not successful. Otherwise it decrypts, logs and Gson-parses the response
 * source, returning that object, or null when there is no source.
 */
package com.melbenix.payment.viewmodel

import com.android.billingclient.api.Purchase
import com.google.gson.Gson
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.base.BaseResponse
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//请求接口结果
suspend fun WalletViewModel.requestBindingOrderInfo(purchase: Purchase) = withContext(Dispatchers.IO) {
    // A missing profile id becomes the literal string "null" through toString.
    val userId = purchase.accountIdentifiers?.obfuscatedProfileId.toString()
    val orderId = purchase.orderId.toString()
    val bindingOrderInfo = repository.bindingOrderInfo(userId, orderId, purchase.purchaseToken)
    if (!bindingOrderInfo.isSuccess()) {
        throw ResponseThrowable(bindingOrderInfo.code(), bindingOrderInfo.msg())
    }
    //解密
    bindingOrderInfo.source()?.let { source ->
        val decryptAes = AesEncryptUtils.decryptAes(source)
        Logger.t("-NET-").i(decryptAes)
        Gson().fromJson(decryptAes, Object::class.java)
    }
}
