/*
 * Handles the Play Billing consume result for type 1 purchases from RefreshOrderPurchaseWork. On
 * an OK response it forwards the same purchase fields as the acknowledge path to
 * viewModel.checkOrder. On failure it only prints a message: nothing is reported and onResult is
 * not invoked.
 */
package com.melbenix.usercenter.viewmodel

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.melbenix.config.tool.print

internal class RefreshOrderConsumeListener(
    private val type: Int,
    private val viewModel: FeedbackViewModel,
    private val purchase: Purchase,
    private val onResult: () -> Unit,
) : ConsumeResponseListener {
    override fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // The mapping matches the acknowledge listener. With the shown caller, type is always
            // 1 here, so "1" is sent.
            val num = when (type) {
                1 -> {
                    1
                }
                2 -> {
                    3
                }
                else -> {
                    1
                }
            }
            "消耗成功".print()
            viewModel.checkOrder(
                purchase.accountIdentifiers?.obfuscatedProfileId,
                purchase.orderId,
                num.toString(),
                purchase.products[0],
                purchase.purchaseToken,
                onResult
            )
        } else {
            "消耗失败".print()
        }
    }
}
