/*
 * Reports a purchase's profile id, order id and token through the view model's repository, then
 * decrypts the reply and parses it with Gson into a generic object, or returns null when the body
 * is empty.
 */
package com.melbenix.drama.viewmodel

import com.android.billingclient.api.Purchase
import com.google.gson.Gson
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

class BindingOrderInfoBlock(private val viewModel: DiscoverDramaViewModel, private val purchase: Purchase) {
    suspend operator fun invoke(): Any? {
        // String templates turn a null profile id or order id into the text "null" instead of
        // failing.
        val response =
            viewModel.repository.bindingOrderInfo("${purchase.accountIdentifiers?.obfuscatedProfileId}", "${purchase.orderId}", purchase.purchaseToken)
        if (response.isSuccess()) {
            return response.source()?.let {
                val de = AesEncryptUtils.decryptAes(it)
                Logger.t("-NET-").i(de)
                Gson().fromJson(de, Any::class.java)
            }
        } else {
            throw ResponseThrowable(response.code(), response.msg())
        }
    }
}
