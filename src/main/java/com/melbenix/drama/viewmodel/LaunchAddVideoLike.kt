package com.melbenix.drama.viewmodel

import com.melbenix.network.base.BaseViewModel

internal suspend fun BaseViewModel.launchAddVideoLike(
    isShowDialog: Boolean,
    viewModel: DramaPlayViewModel,
    onResult: (Boolean) -> Unit,
    onResult1: (Boolean) -> Unit
) {
    // The request runs on viewModel, not this. onResult gets true on success and onResult1 gets
    // false on failure.
    this.handleException(
        { viewModel.addVideoLikeAndNotify(onResult) },
        { addVideoLikeFailure(it, onResult1) },
        { addVideoLikeDismissDialog(isShowDialog) }
    )
}
