/*
 * Error step for the ShowPingJia request; it ignores the ResponseThrowable.
 */
package com.melbenix.home.viewmodel

import com.melbenix.network.ResponseThrowable

internal class ShowPingJiaErrorHandler {

    suspend operator fun invoke(it: ResponseThrowable) {
        //do nothing
    }
}
