/*
 * Supplies the failure block for handleException; its body takes no action.
 */
package com.melbenix.payment.viewmodel

import com.melbenix.network.ResponseThrowable

internal class CheckOrderErrorHandler {

    suspend fun execute(it: ResponseThrowable) {
    }
}
