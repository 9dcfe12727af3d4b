/*
 * Error callback for the conduct load, which ignores the failure entirely.
 */
package com.melbenix.usercenter.viewmodel

import com.melbenix.network.ResponseThrowable

class HandleLoginInfoConductErrorHandler {

    suspend operator fun invoke(e: ResponseThrowable) {
        //do nothing
    }
}
