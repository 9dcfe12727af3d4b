/*
 * Posts the error message to toastEvent unless its code matches the code of any ERROR value.
 */
package com.melbenix.drama.viewmodel

import com.melbenix.network.ResponseThrowable
import com.melbenix.network.ERROR
import com.melbenix.network.base.BaseViewModel

internal fun BaseViewModel.reportRequestError(throwable: ResponseThrowable) {
    if (throwable.code !in ERROR.values().map { it.code }) {
        defUI.toastEvent.postValue(throwable.errMsg)
    }
}
