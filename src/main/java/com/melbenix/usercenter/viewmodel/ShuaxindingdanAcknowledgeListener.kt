/*
 * Handles the billing client's answer to the acknowledge request made by
 * FeedbackViewModel.shuaxindingdan. On an OK response it passes the purchase to checkOrder, which
 * calls onResult once verification succeeds. Any other response sends failure events to four
 * reporting utilities and prints a message, and onResult is not called.
 */
package com.melbenix.usercenter.viewmodel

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

internal class ShuaxindingdanAcknowledgeListener(
    private val type: Int,
    private val model: FeedbackViewModel,
    private val purchase: Purchase,
    private val onResult: () -> Unit,
    private val mContext: Context
) : AcknowledgePurchaseResponseListener {
    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        // Type 1 maps to pay type 1 and type 2 to 3; any other value falls back to 1. checkOrder
        // receives it as a string.
        val payType = when (type) {
            1 -> 1
            2 -> 3
            else -> 1
        }
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            "确定购买成功".print()
            // Only the first product of the purchase is verified.
            model.checkOrder(
                purchase.accountIdentifiers?.obfuscatedProfileId,
                purchase.orderId,
                payType.toString(),
                purchase.products[0],
                purchase.purchaseToken,
                onResult
            )
        } else {
            FaceBookReportUtils.googlePay("13")
            GoogleReportUtils.googlePay("13")
            // The SLS event carries the billing response code after the "13：" prefix.
            SLSReportUtils.payment(
                0,
                "${purchase.accountIdentifiers?.obfuscatedProfileId}",
                "13：${billingResult.responseCode}",
                purchase.orderId

            )
            // The UM event takes video fields from DeployBean and leaves the amount empty.
            val paramPayment: MutableMap<String, Any> = HashMap()
            paramPayment["UM_Key_VideoName"] = "${DeployBean.UM_Key_VideoName}"
            paramPayment["UM_Key_VideoID"] = "${DeployBean.UM_Key_VideoID}"
            paramPayment["UM_Key_nEpisode"] = "${DeployBean.UM_Key_nEpisode}"
            paramPayment["UM_Key_PayPostion"] = "13"
            paramPayment["UM_Key_Amount"] = ""
            paramPayment["UM_Key_OrderNo"] = "${purchase.accountIdentifiers?.obfuscatedProfileId}"
            paramPayment["UM_Key_ThirdOrderNo"] = "${purchase.orderId}"
            paramPayment["UM_Key_SourcePage"] = "刷新订单"
            UMReportUtils.payment(mContext, paramPayment)

            "确定购买失败".print()
        }
    }

}
