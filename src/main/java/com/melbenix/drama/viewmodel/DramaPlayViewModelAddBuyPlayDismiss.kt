/*
 * Closes the loading dialog after a purchase attempt, only when the caller showed one.
 */
package com.melbenix.drama.viewmodel

import com.melbenix.network.base.BaseViewModel

internal class DramaPlayViewModelAddBuyPlayDismiss(
    private val showDialog: Boolean,
    private val viewModel: BaseViewModel
) {

    suspend operator fun invoke() {
        if (showDialog) viewModel.defUI.dismissDialog.value = "1"
    }
}
