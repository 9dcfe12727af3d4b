/*
 * Receives the ResponseThrowable from a user info request; its body is empty.
 */
package com.melbenix.home.viewmodel

import com.melbenix.network.ResponseThrowable

class UserInfoErrorHandler {
    suspend operator fun invoke(it: ResponseThrowable) {
    }
}
