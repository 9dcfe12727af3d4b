/*
 * Runs the cancel-payment request for one order on Dispatchers.IO, suspending the caller until it
 * finishes.
 */
package com.melbenix.usercenter.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CheckOrderBlock(private val feedbackViewModel: FeedbackViewModel, private val orderId: String?) {
    suspend fun run() {

        withContext(Dispatchers.IO) { CheckOrderCancelPayment(feedbackViewModel, orderId).request() }
    }
}
