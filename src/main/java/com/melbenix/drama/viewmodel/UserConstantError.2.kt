/*
 * Error handler for user-constant requests; it ignores every ResponseThrowable.
 */
package com.melbenix.drama.viewmodel

import com.melbenix.network.ResponseThrowable

class UserConstantError {
    suspend operator fun invoke(throwable: ResponseThrowable) {
        // do nothing
    }
}
