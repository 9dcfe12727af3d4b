package com.melbenix.drama.viewmodel

import com.melbenix.network.base.BaseViewModel

internal suspend fun BaseViewModel.launchAddVideoLike(
    isShowDialog: Boolean,
    viewModel: DramaPlayViewModel,
    onResult: (Boolean) -> Unit,
    onError: (Boolean) -> Unit
) {
    // The request runs on viewModel, not this. onResult gets true on success and onError gets
    // false on failure.
    this.handleException(
        { viewModel.addVideoLikeAndNotify(onResult) },
        { addVideoLikeFailure(it, onError) },
        { addVideoLikeDismissDialog(isShowDialog) }
    )
}
