/*
 * Reports the outcome of an OkHttp call for a recharge order: a failed call passes false to the
 * caller and sends event code 5, and a received response passes true and sends code 6. Each path
 * sends its code to the Facebook, Google and SLS reporters, then sends a map of video, order and
 * amount details to the UM reporter.
 */
package com.melbenix.payment.viewmodel

import com.melbenix.businesslayerlib.global.bean.DeployBean
import com.melbenix.businesslayerlib.reoprt.FaceBookReportUtils
import com.melbenix.businesslayerlib.reoprt.GoogleReportUtils
import com.melbenix.businesslayerlib.reoprt.SLSReportUtils
import com.melbenix.businesslayerlib.reoprt.UMReportUtils
import java.io.IOException
import java.util.HashMap
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Desc : 充值支付回调
 */
class RechargePayCallback(
        onResult: (Boolean) -> Unit, viewModel: PaymentViewModel, orderId: String, outOrderId: String, orderPrice: Double
) : Callback {

    private val onResult: (Boolean) -> Unit = onResult
    private val viewModel: PaymentViewModel = viewModel
    private val orderId: String = orderId
    private val outOrderId: String = outOrderId
    private val orderPrice: Double = orderPrice

    /**
     * OkHttp calls this when no response arrives, such as on a network error, timeout or
     * cancellation.
     */
    override fun onFailure(call: Call, e: IOException) {
        onResult(false)
        //FaceBook 打点
        FaceBookReportUtils.googlePay("5")
        //Google 打点
        GoogleReportUtils.googlePay("5")
        SLSReportUtils.payment(viewModel.position, orderId, "5", outOrderId);
        // Values are mostly strings, but UM_Key_Amount holds orderPrice as a Double.
        var map: MutableMap<String, Any> = HashMap<String, Any>()
        map.put("UM_Key_VideoName", DeployBean.UM_Key_VideoName.toString())
        map.put("UM_Key_VideoID", DeployBean.UM_Key_VideoID.toString())
        map.put("UM_Key_nEpisode", DeployBean.UM_Key_nEpisode.toString())
        map.put("UM_Key_PayPostion", "5")
        map.put("UM_Key_Amount", orderPrice);
        map.put("UM_Key_OrderNo", orderId);
        map.put("UM_Key_ThirdOrderNo", outOrderId);
        map.put("UM_Key_SourcePage", viewModel.sourcePage.toString())
        // With no context the UM report is skipped, though the other three reports were already
        // sent.
        viewModel.mContext?.let { UMReportUtils.payment(it, map) }
    }

    /**
     * Called for any received response; the status code is not read, so a 4xx or 5xx reply also
     * gives true and code 6.
     */
    override fun onResponse(call: Call, response: Response) {
        onResult(true)
        //FaceBook 打点
        FaceBookReportUtils.googlePay("6")
        //Google 打点
        GoogleReportUtils.googlePay("6")
        SLSReportUtils.payment(viewModel.position, orderId, "6", outOrderId);
        var map: MutableMap<String, Any> = HashMap<String, Any>()
        map.put("UM_Key_VideoName", DeployBean.UM_Key_VideoName.toString())
        map.put("UM_Key_VideoID", DeployBean.UM_Key_VideoID.toString())
        map.put("UM_Key_nEpisode", DeployBean.UM_Key_nEpisode.toString())
        map.put("UM_Key_PayPostion", "6")
        map.put("UM_Key_Amount", orderPrice);
        map.put("UM_Key_OrderNo", orderId);
        map.put("UM_Key_ThirdOrderNo", outOrderId);
        map.put("UM_Key_SourcePage", viewModel.sourcePage.toString())
        viewModel.mContext?.let { UMReportUtils.payment(it, map) }
    }

}
