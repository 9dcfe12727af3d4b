/*
 * Settles a Play purchase by first reporting purchase to the backend, then consuming or
 * acknowledging clientPurchase through the shared billing client. The backend call is awaited on
 * the IO dispatcher, so a ResponseThrowable thrown there ends the method before anything is
 * consumed or acknowledged.
 */
package com.melbenix.drama.viewmodel

import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.melbenix.payment.tool.PayHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShuaxindingdanSettle(
    private val viewModel: DiscoverDramaViewModel,
    private val purchase: Purchase,
    private val type: Int,
    private val clientPurchase: Purchase,
    private val context: Context
) {
    suspend operator fun invoke() {
        // 后台绑定订单信息
        withContext(Dispatchers.IO) { BindingOrderInfoBlock(viewModel, purchase).invoke() }
        // A type of 1 is consumed, so the item can be bought again, and any other type is only
        // acknowledged.
        if (type == 1) {
            // If googlePayClient is null, nothing is settled and no error is raised.
            PayHelper.googlePayClient?.consumeAsync(
                ConsumeParams.newBuilder().setPurchaseToken(clientPurchase.purchaseToken).build(),
                ShuaxindingdanConsumeListener(type, viewModel, clientPurchase)
            )
        } else {
            PayHelper.googlePayClient?.acknowledgePurchase(
                AcknowledgePurchaseParams.newBuilder().setPurchaseToken(clientPurchase.purchaseToken).build(),
                ShuaxindingdanAcknowledgeListener(type, viewModel, clientPurchase, context)
            )
        }
    }
}
