/*
 * Acts as the coroutine body for one load-more request. It passes three blocks to the base view
 * model's handleException: one for success with activity and onResult, one for errors with
 * errorActivity and onError, and one that dismisses the dialog. The success and error paths can
 * therefore report to different callbacks.
 */
package com.melbenix.drama.viewmodel

import androidx.fragment.app.FragmentActivity

import com.melbenix.network.base.BaseViewModel

import kotlinx.coroutines.CoroutineScope

/**
 * Kotlin协程的block
 */
class LoadMoreLaunchBlock(
    private val model: BaseViewModel,
    private val isShowDialog: Boolean,
    private val viewModel: DiscoverDramaViewModel,
    private val activity: FragmentActivity,
    private val onResult: (Boolean) -> Unit,
    private val errorActivity: FragmentActivity,
    private val onError: (Boolean) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.handleException(
            LoadMoreSuccessBlock(viewModel, activity, onResult),
            LoadMoreErrorBlock(viewModel, errorActivity, onError),
            LoadMoreDismissBlock(isShowDialog, model),
        )
    }
}
