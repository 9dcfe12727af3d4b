/*
 * Cancels the payment for an order through the payment repository on the IO dispatcher, passing
 * fixed arguments including a reason string. The request, an error logger and a dialog-closing
 * step are passed to handleException as three lambdas. A failed response becomes a
 * ResponseThrowable; otherwise the AES-encrypted source is decrypted, logged and parsed with Gson.
 */
package com.melbenix.payment.viewmodel

import com.google.gson.Gson
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.base.BaseResponse
import com.melbenix.network.base.BaseViewModel
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BaseViewModel.checkOrderLaunch(
    isShowDialog: Boolean,
    paymentViewModel: PaymentViewModel,
    orderId: String) {
    //网络请求
    handleException({
        val response = withContext(Dispatchers.IO) {
            (paymentViewModel.repository.cancelPayment(
                orderId,
                2,
                "二次验证失败"
            ) as BaseResponse<String>).apply {
                //请求结果不是成功，则抛出异常
                if (!isSuccess()) {
                    // Throwing here skips the decryption step and reports the server's code and
                    // message instead.
                    throw ResponseThrowable(code(), msg())
                }
            }.source()?.let {
                val json = AesEncryptUtils.decryptAes(it)
                Logger.t("-NET-").i(json)
                Gson().fromJson(json, Any::class.java)
            }
        }
        Logger.t("-NET-").i("------------cancelPayment31---------")

    },{
        Logger.t("-NET-").i("------------cancelPayment32---------${it.errMsg}")
    },{
        if (isShowDialog){
            // Only callers that opened a dialog ask for it to close.
            defUI.dismissDialog.value = "1"
        }
    })
}
