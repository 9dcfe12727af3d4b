/*
 * Cancels the payment for one order off the main thread and routes the outcome through the view
 * model's handleException. The request runs on Dispatchers.IO. A successful body is AES-decrypted,
 * logged under the -NET- tag and parsed into an untyped object, while a failed response becomes a
 * ResponseThrowable. Errors go to an empty handler, and the last lambda clears the loading dialog
 * when isShowDialog is set.
 */
package com.melbenix.payment.viewmodel

import com.google.gson.Gson
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.base.BaseViewModel
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckOrderLaunch(
    private val model: BaseViewModel,
    private val isShowDialog: Boolean,
    private val walletViewModel: WalletViewModel,
    private val orderId: String
) {
    suspend operator fun invoke() {
        model.handleException(
            {
                withContext(Dispatchers.IO) {
                    val res =
                        walletViewModel.repository.cancelPayment(orderId.toString(), 2, "二次验证失败")
                    if (res.isSuccess()) {
                        val valueTmp = res.source()
                        if (valueTmp != null) {
                            Gson().fromJson(AesEncryptUtils.decryptAes(valueTmp).apply {
                                Logger.t("-NET-").i(this)
                            }, Any::class.java)
                        } else null
                    } else {
                        // Throwing passes the server code and message on to handleException
                        // instead of returning a value.
                        throw ResponseThrowable(
                            res.code(),
                            res.msg()
                        )
                    }
                }
            }, {
                // errors are ignored
            }, {
                if (isShowDialog) {
                    model.defUI.dismissDialog.value = "1"
                }
            }
        )
    }
}
