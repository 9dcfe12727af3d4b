/*
 * Binds a Play purchase to an order on the server by sending its profile id, order id and purchase
 * token, then returns the decrypted, parsed reply.
 */
package com.melbenix.usercenter.viewmodel

import com.android.billingclient.api.Purchase
import com.google.gson.Gson
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

private class ShuaxindingdanBindOrder(private val feedbackViewModel: FeedbackViewModel, private val purchase: Purchase) {
    suspend fun request(): Any? {
        // With no accountIdentifiers the chain yields null, so the text "null" is sent.
        val obfuscatedProfileId = purchase.accountIdentifiers?.obfuscatedProfileId.toString()
        val ordid = purchase.orderId.toString()
        val orderToken = purchase.purchaseToken
        val bindingOrderInfo = feedbackViewModel.repository.bindingOrderInfo(obfuscatedProfileId,ordid,orderToken)
        if (!bindingOrderInfo.isSuccess()) {
            throw ResponseThrowable(bindingOrderInfo.code(), bindingOrderInfo.msg())
        }
        // No source returns null; otherwise the decrypted JSON is logged and parsed.
        val source =  bindingOrderInfo.source?.let {
            val json = AesEncryptUtils.decryptAes(it)
            Logger.t("-NET-").i(json)
            val result = Gson().fromJson(json, Any::class.java)
            result
        }
        return source
    }
}
