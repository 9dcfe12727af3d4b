/*
 * Fetches data from repository.getCB() in a launchUI coroutine. On success the body is
 * AES-decrypted, logged under the "-NET-" tag and parsed by Gson into a generic object. On failure
 * it throws ResponseThrowable.
 */
package com.melbenix.payment.viewmodel

import com.google.gson.Gson
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.base.BaseViewModel
import com.melbenix.network.tool.AesEncryptUtils
import com.melbenix.payment.model.PaymentRepository
import com.orhanobut.logger.Logger

class HomeCoinsDialogViewModel2(private val repository: PaymentRepository) : BaseViewModel() {

    fun getCB(onResult: () -> Unit) {
        launchUI {
            val result = repository.getCB()
            if (result.isSuccess()) {
                // The response body is AES-encrypted
                result.source()?.let { _data0 ->
                    val _data = AesEncryptUtils.decryptAes(_data0)
                    Logger.t("-NET-").i(_data)
                    Gson().fromJson(_data, Any::class.java)
                }
            } else {
                // Throwing skips onResult, so the callback runs only after a successful response,
                // including one with a null body.
                throw ResponseThrowable(result.code(), result.msg())
            }
            onResult()
        }
    }
}
