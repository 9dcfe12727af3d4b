/*
 * Ends the conduct step of login: closes the dialog only when one was shown, flags the conduct
 * load as done, then runs the login completion check.
 */
package com.melbenix.usercenter.viewmodel

import com.melbenix.network.base.BaseViewModel

class HandleLoginInfoConductCompleteHandler(
    private val isShowDialog: Boolean,
    private val baseModel: BaseViewModel,
    private val viewModel: LoginAllViewModel
) {

    suspend operator fun invoke() {
        if (isShowDialog) {
            baseModel.defUI.dismissDialog.value = "1"
        }
        // Set before checkLoginComplete, so that call runs with this flag already true.
        viewModel.loadUserConductInfoComplete = true
        viewModel.checkLoginComplete()
    }
}
