/*
 * Runs a purchase of the current episode as one guarded job: the result step buys and reloads, the
 * error step reports failure through onError, and the dismiss step may close the loading dialog.
 */
package com.melbenix.drama.viewmodel

import com.melbenix.network.base.BaseViewModel

/**
 * 购买
 */
class DramaPlayViewModelAddBuyPlay(
    private val baseViewModel: BaseViewModel,
    private val showDialog: Boolean,
    private val viewModel: DramaPlayViewModel,
    private val onResult: (Boolean, String?) -> Unit,
    private val onError: (Boolean, String?) -> Unit
) {
    suspend operator fun invoke() {
        baseViewModel.handleException(
            block = { DramaPlayViewModelAddBuyPlayResult(viewModel = viewModel, onResult = onResult).invoke() },
            error = { DramaPlayViewModelAddBuyPlayError(onResult = onError).invoke(it) },
            complete = { DramaPlayViewModelAddBuyPlayDismiss(showDialog, viewModel = baseViewModel).invoke() }
        )
    }
}
