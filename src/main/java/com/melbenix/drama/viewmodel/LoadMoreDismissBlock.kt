/*
 * Hides the loading dialog by writing "1" to the base view model's dismissDialog value, but only
 * when isShowDialog was set.
 */
package com.melbenix.drama.viewmodel

import com.melbenix.network.base.BaseViewModel

import kotlinx.coroutines.CoroutineScope

class LoadMoreDismissBlock(
    private val isShowDialog: Boolean,
    private val model: BaseViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (isShowDialog) {
            model.defUI.dismissDialog.value = "1"
        }
    }
}
