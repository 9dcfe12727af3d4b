/*
 * Passes the conduct info fetch to baseViewModel.handleException along with
 * UserConductInfoErrorHandler and UserConductInfoExceptionHandler. UserConductInfoExceptionHandler
 * goes on to the account info request.
 */
package com.melbenix.home.viewmodel

import com.melbenix.network.base.BaseViewModel

class UserConductInfoLaunchCoroutine(val baseViewModel: BaseViewModel, val isShowDialog: Boolean, private val homeViewModel: HomeViewModel, val onResultInlined: () -> Unit){
    suspend operator fun invoke() {
        baseViewModel.handleException({ UserConductInfoFetchCoroutine(homeViewModel)() }, { UserConductInfoErrorHandler()(it) }, { UserConductInfoExceptionHandler(isShowDialog, baseViewModel, homeViewModel, onResultInlined)() })
    }
}
