/*
 * Sets the dismissDialog value to "1" only when isShowDialog is true, then calls
 * getUserAccountInfo with the same callback.
 */
package com.melbenix.home.viewmodel

import com.melbenix.network.base.BaseViewModel

class UserConductInfoExceptionHandler(val isShowDialog: Boolean, val baseViewModel: BaseViewModel, val homeViewModel: HomeViewModel, val onResultInlined: () -> Unit) {
    suspend operator fun invoke() {
        if (isShowDialog) {
            baseViewModel.defUI.dismissDialog.value = "1"
        }
        homeViewModel.getUserAccountInfo(onResultInlined)
    }
}
