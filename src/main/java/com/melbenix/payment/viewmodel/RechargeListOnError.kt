/*
 * Maps any recharge-list failure to onFailure(true), ignoring the throwable's code and message.
 */
package com.melbenix.payment.viewmodel

import com.melbenix.network.ResponseThrowable

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.rechargeListOnError(
    it: ResponseThrowable,
    onFailure: (Boolean) -> Unit
) {
    onFailure(true)
}
