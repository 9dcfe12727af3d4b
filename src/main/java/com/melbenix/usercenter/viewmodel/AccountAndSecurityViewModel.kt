/*
 * Clears the shared account state, then refreshes it from a check-info request run off the main
 * thread, and reports through a callback whether that request threw.
 */
package com.melbenix.usercenter.viewmodel

import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.network.base.BaseViewModel
import com.melbenix.usercenter.model.UserCenterRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AccountAndSecurityViewModel(private val repository: UserCenterRepository): BaseViewModel() {

    fun logout(onResult:(Boolean)->Unit){
        // This runs before the request, so the account stays cleared even when onResult(false)
        // follows.
        AccountBean.clear()
        AccountBean.loginChangeState = true
        launchUI {
            try {
                withContext(Dispatchers.IO) {
                    logoutCheckUserInfo(repository)
                }?.let { AccountBean.updateInfoByCheck(it) }
                onResult(true)
            } catch (e: Throwable) {
                onResult(false)
            }
        }
    }

}
