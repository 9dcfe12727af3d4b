/*
 * Logs the error message of a failed recharge call under the -NET- tag.
 */
package com.melbenix.payment.viewmodel

import com.melbenix.network.ResponseThrowable
import com.orhanobut.logger.Logger

internal fun onRechargePayError(
    it: ResponseThrowable
) {
    Logger.t("-NET-").i("------------cancelPayment22---------"+it.errMsg)
}
