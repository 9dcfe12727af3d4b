/*
 * Handles the billing client's answer to the consume request made by shuaxindingdan. An OK
 * response sends the purchase's first product to checkOrder. Any other response only prints a
 * message, so onResult is not called.
 */
package com.melbenix.usercenter.viewmodel

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.melbenix.config.tool.print

internal class ShuaxindingdanConsumeListener(private val type: Int, private val model: FeedbackViewModel, private val purchase: Purchase, private val onResult: () -> Unit) :
    ConsumeResponseListener {
    override fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {

            // Same mapping as the acknowledge listener: 1 stays 1, 2 becomes 3, any other value
            // becomes 1.
            val payType = when (type) {
                1 -> 1
                2 -> 3
                else -> 1
            }

            "消耗成功".print()
            model.checkOrder(
                purchase.accountIdentifiers?.obfuscatedProfileId,
                purchase.orderId,
                payType.toString(),
                purchase.products[0],
                purchase.purchaseToken,
                onResult
            )
        } else {
            "消耗失败".print()
        }
    }
}
