/*
 * Accepts the user-info error and does nothing with it.
 */
package com.melbenix.payment.viewmodel

import com.melbenix.network.ResponseThrowable

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.userInfoOnError(e: ResponseThrowable) {
}
