/*
 * Handles Google Play's answer to consuming a purchase, which shuaxindingdan requests for type 1.
 * On OK it maps the type to an order type and sends the purchase to owner.checkOrder with the
 * caller's onResult. On failure it only prints a message and reports nothing.
 */
package com.melbenix.payment.viewmodel

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.melbenix.config.tool.print

internal class ConsumeListener(
    private val type: Int,
    private val owner: NewWalletViewModel,
    private val purchase: Purchase,
    private val onResult: () -> Unit
) : ConsumeResponseListener {

    override fun onConsumeResponse(p0: BillingResult, p1: String) {
        if (p0.responseCode == BillingClient.BillingResponseCode.OK) {
            // This is the same mapping as AcknowledgeListener: 2 becomes 3 and every other value
            // becomes 1, so type 1 from shuaxindingdan is sent as "1".
            var tType = 0
            when (type) {
                1 -> {
                    tType = 1
                }
                2 -> {
                    tType = 3
                }
                else -> {
                    tType = 1
                }
            }
            print("消耗成功")

            owner.checkOrder(

                purchase.accountIdentifiers?.obfuscatedProfileId,
                purchase.orderId,
                tType.toString(),

                purchase.products[0],
                purchase.purchaseToken,
                onResult
            )


        } else {
            print("消耗失败")

        }
    }
}
