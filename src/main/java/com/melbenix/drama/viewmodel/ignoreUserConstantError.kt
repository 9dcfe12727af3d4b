package com.melbenix.drama.viewmodel

import com.melbenix.network.ResponseThrowable

/**
 * Ignores errors from recharge sort request (silently fails).
 */
internal fun ignoreUserConstantError(@Suppress("UNUSED_PARAMETER") throwable: ResponseThrowable) {
    // Silently ignore errors for recharge sort
}
