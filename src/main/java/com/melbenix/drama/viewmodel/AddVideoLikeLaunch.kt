package com.melbenix.drama.viewmodel

import com.melbenix.network.base.BaseViewModel

// Runs the like request, reports the outcome and dismisses the loading dialog when one was shown.
suspend fun AddVideoLikeLaunch(
    baseViewModel: BaseViewModel,
    isShowDialog: Boolean,
    viewModel: DramaMainViewModel,
    onResult: (Boolean) -> Unit,
    onError: (Boolean) -> Unit,
) {
    // The second lambda receives failures as ResponseThrowable and reports false to onError; the
    // third handles dialog dismissal.
    baseViewModel.handleException(
        { AddVideoLikeWithContext(viewModel, onResult) },
        { AddVideoLikeErrorHandler(onError, it) },
        { AddVideoLikeDismiss(isShowDialog, baseViewModel) },
    )
}
