/*
 * Runs the block returned by loadUserConductInfo under handleException and ignores any error. It
 * then optionally dismisses the dialog and marks conduct loading as done.
 */
package com.melbenix.usercenter.viewmodel

import com.melbenix.network.base.BaseViewModel

internal suspend fun BaseViewModel.handleLoginInfoConduct(
    isShowDialog: Boolean,
    viewModel: BindEmailViewModel
) {
    this.handleException(
        loadUserConductInfo(viewModel),
        { _, _ ->
        },

        {
            if (isShowDialog) {
                defUI.dismissDialog.value = "1"
            }
            // This is set first so that checkLoginComplete counts conduct info as loaded.
            viewModel.loadUserConductInfoComplete = true
            viewModel.checkLoginComplete()
        }
    )
}
