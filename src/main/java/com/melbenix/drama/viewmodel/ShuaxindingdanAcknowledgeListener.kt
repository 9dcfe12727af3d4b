/*
 * Handles the Play Billing acknowledge result for a purchase. When the response code is 0 (OK), it
 * passes the profile id, order id, mapped type id, first product id and token to the view model's
 * checkOrder. Any other code is reported with position "13" through the Facebook, Google, SLS and
 * UMReportUtils reporters, and a message is printed.
 */
package com.melbenix.drama.viewmodel

import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.melbenix.businesslayerlib.global.bean.DeployBean
import com.melbenix.businesslayerlib.reoprt.FaceBookReportUtils
import com.melbenix.businesslayerlib.reoprt.GoogleReportUtils
import com.melbenix.businesslayerlib.reoprt.SLSReportUtils
import com.melbenix.businesslayerlib.reoprt.UMReportUtils
import com.melbenix.config.tool.print

/**
 * The context is used only by the UMReportUtils report.
 */
internal class ShuaxindingdanAcknowledgeListener(
    var type: Int,
    val model: DiscoverDramaViewModel,
    val purchase: Purchase,
    var context: Context
) : AcknowledgePurchaseResponseListener {

    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        // type 2 maps to 3, while type 1 or any other value stays at 1.
        var typeId = 1
        if (type == 1) {

        } else if (type == 2) {
            typeId = 3
        }
        if (billingResult.responseCode == 0) {
            "确定购买成功".print()
            // Only products[0] is forwarded, so a purchase with several products passes on just
            // its first id.
            model.checkOrder(
                purchase.accountIdentifiers?.obfuscatedProfileId,
                purchase.orderId,
                typeId.toString(),
                purchase.products[0],
                purchase.purchaseToken
            )
        } else {
            FaceBookReportUtils.googlePay("13")
            GoogleReportUtils.googlePay("13")
            // The message joins "13：" (full-width colon) with the response code, so code 6 gives
            // "13：6".
            SLSReportUtils.payment(0,purchase.accountIdentifiers?.obfuscatedProfileId.toString(),"13："+ billingResult.responseCode,purchase.orderId)
            val map = HashMap<String, Any>()
            map["UM_Key_VideoName"] = DeployBean.UM_Key_VideoName.toString()
            map["UM_Key_VideoID"] = DeployBean.UM_Key_VideoID.toString()
            map["UM_Key_nEpisode"] = DeployBean.UM_Key_nEpisode.toString()
            map["UM_Key_PayPostion"] = "13"
            map["UM_Key_Amount"] = ""
            // The order-number key carries the profile id, and the third-party key carries the
            // Play order id.
            map["UM_Key_OrderNo"] = purchase.accountIdentifiers?.obfuscatedProfileId.toString()
            map["UM_Key_ThirdOrderNo"] = purchase.orderId.toString()
            map["UM_Key_SourcePage"] = "刷新订单"
            UMReportUtils.payment(context, map)
            "确定购买失败".print()
        }
    }
}
