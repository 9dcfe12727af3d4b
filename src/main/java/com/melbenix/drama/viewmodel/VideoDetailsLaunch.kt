/*
 * Starts a details load by passing the loader, the error handler and the finalizer, in that order,
 * as the three lambdas of baseViewModel.handleException.
 */
package com.melbenix.drama.viewmodel

import com.melbenix.network.base.BaseViewModel

class VideoDetailsLaunch(
    private val baseViewModel: BaseViewModel,
    private val isShowDialog: Boolean,
    private val viewModel: DramaPlayViewModel,
    private val onResult: (led: Int) -> Unit,
    private val onError: (led: Int) -> Unit
) {
    suspend operator fun invoke() {
        baseViewModel.handleException({
            VideoDetailsLoader(viewModel, onResult)()
        }, {
            VideoDetailsErrorHandler(viewModel, onError)(it)
        }, {
            // isShowDialog only decides whether the finalizer dismisses the dialog.
            VideoDetailsFinalizer(isShowDialog, baseViewModel, viewModel)()
        })
    }
}
