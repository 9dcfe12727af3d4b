/*
 * Binds an order with the server, then consumes the purchase when purchaseType is 1 or
 * acknowledges it otherwise. Each billing call gets a listener that carries purchaseType, this
 * view model, the purchase and onResult.
 */
package com.melbenix.payment.viewmodel

import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.melbenix.payment.tool.PayHelper

suspend fun WalletViewModel.consumeOrAcknowledgePurchase(
    purchaseType: Int,  // 1 消耗，其他确认
    userApiResult: Purchase, //用于绑定订单
    purchase: Purchase?,  //需要消耗或确认的订单
    onResult: () -> Unit, //结果回调
    context: Context
) {
    // This runs first, and when the server binding fails it throws, so neither consume nor
    // acknowledge happens.
    requestBindingOrderInfo(userApiResult)
    if (purchaseType == 1) {  //消耗已经支付链接
        // If googlePayClient is null, no billing call is made, and a null purchase throws at
        // purchase!!.
        PayHelper.googlePayClient?.consumeAsync(
            ConsumeParams.newBuilder().setPurchaseToken(purchase!!.purchaseToken).build(),
            ShuaxindingdanConsumeListener(purchaseType, this, purchase, onResult)
        )
    } else { //确认支付链接
        PayHelper.googlePayClient?.acknowledgePurchase(
            AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase!!.purchaseToken).build(),
            ShuaxindingdanAcknowledgeListener(purchaseType, this, purchase, onResult, context)
        )
    }

}
