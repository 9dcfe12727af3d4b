/*
 * Handles a confirmed payment. It first queries the order's pay info on the IO dispatcher, then
 * reports position "8" to four analytics services. Next it passes the order type and a paying
 * callback to handlePaySuccessful. Last, it removes the saved pending entries for this order
 * number from preferences. The query uses orderId and mThirdPartyPaymentResultBean, while the
 * reports and the cleanup use orderNo and thirdPartyPaymentBean.
 */
package com.melbenix.payment.viewmodel

import com.melbenix.businesslayerlib.global.bean.DeployBean
import com.melbenix.businesslayerlib.reoprt.FaceBookReportUtils
import com.melbenix.businesslayerlib.reoprt.GoogleReportUtils
import com.melbenix.businesslayerlib.reoprt.SLSReportUtils
import com.melbenix.businesslayerlib.reoprt.UMReportUtils
import com.melbenix.businesslayerlib.tool.PreferencesManager1
import com.melbenix.config.tool.ActivityMgr
import com.melbenix.model.usercenter.CheckOrderPayInfoResponseBean
import com.melbenix.model.usercenter.ThirdPartyPaymentResultBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.roundToLong

/**
 * 二次确认支付成功的回调
 */
class CheckOrderSuccessLambda (
    private val viewModel: PaymentViewModel,
    private val type: Int,
    private val payId: String,
    private val payType: Int,
    private val orderId: String,
    private val mThirdPartyPaymentResultBean: ThirdPartyPaymentResultBean,
    private val orderNo: String,
    private val thirdPartyPaymentBean: ThirdPartyPaymentResultBean,
    private val flag: Int,
    private val checkedOrderType: Int,
    private val onPaying: (Int, Int) -> Unit
) {

    suspend operator fun invoke() {
        // The query result may be null, and every later read of it falls back to a default.
        val beanDeferred: CheckOrderPayInfoResponseBean? = withContext(Dispatchers.IO) {
            CheckOrderQuery(viewModel, type, payId, payType, orderId, mThirdPartyPaymentResultBean).invoke()
        }
        FaceBookReportUtils.googlePay("8")
        GoogleReportUtils.googlePay("8")
        SLSReportUtils.payment(viewModel.position,orderNo,"8",thirdPartyPaymentBean.orderId)
        val map = HashMap<String, Any>()
        map["UM_Key_VideoName"] = DeployBean.UM_Key_VideoName.toString()
        map["UM_Key_VideoID"] = DeployBean.UM_Key_VideoID.toString()
        map["UM_Key_nEpisode"] = DeployBean.UM_Key_nEpisode.toString()
        map["UM_Key_PayPostion"] = "8"
        map["UM_Key_Amount"] = viewModel.price.value ?: 0.0
        map["UM_Key_OrderNo"] = orderNo
        map["UM_Key_ThirdOrderNo"] = thirdPartyPaymentBean.orderId
        map["UM_Key_SourcePage"] = viewModel.sourcePage.toString()
        viewModel.mContext?.let { context ->
            UMReportUtils.payment(context, map)
        }
        if (flag == 1) {
            (beanDeferred?.totalFee ?: 0.0).times(100).roundToLong()
        } else {
            (beanDeferred?.totalFee ?: -1.0).times(100).roundToLong()
        }
        // True only when the field equals exactly 1, so a null result counts as not a first
        // recharge.
        val isFirstRecharge = beanDeferred?.isFirstRecharge == 1
        // Coins are passed only for order type 0. For example, type 0 with 500 coins passes 500,
        // while any other type passes 0.
        val coin = if (checkedOrderType == 0) beanDeferred?.coin ?: 0 else 0
        // The callback then signals state 4 or 2 through onPaying, depending on checkedOrderType
        // and isFirstRecharge.
        viewModel.handlePaySuccessful(
            checkedOrderType,
            CheckOrderPayingCallback(onPaying,checkedOrderType, isFirstRecharge, coin)
        )

        // 去掉保存
        val manager = PreferencesManager1(ActivityMgr.context)
        val objects = manager.objects
        if (!objects.isNullOrEmpty() && objects.isNotEmpty()) {
            // Drops every saved entry whose checkOrderPayOrderNo matches orderNo, including
            // duplicates. Entries for other orders stay.
            objects.removeAll { searchOrder ->
                orderNo == searchOrder.checkOrderPayOrderNo
            }
            // Writes the remaining list back even when nothing matched.
            manager.replaceAll(objects)
        }


    }
}
