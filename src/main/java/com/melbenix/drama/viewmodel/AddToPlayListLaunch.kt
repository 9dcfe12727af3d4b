/*
 * Connects the add-to-playlist steps and passes them to handleException. The IO work gets the
 * success callback, the error handler gets the failure callback, and the dialog dismisser gets the
 * show-dialog flag.
 */
package com.melbenix.drama.viewmodel

import com.melbenix.network.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope

class AddToPlayListLaunch(
    private val baseViewModel: BaseViewModel,
    private val isShowDialog: Boolean,
    private val viewModel: DramaPlayViewModel,
    private val onSuccess: (Boolean) -> Unit,
    private val onError: (Boolean) -> Unit
) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        baseViewModel.handleException(
            AddToPlayListIo(viewModel, onSuccess),
            AddToPlayListError(onError),
            AddToPlayListDismiss(isShowDialog, baseViewModel)
        )
    }
}
