/*
 * Error callback for the balance load, which ignores the failure entirely.
 */
package com.melbenix.usercenter.viewmodel

import com.melbenix.network.ResponseThrowable

class HandleLoginInfoBalanceErrorHandler {

    suspend operator fun invoke(e: ResponseThrowable) {
        //do nothing
    }
}
