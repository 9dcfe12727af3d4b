/*
 * Reacts to any recharge-list failure by calling showEmptyState(true), without inspecting the
 * throwable.
 */
package com.melbenix.drama.viewmodel

import com.melbenix.network.ResponseThrowable

internal suspend fun handleRechargeListError(
    throwable: ResponseThrowable,
    showEmptyState: (Boolean) -> Unit
) {
    showEmptyState(true)
}
