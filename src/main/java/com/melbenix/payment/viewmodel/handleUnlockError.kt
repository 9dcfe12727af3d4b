/*
 * On failure, reports false to onError and sets operationAble back to true.
 */
package com.melbenix.payment.viewmodel

import com.melbenix.network.ResponseThrowable

internal fun RechargeDramaDialogViewModel.handleUnlockError(
    throwable: ResponseThrowable,
    onError: (Boolean) -> Unit
) {
    onError(false)
    operationAble.value = true
}
