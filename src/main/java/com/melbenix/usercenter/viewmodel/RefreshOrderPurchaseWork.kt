/*
 * Verifies a purchase with the server and then settles it with Play Billing.
 * viewModel.checkPurchaseOrder runs first, after which consumePurchase's token is either consumed
 * or acknowledged. The matching listener then calls checkOrder. If PayHelper.googlePayClient is
 * null, the safe call skips the billing step, no listener fires and onResult is never called.
 */
package com.melbenix.usercenter.viewmodel

import android.content.Context

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.melbenix.payment.tool.PayHelper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RefreshOrderPurchaseWork(
    private val viewModel: FeedbackViewModel,
    private val purchase: Purchase,
    private val type: Int,
    private val consumePurchase: Purchase,
    private val onResult: () -> Unit,
    private val context: Context,
) {
    suspend fun invoke(scope: CoroutineScope) {
        // The IO call is awaited, so the billing request is issued only after checkPurchaseOrder
        // returns. Anything it throws ends invoke before billing and reaches handleException's
        // failure callback.
        withContext(Dispatchers.IO) {
            viewModel.checkPurchaseOrder(purchase)
        }
        // Type 1 purchases are consumed, all others are only acknowledged
        if (type == 1) {
            // Both listeners receive consumePurchase, not purchase, so checkOrder reports the
            // purchase whose token was settled.
            PayHelper.googlePayClient?.consumeAsync(
                ConsumeParams.newBuilder()
                    .setPurchaseToken(consumePurchase.purchaseToken)
                    .build(),
                RefreshOrderConsumeListener(type, viewModel, consumePurchase, onResult)
            )
        } else {
            PayHelper.googlePayClient?.acknowledgePurchase(
                AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(consumePurchase.purchaseToken)
                    .build(),
                RefreshOrderAcknowledgeListener(type, viewModel, consumePurchase, onResult, context)
            )
        }
    }
}
