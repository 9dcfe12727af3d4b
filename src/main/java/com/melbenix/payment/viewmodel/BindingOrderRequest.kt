/*
 * Registers a Google Play purchase with the server before it is consumed or acknowledged. It
 * decrypts, logs and Gson-parses the payload into an untyped value, which shuaxindingdan discards.
 * Failure throws ResponseThrowable, and an empty payload gives null.
 */
package com.melbenix.payment.viewmodel

import com.android.billingclient.api.Purchase
import com.google.gson.Gson
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.melbenix.payment.model.PaymentRepository
import com.orhanobut.logger.Logger

@Throws(ResponseThrowable::class)
internal suspend fun bindingOrderRequest(
    repository: PaymentRepository,
    purchase: Purchase
): Any? {

    // A null profile id or order id is sent as the text "null", because toString is called on the
    // nullable value.
    val body = repository.bindingOrderInfo(
        purchase.accountIdentifiers?.obfuscatedProfileId.toString(),
        purchase.orderId.toString(),
        purchase.purchaseToken
    )
    if (body.isSuccess()) {
        body.source()?.let {
            val jsonStr = AesEncryptUtils.decryptAes(it)
            Logger.t("-NET-").i(jsonStr)
            return Gson().fromJson(
                jsonStr,
                Any::class.java
            )
        }
    } else {
        throw ResponseThrowable(body.code(), body.msg())
    }
    return null
}
