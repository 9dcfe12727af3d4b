/*
 * Handles a failed order check. For type 1 it retries until the view model's shared counter
 * reaches 3: it increments the counter, then passes the old count and a CheckOrderRetry built from
 * its own values to onCheckOrder, and returns without reporting. Any other type, or a type 1
 * failure after three retries, reports position "7" to four analytics services, signals the UI,
 * and launches checkOrderLaunch for this order.
 */
package com.melbenix.payment.viewmodel

import com.melbenix.businesslayerlib.global.bean.DeployBean
import com.melbenix.businesslayerlib.reoprt.FaceBookReportUtils
import com.melbenix.businesslayerlib.reoprt.GoogleReportUtils
import com.melbenix.businesslayerlib.reoprt.SLSReportUtils
import com.melbenix.businesslayerlib.reoprt.UMReportUtils
import com.melbenix.config.tool.print
import com.melbenix.model.usercenter.ThirdPartyPaymentResultBean
import com.melbenix.network.ResponseThrowable

/**
 * 二次确认支付失败的回调()
 */
class CheckOrderFailureLambda(
    private val type: Int,
    private val paymentViewModel: PaymentViewModel,
    private val onCheckOrder: (Int, () -> Unit) -> Unit,
    private val orderId: String,
    private val mThirdPartyPaymentResultBean: ThirdPartyPaymentResultBean,
    private val onPaying: (Int, Int) -> Unit,
    private val bookId: String,
    private val payId: String,
    private val payType: Int
) {

    suspend fun invoke(it: ResponseThrowable) {
        "二次确认失败".print()
        if (type == 1) {
            // A null counter counts as 0, so counts 0, 1 and 2 retry. For example, the first
            // failure stores 1 and passes 0, and the fourth failure finds 3 and falls through to
            // reporting.
            if ((paymentViewModel.checkOrderSize.value ?: 0) < 3) {
                val size = paymentViewModel.checkOrderSize.value ?: 0
                paymentViewModel.checkOrderSize.value = size + 1
                onCheckOrder(
                    size,
                    CheckOrderRetry(
                        paymentViewModel,
                        bookId,
                        type,
                        payId,
                        payType,
                        orderId,
                        mThirdPartyPaymentResultBean,
                        onPaying,
                        onCheckOrder
                    )
                )
                // Returning here keeps a pending retry from being reported as a final failure.
                return
            }
        }
        FaceBookReportUtils.googlePay("7")
        GoogleReportUtils.googlePay("7")
        SLSReportUtils.payment(paymentViewModel.position,orderId,"7",mThirdPartyPaymentResultBean.orderId)
        val map = HashMap<String, Any>()
        map["UM_Key_VideoName"] = DeployBean.UM_Key_VideoName.toString()
        map["UM_Key_VideoID"] = DeployBean.UM_Key_VideoID.toString()
        map["UM_Key_nEpisode"] = DeployBean.UM_Key_nEpisode.toString()
        map["UM_Key_PayPostion"] = "7"
        // The amount falls back to 0.0 when no price has been set.
        map["UM_Key_Amount"] = paymentViewModel.price.value ?: 0.0
        map["UM_Key_OrderNo"] = orderId
        map["UM_Key_ThirdOrderNo"] = mThirdPartyPaymentResultBean.orderId
        map["UM_Key_SourcePage"] = paymentViewModel.sourcePage.toString()

        // The UM report is skipped when the view model holds no context.
        paymentViewModel.mContext?.let { context ->
            UMReportUtils.payment(context, map)
        }
        // Signals the UI with state 6 and zero coins, then cancels the order on the server.
        onPaying(6, 0)
        paymentViewModel.launchUI { paymentViewModel.checkOrderLaunch(false, paymentViewModel, orderId) }
    }
}
