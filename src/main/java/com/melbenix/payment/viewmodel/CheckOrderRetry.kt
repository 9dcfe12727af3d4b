/*
 * Wraps the arguments of PaymentViewModel.checkOrder in a function object that takes no arguments,
 * so a caller can run the same order check again just by invoking it. Each call forwards the
 * stored values and both callbacks unchanged.
 */
package com.melbenix.payment.viewmodel

import com.melbenix.model.usercenter.ThirdPartyPaymentResultBean

class CheckOrderRetry(
    private val model: PaymentViewModel,
    private val bookId: String,
    private val payType: Int,
    private val payId: String,
    private val orderType: Int,
    private val orderId: String,
    private val thirdPartyPaymentResultBean: ThirdPartyPaymentResultBean,
    private val onPaying: (Int, Int) -> Unit,
    private val onCheckOrder: (Int, () -> Unit) -> Unit
) : () -> Unit {
    override fun invoke() {
        model.checkOrder(
            bookId,
            payType,
            payId,
            orderType,
            orderId,
            thirdPartyPaymentResultBean,
            onPaying,
            onCheckOrder
        )
    }
}
