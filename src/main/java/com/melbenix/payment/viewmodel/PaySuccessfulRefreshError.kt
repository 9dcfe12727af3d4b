package com.melbenix.payment.viewmodel

import com.melbenix.network.ResponseThrowable

class PaySuccessfulRefreshError {
    // A failed balance refresh is ignored.
    fun run(throwable: ResponseThrowable) {

    }
}
