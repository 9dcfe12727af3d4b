/*
 * Passes the user info fetch to baseViewModel.handleException with UserInfoErrorHandler and
 * UserInfoConductHandler. UserInfoConductHandler continues to the conduct info request.
 */
package com.melbenix.home.viewmodel

import com.melbenix.network.base.BaseViewModel

class UserInfoLaunchCoroutine(val baseViewModel: BaseViewModel, val isShowDialog: Boolean, private val homeViewModel: HomeViewModel, val onResultInlined: () -> Unit){
    suspend operator fun invoke() {
        baseViewModel.handleException({ UserInfoIoCoroutine(homeViewModel)() }, { UserInfoErrorHandler()(it) }, { UserInfoConductHandler(isShowDialog, baseViewModel, homeViewModel, onResultInlined)() })
    }
}
