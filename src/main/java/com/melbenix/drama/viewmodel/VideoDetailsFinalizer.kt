/*
 * Closing step of a details load. It asks for the dialog to be dismissed only when isShowDialog is
 * set, and it re-enables operationAble in every case.
 */
package com.melbenix.drama.viewmodel

import com.melbenix.network.base.BaseViewModel

class VideoDetailsFinalizer(
    private val isShowDialog: Boolean,
    private val baseViewModel: BaseViewModel,
    private val viewModel: DramaPlayViewModel
) {
    operator fun invoke() {
        if (isShowDialog) {
            baseViewModel.defUI.dismissDialog.value = "1"
        }
        viewModel.operationAble.value = true
    }
}
