/*
 * Ignores the throwable and always reports true through the callback.
 */
package com.melbenix.payment.viewmodel

import com.melbenix.network.ResponseThrowable

fun onBalanceError(throwable: ResponseThrowable,onResult:(Boolean)-> Unit) {
    onResult.invoke(true)
}
