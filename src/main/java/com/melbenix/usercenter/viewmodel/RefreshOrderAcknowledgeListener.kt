/*
 * Handles the Play Billing acknowledge result for a refreshed order. RefreshOrderPurchaseWork
 * creates it for every type except 1. On an OK response it sends the purchase's profile id, order
 * id, a quantity code derived from type, first product id and token to viewModel.checkOrder, which
 * receives onResult. Any other response code is reported as a payment failure at position "13" to
 * the Facebook, Google, SLS and UM reporting utilities, and checkOrder is not called.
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

import java.util.HashMap

internal class RefreshOrderAcknowledgeListener(
    private val type: Int,
    private val viewModel: FeedbackViewModel,
    private val purchase: Purchase,
    private val onResult: () -> Unit,
    private val context: Context,
) : AcknowledgePurchaseResponseListener {
    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        // Maps type to the code sent to checkOrder: 2 gives 3, and 1 or any other value gives 1,
        // so type 2 sends "3". It is computed before the result is checked but used only on the OK
        // path.
        val num = when (type) {
            1 -> {
                1
            }
            2 -> {
                3
            }
            else -> {
                1
            }
        }
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            "确定购买成功".print()
            // Only the first entry of purchase.products is sent as the product id.
            viewModel.checkOrder(
                purchase.accountIdentifiers?.obfuscatedProfileId,
                purchase.orderId,
                num.toString(),
                purchase.products[0],
                purchase.purchaseToken,
                onResult
            )
        } else {
            FaceBookReportUtils.googlePay("13")
            GoogleReportUtils.googlePay("13")
            // The failure reason combines position 13 with the billing code, e.g. "13：6". A
            // missing accountIdentifiers becomes the text "null" through toString.
            SLSReportUtils.payment(
                0,
                purchase.accountIdentifiers?.obfuscatedProfileId.toString(),
                "13" + "：" + billingResult.responseCode,
                purchase.orderId
            )

            // The UM event mixes the current DeployBean video fields with this purchase. The
            // amount is left empty, OrderNo carries the profile id and ThirdOrderNo carries the
            // store order id.
            val map =
                HashMap<String, Any>().apply {
                    put(
                        "UM_Key_VideoName",
                        "${DeployBean.UM_Key_VideoName}",
                    )
                    put(
                        "UM_Key_VideoID",
                        "${DeployBean.UM_Key_VideoID}",
                    )
                    put(
                        "UM_Key_nEpisode",
                        "${DeployBean.UM_Key_nEpisode}",
                    )
                    put("UM_Key_PayPostion", "13")
                    put("UM_Key_Amount", "")
                    put("UM_Key_OrderNo", purchase.accountIdentifiers?.obfuscatedProfileId.toString())
                    put("UM_Key_ThirdOrderNo", purchase.orderId.toString())
                    put("UM_Key_SourcePage", "刷新订单")
                }

            UMReportUtils.payment(
                context,
                map
            )

            "确定购买失败".print()
        }
    }
}
