package com.melbenix.usercenter.viewmodel

import com.melbenix.network.ResponseThrowable

/**
 * Holds no state, so each call gets a fresh instance.
 */
internal class CheckOrderErrorHandler {
    // Failures of the cancel request are ignored.
    suspend fun onError(it: ResponseThrowable) {
    }
}
