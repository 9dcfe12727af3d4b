/*
 * Runs the refresh-order flow through BaseViewModel.handleException, passing three callbacks in
 * order. RefreshOrderPurchaseWork is the work, RefreshOrderFailureHandler handles a
 * ResponseThrowable and RefreshOrderDismissDialog dismisses the dialog. Every constructor value
 * passes through unchanged. purchase is the one checked with the server, while consumePurchase is
 * the one consumed or acknowledged and then sent to checkOrder.
 */
package com.melbenix.usercenter.viewmodel

import android.content.Context

import com.android.billingclient.api.Purchase
import com.melbenix.network.base.BaseViewModel

internal class RefreshOrderLaunch(
    private val model: BaseViewModel,
    private val isShowDialog: Boolean,
    private val viewModel: FeedbackViewModel,
    private val purchase: Purchase,
    private val type: Int,
    private val consumePurchase: Purchase,
    private val onResult: () -> Unit,
    private val context: Context,
) {
    suspend fun run() {
        model.handleException(
            RefreshOrderPurchaseWork(
                viewModel = viewModel,
                purchase = purchase,
                type = type,
                consumePurchase = consumePurchase,
                onResult = onResult,
                context = context,
            )::invoke,
            RefreshOrderFailureHandler()::invoke,
            RefreshOrderDismissDialog(isShowDialog, model)::invoke,
        )
    }
}
