package com.melbenix.commonlib.tool

/**
 * Told the result of each payment the payment screen ran: the payment's type, whether the buyer's
 * data should be refreshed, and the coins bought. Made with a block, it runs the block on success.
 */
open class PaymentObserver(private val success: (() -> Unit)? = null) {
    open fun onSuccess(type: Int, isRefresh: Boolean, coins: Int) {
        success?.invoke()
    }

    open fun onFile(type: Int) {}
}

/**
 * Hands payment results to every attached observer. Observers may remove themselves while being
 * told.
 */
object PaymentSubject {
    private val observers = ArrayList<PaymentObserver>()

    fun attach(observer: PaymentObserver) {
        if (!observers.contains(observer)) observers.add(observer)
    }

    fun remove(observer: PaymentObserver) {
        observers.remove(observer)
    }

    fun onPaymentSuccess(type: Int, isRefresh: Boolean, coins: Int) {
        observers.toList().forEach { it.onSuccess(type, isRefresh, coins) }
    }

    fun onPaymentFile(type: Int) {
        observers.toList().forEach { it.onFile(type) }
    }
}
