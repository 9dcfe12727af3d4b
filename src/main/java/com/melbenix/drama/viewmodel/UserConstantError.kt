/*
 * Provides a handler that takes a ResponseThrowable and does nothing with it.
 */
package com.melbenix.drama.viewmodel

import com.melbenix.network.ResponseThrowable

class UserConstantError {
    suspend fun handle(it: ResponseThrowable) {
        // Errors are ignored
    }
}
