/*
 * Holds what a refresh-order coroutine needs. invokeSuspend builds a RefreshOrderAction from these
 * values and passes it to the base view model's handleException, together with an error handler
 * and a dialog handler that is set up from isShowDialog and the model.
 */
package com.melbenix.payment.viewmodel

import android.content.Context

import com.android.billingclient.api.Purchase
import com.melbenix.network.base.BaseViewModel

internal class RefreshOrderSuspendLambda(
    private val model: BaseViewModel,
    private val isShowDialog: Boolean,
    private val viewModel: WalletViewModel,
    private val purchase: Purchase,
    private val type: Int,
    private val capturedPurchase: Purchase,
    private val onResult: () -> Unit,
    private val context: Context
) {
    suspend fun invokeSuspend() {
        model.handleException(
            RefreshOrderAction(
                viewModel, purchase, type, capturedPurchase, viewModel, onResult, context
            ),
            RefreshOrderErrorHandler(),
            RefreshOrderDialogHandler(isShowDialog, model),
        )
    }
}
