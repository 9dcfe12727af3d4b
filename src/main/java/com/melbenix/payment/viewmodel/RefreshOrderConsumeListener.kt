/*
 * Handles Play Billing's reply to consuming a purchase found while refreshing orders. A failed
 * consume is only logged; on success, type becomes an order code and the purchase goes to the
 * wallet view model's checkOrder with onResult.
 */
package com.melbenix.payment.viewmodel

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.melbenix.config.tool.print

internal class RefreshOrderConsumeListener(
    private val type: Int,
    private val viewModel: WalletViewModel,
    private val purchase: Purchase,
    private val onResult: () -> Unit
): ConsumeResponseListener {
    override fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String) {
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            "消耗失败".print()
            // Neither checkOrder nor onResult runs after a failed consume.
            return
        }
        var code = 1
        // Type 2 becomes 3; every other type stays 1.
        when (type) {
            1 -> {
                code = 1
            }
            2 -> {
                code = 3
            }
        }
        "消耗成功".print()
        viewModel.checkOrder(
            purchase.accountIdentifiers?.obfuscatedProfileId,
            purchase.orderId,
            code.toString(),
            purchase.products[0],
            purchase.purchaseToken,
            onResult
        )
    }
}
