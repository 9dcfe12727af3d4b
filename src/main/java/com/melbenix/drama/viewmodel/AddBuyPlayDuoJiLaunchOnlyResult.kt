/*
 * Wraps the same follow-up in handleException, passing named handler objects instead of lambdas:
 * one applies the result, one reports errors through onFailure and one dismisses the dialog.
 */
package com.melbenix.drama.viewmodel

import com.melbenix.network.base.BaseViewModel

/**
 * `DramaPlayViewModel.addBuyPlayDuoJi` 的独立协程。
 */
internal class AddBuyPlayDuoJiLaunchOnlyResult(
    private val viewModel: BaseViewModel,
    private val isShowDialog: Boolean,
    private val playViewModel: DramaPlayViewModel,
    private val episodeIds: ArrayList<Any>,
    private val onSuccess: (removeAd: Boolean, url: String?) -> Unit,
    private val episodeIdsAlt: ArrayList<Any>,
    private val onFailure: (removeAd: Boolean, url: String?) -> Unit
) {
    suspend operator fun invoke() {
            // The arguments follow the order used by the lambda version: the work, then the error
            // handler, then the dialog dismissal.
            viewModel.handleException(
                AddBuyPlayDuoJiApplyResult(playViewModel, episodeIds, playViewModel, onSuccess, episodeIdsAlt),
                AddBuyPlayDuoJiOnError(onFailure),
                AddBuyPlayDuoJiDismiss(isShowDialog, viewModel)
            )

    }
}
