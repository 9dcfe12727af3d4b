/*
 * Sends a purchase's profile id, order id and token to the repository's order-binding call. A
 * successful reply's body is AES-decrypted, logged under "-NET-" and parsed by Gson into an
 * untyped value. A failed reply is thrown as ResponseThrowable with its code and message.
 */
package com.melbenix.drama.viewmodel

import com.android.billingclient.api.Purchase
import com.google.gson.Gson
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

suspend fun DiscoverDramaViewModel.bindOrder(purchase: Purchase): Any? {
    // A null accountIdentifiers or profile id is sent as the text "null", since toString is called
    // on the nullable value.
    repository.bindingOrderInfo(
        purchase.accountIdentifiers?.obfuscatedProfileId.toString(),
        purchase.orderId.toString(),
        purchase.purchaseToken
    ).let { response ->
        if (response.isSuccess()) {
            response.source()?.let {
                val ContentString = AesEncryptUtils.decryptAes(it)
                Logger.t("-NET-").i(ContentString)
                return Gson().fromJson(ContentString, Any::class.java)
            }
        } else {
            throw  ResponseThrowable(response.code(), response.msg())
        }
    }
    // Reached only when the reply succeeded but had no body.
    return null
}
