/*
 * Runs the ad-unlock request through handleException with three lambdas: the load step, a failure
 * step that receives a ResponseThrowable, and a last step that may close the dialog.
 */
package com.melbenix.drama.viewmodel

import com.melbenix.network.base.BaseViewModel

suspend fun BaseViewModel.handleAdUnlock(isShowDialog: Boolean, viewModel: DramaPlayViewModel,vId: Int, nepisodes: MutableList<Int>, onResult: (success: Boolean) -> Unit, onFailure: (failure: Boolean) -> Unit) {
    handleException(
        {
            loadAdUnlock(
                repository = viewModel.repository,
                vId = vId,
                nepisodes = nepisodes,
                onResult = onResult
            )
        },
        {
            // The error is not passed on; onFailure only receives false.
            onAdUnlockFailure(
                it,
                onFailure
            )
        },
        {
            dismissAdDialog(isShowDialog)
        }
    )
}
