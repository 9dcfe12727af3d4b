/*
 * Shows the error message as a toast only when the response code matches none of the codes in the
 * ERROR enum. A code that does match produces no toast.
 */
package com.melbenix.usercenter.viewmodel

import com.melbenix.network.ERROR
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.base.BaseViewModel

class ReaderTaskListErrorHandler(private val model: BaseViewModel) {
    suspend fun handle(throwable: ResponseThrowable) {
        val values = ERROR.values().map { it.code }
        if (throwable.code !in values) {
            model.defUI.toastEvent.postValue(throwable.errMsg)
        }
    }
}
