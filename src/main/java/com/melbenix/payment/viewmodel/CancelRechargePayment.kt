/*
 * Reports a cancelled payment as type 1, running the request on the IO dispatcher inside
 * model.handleException with three lambdas: the request block, an error callback that logs errMsg,
 * and a last one that asks for the loading dialog to close when isShowDialog is set.
 */
package com.melbenix.payment.viewmodel

import com.google.gson.Gson
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.base.BaseViewModel
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Desc : 支付结果上报
 * 类型 1: 取消 2：失败
 */
suspend fun cancelRechargePayment(
        model: BaseViewModel, isShowDialog: Boolean, viewModel: PaymentViewModel,
        orderId: String, payErrorType: Int, msg: String
) {
    model.handleException(
            {
                withContext(Dispatchers.IO) {
                    var response =
                            viewModel.repository.cancelPayment(orderId, 1, "payErrorType:$payErrorType,msg:$msg" + "取消支付")
                    // An error status throws ResponseThrowable with the server's code and message,
                    // which ends the block before the log below.
                    if (response.isSuccess()) {
                        response.source()?.let {
                            val result = AesEncryptUtils.decryptAes(it)
                            Logger.t("-NET-").i(result)
                            Gson().fromJson<Any>(result, Any::class.java)
                        }
                    } else {
                        throw ResponseThrowable(response.code(), response.msg())
                    }
                }
                // Runs only after withContext returns without throwing.
                Logger.t("-NET-").i("------------cancelPayment11---------")
            },
            {
                Logger.t("-NET-").i("------------cancelPayment22---------" + it.errMsg)
            },
            { if (isShowDialog) model.defUI.dismissDialog.value = "1" }
    )
}
