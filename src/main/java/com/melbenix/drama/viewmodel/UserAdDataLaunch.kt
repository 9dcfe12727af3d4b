/*
 * Wraps the ad-data fetch in handleException: onResult gets the fetched flag, onResult1 gets false
 * from the error step, and the dismiss step closes the dialog when isShowDialog is set.
 */
package com.melbenix.drama.viewmodel

import com.melbenix.network.base.BaseViewModel

suspend fun userAdDataLaunch(
    model: BaseViewModel,
    isShowDialog: Boolean,
    viewModel: DramaPlayViewModel,
    onResult: (Boolean) -> Unit,
    onResult1: (Boolean) -> Unit
): Unit {
    model.handleException(
        {
            userAdDataFetch(
                viewModel = viewModel,
                onResult = onResult
            )
        }, {
            userAdDataError(
                throwable = it,
                onResult = onResult1
            )
        }, {
            userAdDataDismiss(model, isShowDialog)
        })
}
