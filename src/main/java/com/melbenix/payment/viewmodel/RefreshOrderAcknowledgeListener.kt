/*
 * Handles Play Billing's reply to acknowledging a purchase found while refreshing orders. On
 * success, it turns type into an order code and passes the purchase and onResult to the wallet
 * view model's checkOrder. On any other response, it sends failure events with payment position 13
 * to four reporting utilities and never calls onResult.
 */
package com.melbenix.payment.viewmodel

import android.content.Context

import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.melbenix.businesslayerlib.global.bean.DeployBean
import com.melbenix.businesslayerlib.reoprt.FaceBookReportUtils
import com.melbenix.businesslayerlib.reoprt.GoogleReportUtils
import com.melbenix.businesslayerlib.reoprt.SLSReportUtils
import com.melbenix.businesslayerlib.reoprt.UMReportUtils
import com.melbenix.config.tool.print

import java.util.HashMap

/**
 * 上报还未完成的订单给googleplay上报完成请求
 */
internal class RefreshOrderAcknowledgeListener(
    private val type: Int,
    private val viewModel: WalletViewModel,
    private val purchase: Purchase,
    private val onResult: () -> Unit,
    private val context: Context
): AcknowledgePurchaseResponseListener {
    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        // Type 1 gives code 1 and type 2 gives code 3; any other type keeps the default, so type 5
        // is sent as "1".
        var code = 1
        when (type) {
            1 -> {
                code = 1
            }
            2 -> {
                code = 3
            }
        }
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            "确定购买成功".print()
            viewModel.checkOrder(
                purchase.accountIdentifiers?.obfuscatedProfileId,
                purchase.orderId,
                code.toString(),
                purchase.products[0],
                purchase.purchaseToken,
                onResult
            )
            // Returning here stops a successful acknowledge from also being reported as a failure
            // below.
            return
        }
        //投放统计数据
        FaceBookReportUtils.googlePay("13")
        GoogleReportUtils.googlePay("13")
        // The detail joins 13 with the response code, e.g. "13：6" for ERROR; a missing profile id
        // becomes the text "null" because toString runs on the nullable value.
        SLSReportUtils.payment( 0, purchase.accountIdentifiers?.obfuscatedProfileId.toString(),"13：${billingResult.responseCode}", purchase.orderId)
        val map: MutableMap<String, Any> = HashMap()
        // Video name, id and episode are read from the global DeployBean when the reply arrives.
        map["UM_Key_VideoName"] = DeployBean.UM_Key_VideoName.toString()
        map["UM_Key_VideoID"] = DeployBean.UM_Key_VideoID.toString()
        map["UM_Key_nEpisode"] = DeployBean.UM_Key_nEpisode.toString()
        map["UM_Key_PayPostion"] = "13"
        map["UM_Key_Amount"] = ""
        // The order-number key carries the profile id, while the Play order id goes under the
        // third-party key.
        map["UM_Key_OrderNo"] = (purchase.accountIdentifiers?.obfuscatedProfileId.toString())
        map["UM_Key_ThirdOrderNo"] = purchase.orderId.toString()
        map["UM_Key_SourcePage"] = "刷新订单"
        UMReportUtils.payment(context,map)
        "确定购买失败".print()
    }
}
