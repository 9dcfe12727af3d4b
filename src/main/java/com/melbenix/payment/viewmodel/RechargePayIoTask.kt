/*
 * Runs rechargePayOnIo on the IO dispatcher, then logs a marker on the caller's dispatcher.
 */
package com.melbenix.payment.viewmodel

import com.orhanobut.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PaymentViewModel.rechargePayIoTask (
    orderId: String,
    payErrorType: Int,
    msg: String
) {
    withContext(Dispatchers.IO){
        rechargePayOnIo(
            orderId = orderId,
            payErrorType = payErrorType,
            msg = msg,
        )
    }
    // This line runs only if the IO block returns without throwing; an exception skips this log.
    Logger.t("-NET-").i("------------cancelPayment12---------")
}
