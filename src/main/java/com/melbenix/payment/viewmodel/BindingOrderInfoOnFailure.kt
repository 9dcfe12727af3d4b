package com.melbenix.payment.viewmodel

import com.melbenix.config.tool.print
import com.melbenix.network.ResponseThrowable

/**
 * Prints a fixed marker when an order-binding request fails.
 */
fun bindingOrderInfoOnFailure(it: ResponseThrowable) {
    "bindingOrderInfoOnFailure".print()
}
