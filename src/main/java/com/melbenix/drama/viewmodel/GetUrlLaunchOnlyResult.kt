/*
 * Runs a URL lookup for id through handleException, passing onResult to the body, onResult1 to the
 * error step and isShowDialog to the final step.
 */
package com.melbenix.drama.viewmodel

import com.melbenix.network.base.BaseViewModel

suspend fun BaseViewModel.getUrlLaunchOnlyResult(
    isShowDialog: Boolean,
    viewModel: DramaMainViewModel,
    id: Int,
    onResult: (Int) -> Unit,
    onResult1: (Int) -> Unit
) {
    handleException(
        { getUrlBlock(viewModel, id, onResult) },
        { getUrlError(onResult1) },
        { getUrlFinally(isShowDialog, this@getUrlLaunchOnlyResult) }
    )
}
