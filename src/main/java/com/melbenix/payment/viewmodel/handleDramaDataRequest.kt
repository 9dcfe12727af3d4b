/*
 * Runs applyDramaUnlockInfo inside handleException and routes a ResponseThrowable to
 * handleUnlockError with onFailed. A third block dismisses the dialog when isShowDialog is set.
 */
package com.melbenix.payment.viewmodel

import com.melbenix.network.base.BaseViewModel

/**
 * 对 getData 异常处理块做统一封装
 */
internal suspend fun BaseViewModel.handleDramaDataRequest(
    isShowDialog: Boolean,
    vm: RechargeDramaDialogViewModel,
    onSuccess: (Boolean) -> Unit,
    onFailed: (Boolean) -> Unit,
) {
    handleException(
        {
            vm.applyDramaUnlockInfo(onSuccess)
        },
        { throwable ->
            vm.handleUnlockError(throwable, onFailed)
        },
        {
            dismissDialogIfShown(isShowDialog)
        }
    )
}
