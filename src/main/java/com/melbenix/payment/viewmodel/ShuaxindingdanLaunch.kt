/*
 * Re-syncs one Google Play purchase with the backend, then finishes it with the billing client.
 * launch() runs everything inside model.handleException. On the IO dispatcher it first sends the
 * purchase's profile id, order id and token to bindingOrderInfo. It then consumes or acknowledges
 * purchaseItem depending on type. On billing success it hands the order to
 * walletViewModel.checkOrder together with onResult. Acknowledge failures are sent to several
 * analytics reporters, and the last block can hide the loading dialog.
 */
package com.melbenix.payment.viewmodel

import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.google.gson.Gson
import com.melbenix.businesslayerlib.global.bean.DeployBean
import com.melbenix.businesslayerlib.reoprt.FaceBookReportUtils
import com.melbenix.businesslayerlib.reoprt.GoogleReportUtils
import com.melbenix.businesslayerlib.reoprt.SLSReportUtils
import com.melbenix.businesslayerlib.reoprt.UMReportUtils
import com.melbenix.config.tool.print
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.base.BaseViewModel
import com.melbenix.network.tool.AesEncryptUtils
import com.melbenix.payment.tool.PayHelper
import com.orhanobut.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jetbrains.annotations.NotNull

/**
 * purchase feeds only the binding request, while purchaseItem feeds consume, acknowledge,
 * checkOrder and reporting, so callers may pass the same object twice.
 */
class ShuaxindingdanLaunch(
    @NotNull model: BaseViewModel,
    @NotNull isShowDialog: Boolean,
    @NotNull walletViewModel: NewWalletViewModel,
    @NotNull purchase: Purchase,
    @NotNull type: Int,
    @NotNull purchaseItem: Purchase,
    @NotNull onResult: () -> Unit,
    @NotNull mContext: Context
) {
    /**
     * The constructor parameters are copied into private read-only fields so that launch() can use
     * them later.
     */
    private val model=model;
    private val isShowDialog=isShowDialog;
    private val walletViewModel=walletViewModel;
    private val purchase=purchase;
    private val type=type;
    private val purchaseItem=purchaseItem;
    private val onResult=onResult;
    private val context=mContext;

    /**
     * Returns once the billing call is queued, so checkOrder and onResult run later from the
     * billing callback, not before launch() returns.
     */
    suspend fun launch() {
        model.handleException(
            {
                // The network call runs off the calling dispatcher, and the billing step below
                // starts only after this block finishes without throwing.
                withContext(Dispatchers.IO) {
                    val response = walletViewModel.repository.bindingOrderInfo(
                        "${purchase.accountIdentifiers?.obfuscatedProfileId}",
                        "${purchase.orderId}",
                        purchase.purchaseToken
                    )
                    // A non-success response throws, which skips consuming or acknowledging
                    // entirely and leaves the purchase untouched.
                    if (!response.isSuccess()) {
                        throw ResponseThrowable(response.code(), response.msg())
                    }
                    // 响应体为加密数据，解密后再解析
                    response.source()?.let {
                        // The body is decrypted before parsing, and the parsed result is not kept,
                        // so this step only logs the JSON and can throw on bad data.
                        val json = AesEncryptUtils.decryptAes(it)
                        Logger.t("-NET-").i(json)
                        Gson().fromJson(json, Any::class.java)
                    }
                }
                // Type 1 consumes the purchase, which lets the same product be bought again. Any
                // other type only acknowledges it. If getGooglePayClient() returns null, neither
                // call is made and nothing reports it.
                when (type) {
                    1 -> {
                        PayHelper.getGooglePayClient()?.consumeAsync(
                            ConsumeParams.newBuilder().setPurchaseToken(purchaseItem.purchaseToken)
                                .build()
                        ) { billingResult, _ ->
                            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                                // Inside the type 1 branch this always yields "1". The 2 and else
                                // arms cannot be reached here.
                                val payPosition = when (type) {
                                    1 -> {
                                        "1"
                                    }

                                    2 -> {
                                        "3"
                                    }

                                    else -> {
                                        "1"
                                    }
                                }
                                "消耗成功".print()
                                // Only the first product id is checked. onResult is passed on
                                // rather than called here, so the caller hears back only through
                                // checkOrder.
                                walletViewModel.checkOrder(
                                    purchaseItem.accountIdentifiers?.obfuscatedProfileId,
                                    purchaseItem.orderId,
                                    payPosition,
                                    purchaseItem.products[0],
                                    purchaseItem.purchaseToken,
                                    onResult
                                )
                            } else {
                                "消耗失败".print()
                            }
                        }
                    }

                    else -> {
                        // Reached for any type other than 1. For example, type 2 maps to
                        // payPosition "3", while type 0 or 5 falls to "1".
                        PayHelper.getGooglePayClient()?.acknowledgePurchase(
                            AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchaseItem.purchaseToken)
                                .build()
                        ) { billingResult ->
                            val payPosition = when (type) {
                                1 -> {
                                    "1"
                                }

                                2 -> {
                                    "3"
                                }

                                else -> {
                                    "1"
                                }
                            }
                            //确认购买。
                            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                                "确定购买成功".print()
                                //后台验证
                                walletViewModel.checkOrder(
                                    purchaseItem.accountIdentifiers?.obfuscatedProfileId,
                                    purchaseItem.orderId,
                                    payPosition,
                                    purchaseItem.products[0],
                                    purchaseItem.purchaseToken,
                                    onResult
                                )
                            } else {
                                // Acknowledge failures are tagged "13". The SLS report also
                                // appends the billing response code, giving for example "13：6".
                                FaceBookReportUtils.googlePay("13")
                                GoogleReportUtils.googlePay("13")
                                SLSReportUtils.payment(
                                    0,
                                    "${purchaseItem.accountIdentifiers?.obfuscatedProfileId}",
                                    "13：${billingResult.responseCode}",
                                    purchaseItem.orderId
                                )

                                // All values are strings. A null profile id or order id is
                                // inserted by the templates as the text "null". The amount is left
                                // as an empty string.
                                val map = HashMap<String, Any>()
                                //视频名字
                                map["UM_Key_VideoName"] = "${DeployBean.UM_Key_VideoName}"
                                //视频ID
                                map["UM_Key_VideoID"] = "${DeployBean.UM_Key_VideoID}"
                                //第几集
                                map["UM_Key_nEpisode"] = "${DeployBean.UM_Key_nEpisode}"
                                //支付位置 字符类型
                                map["UM_Key_PayPostion"] = "13"
                                //最终支付金额 字符类型
                                map["UM_Key_Amount"] = ""
                                //订单号 字符类型
                                val accountId = purchaseItem.accountIdentifiers?.obfuscatedProfileId
                                map["UM_Key_OrderNo"] = "${accountId}"
                                //第三方订单号 字符类型
                                map["UM_Key_ThirdOrderNo"] = "${purchaseItem.orderId}"
                                //来源页面 字符类型
                                map["UM_Key_SourcePage"] = "刷新订单"

                                // This is sent only on acknowledge failure, because consume
                                // failures on type 1 are printed but not reported.
                                UMReportUtils.payment(context, map)
                                "确定购买失败".print()
                            }
                        }
                    }
                }
            },
            {
                "bindingOrderInfoOnFailure".print()
            },
            {
                // The third block given to handleException hides the dialog by posting "1", and
                // only when this launch was started with isShowDialog.
                if (isShowDialog) {
                    model.defUI.dismissDialog.value = "1"
                }
            }
        )
    }
}
