/*
 * Handles Google Play's answer to acknowledging a purchase, which
 * NewWalletViewModel.shuaxindingdan requests for every type other than 1. On OK it maps the type
 * and passes the purchase to owner.checkOrder together with the caller's onResult. Otherwise it
 * sends a failure event with position "13" to the Facebook, Google, SLS and UM reporters and goes
 * no further.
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

internal class AcknowledgeListener(
    private val type: Int,
    private val owner: NewWalletViewModel,
    private val purchase: Purchase,
    private val onResult: () -> Unit,
    private val context: Context
) : AcknowledgePurchaseResponseListener {
    override fun onAcknowledgePurchaseResponse(p0: BillingResult) {
        // Type 2 becomes order type 3, while 1 and every other value become 1, so type 5 is sent
        // as "1".
        var tType = 0
        when (type) {
            1 -> {
                tType = 1
            }
            2 -> {
                tType = 3
            }
            else -> {
                tType = 1

            }
        }


        if (p0.responseCode == BillingClient.BillingResponseCode.OK) {
            print("确定购买成功")


            owner.checkOrder(

                purchase.accountIdentifiers?.obfuscatedProfileId,
                purchase.orderId,
                tType.toString(),

                purchase.products[0],
                purchase.purchaseToken,
                onResult
            )


        } else {
            FaceBookReportUtils.googlePay(
                "13"
            )

            GoogleReportUtils.googlePay(
                "13"
            )

            // The response code follows the "13：" prefix, so code 6 is logged as "13：6".
            SLSReportUtils.payment(
                0,
                purchase.accountIdentifiers?.obfuscatedProfileId.toString(), "13：" + p0.responseCode,
                purchase.orderId
            )
            // Report parameters
            val map = HashMap<String, Any>()

            // The video fields take DeployBean's current values, and the amount is left empty.
            map["UM_Key_VideoName"] = DeployBean.UM_Key_VideoName.toString()
            map["UM_Key_VideoID"] = DeployBean.UM_Key_VideoID.toString()
            map["UM_Key_nEpisode"] = DeployBean.UM_Key_nEpisode.toString()
            map["UM_Key_PayPostion"] = "13"
            map["UM_Key_Amount"] = ""
            map["UM_Key_OrderNo"] = purchase.accountIdentifiers?.obfuscatedProfileId.toString()
            map["UM_Key_ThirdOrderNo"] = purchase.orderId.toString()
            map["UM_Key_SourcePage"] = "刷新订单"
            UMReportUtils.payment(context, map)

            print("确定购买失败")

        }

    }
}
