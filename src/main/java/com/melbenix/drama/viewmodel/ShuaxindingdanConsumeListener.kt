/*
 * Handles the Play Billing consume result for a purchase. Only a response code of 0 (OK) leads to
 * checkOrder, using the same type-to-id mapping as the acknowledge listener. A failed consume
 * prints a message and sends no reports.
 */
package com.melbenix.drama.viewmodel

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.melbenix.config.tool.print

internal class ShuaxindingdanConsumeListener(
    val type: Int,
    val model: DiscoverDramaViewModel,
    val purchase: Purchase,
) : ConsumeResponseListener {
    override fun onConsumeResponse(
        billingResult: BillingResult,
        purchaseToken: String
    ) {


        if (billingResult.responseCode == 0) {
            // type 2 gives typeId 3, and 1 or any other value gives 1.
            var typeId = 1
            if (type == 1) {

            } else if (type == 2) {
                typeId = 3
            }
            "消耗成功".print()
            // The token comes from the stored purchase, not from the callback's purchaseToken
            // argument.
            model.checkOrder(
                purchase.accountIdentifiers?.obfuscatedProfileId,
                purchase.orderId,
                typeId.toString(),
                purchase.products[0],
                purchase.purchaseToken
            )
        } else {

            "消耗失败".print()
        }
    }
}
