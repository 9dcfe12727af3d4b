/*
 * Closes the loading dialog after an add-to-playlist request by writing to the shared dialog
 * state, but only when a dialog was shown.
 */
package com.melbenix.drama.viewmodel

import com.melbenix.network.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope

class AddToPlayListDismiss(
    private val isShowDialog: Boolean,
    private val baseViewModel: BaseViewModel
) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (isShowDialog) {
            baseViewModel.defUI.dismissDialog.value = "1"
        }
    }
}
