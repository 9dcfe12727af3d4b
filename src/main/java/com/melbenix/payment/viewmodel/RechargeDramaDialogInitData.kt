package com.melbenix.payment.viewmodel

import com.melbenix.network.base.BaseViewModel

/**
 * Gives onResult the passed-in viewModel itself, not a fetched value; either callback may be null
 * and is then skipped.
 */
suspend fun launchOnlyResultInitData(
    model: BaseViewModel, viewModel: RechargeDramaDialogViewModel, isShowDialog: Boolean,
    onResult: ((RechargeDramaDialogViewModel) -> Unit)?, onResultFailure: ((Throwable) -> Unit)?
) {
    // Passes handleException three lambdas: success, failure receiving the Throwable, and a last
    // step that changes dismissDialog only when isShowDialog is true.
    model.handleException(
        { onResult?.invoke(viewModel) },
        { onResultFailure?.invoke(it) },
        // Close the loading dialog once the request has finished
        { if (isShowDialog) model.defUI.dismissDialog.value = "1" }
    )
}
