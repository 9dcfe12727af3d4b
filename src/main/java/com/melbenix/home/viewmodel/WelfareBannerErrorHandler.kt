/*
 * Error step for the welfare banner request; it ignores the ResponseThrowable.
 */
package com.melbenix.home.viewmodel

import com.melbenix.network.ResponseThrowable

internal class WelfareBannerErrorHandler {

    suspend operator fun invoke(it: ResponseThrowable) {
        //do nothing
    }
}
