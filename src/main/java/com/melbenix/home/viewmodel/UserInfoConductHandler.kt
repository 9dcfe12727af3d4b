package com.melbenix.home.viewmodel

import com.melbenix.network.base.BaseViewModel

/**
 * Last step of the user info request; it starts the conduct info request.
 */
class UserInfoConductHandler(val isShowDialog: Boolean, val baseViewModel: BaseViewModel, val homeViewModel: HomeViewModel, val onResultInlined: () -> Unit) {
    suspend operator fun invoke() {
        if (isShowDialog) {
            // Closes the dialog only if this request chain opened one.
            baseViewModel.defUI.dismissDialog.value = "1"
        }
        // Once the user info request is done, continue with the conduct info request
        homeViewModel.getUserConductInfo(onResultInlined)
    }
}
