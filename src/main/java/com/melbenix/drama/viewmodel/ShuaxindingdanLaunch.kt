/*
 * Assembles the settle, failure and dialog-dismiss steps for a purchase and hands them to
 * baseModel.handleException as its three blocks. Two Purchase objects are passed: purchase is the
 * one reported to the backend, while clientPurchase supplies the token that is consumed or
 * acknowledged.
 */
package com.melbenix.drama.viewmodel

import android.content.Context
import com.android.billingclient.api.Purchase
import com.melbenix.network.base.BaseViewModel

class ShuaxindingdanLaunch(
    private val baseModel: BaseViewModel,
    private val isShowDialog: Boolean,
    private val viewModel: DiscoverDramaViewModel,
    private val purchase: Purchase,
    private val type: Int,
    private val clientPurchase: Purchase,
    private val context: Context
) {
    suspend operator fun invoke() {
        val request = ShuaxindingdanSettle(viewModel, purchase, type, clientPurchase, context)
        val onError = ShuaxindingdanFailure()
        val onComplete = ShuaxindingdanDismissDialog(isShowDialog, baseModel)
        baseModel.handleException(
            { request() }, { onError(it) },
            { onComplete() }
        )
    }
}
