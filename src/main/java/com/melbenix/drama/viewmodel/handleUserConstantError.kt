package com.melbenix.drama.viewmodel

import com.melbenix.network.ERROR
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.base.BaseViewModel

/**
 * Handles errors from user constant request by showing toast message.
 */
internal fun BaseViewModel.handleUserConstantError(throwable: ResponseThrowable) {
    val listERROR = ERROR.values().toList()
    // Codes listed in ERROR get no toast here; only other codes show errMsg.
    if (!listERROR.map { it.code }.contains(throwable.code)) {
        defUI.toastEvent.postValue(throwable.errMsg)
    }
}
