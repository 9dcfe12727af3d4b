/*
 * Passes three blocks to handleException: one calling delVideoLikeException with the view model,
 * given twice, and onResult; one calling delVideoLikeError with onError; one calling
 * delVideoLikeDialog with isShowDialog.
 */
package com.melbenix.drama.viewmodel

import com.melbenix.network.base.BaseViewModel

suspend fun BaseViewModel.delVideoLikeLaunch(
    isShowDialog: Boolean,
    viewModel: DramaPlayViewModel,
    onResult: (String?) -> Unit,
    onError: (String?) -> Unit
) {
    handleException(
        {
            delVideoLikeException(viewModel, viewModel, onResult)
        },
        {
            delVideoLikeError(onError)
        }, {
            delVideoLikeDialog(isShowDialog)
        }
    )
}
