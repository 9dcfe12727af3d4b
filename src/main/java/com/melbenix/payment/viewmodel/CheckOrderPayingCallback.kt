/*
 * Invoking it reports paying state 4 with the coin count for a first recharge of order type 1, and
 * state 2 otherwise.
 */
package com.melbenix.payment.viewmodel

/**
 * 二次确认支付正在支付的回调
 */
class CheckOrderPayingCallback(
    val onPaying: (Int, Int) -> Unit,
    val orderType: Int,
    val isFirstRecharge: Boolean,
    val coin: Int
) : () -> Unit {

    override fun invoke() {
        notifyPaying()
    }

    private fun notifyPaying() {
        onPaying(if(orderType == 1 && isFirstRecharge) 4 else 2, coin)
    }
}
